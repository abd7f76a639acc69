/*
 * Method-only annotation carrying one class reference, retained at runtime so reflection can read
 * it.
 */
package bto.annotations;

import bto.meta.ValueAnnotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValueAnnotation
@Target(ElementType.METHOD)
@Documented
@Retention(RetentionPolicy.RUNTIME)
/**标识对类的类引用
 * 
 * 
 */
public @interface MethodClassRef
{
	Class<?> value();
}
