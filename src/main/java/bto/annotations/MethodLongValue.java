/*
 * Method-only annotation holding one long, retained at runtime so reflection can read it.
 */
package bto.annotations;

import bto.meta.ValueAnnotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValueAnnotation
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
/**用于标识特定Long类型方法功能*/
public @interface MethodLongValue
{
	long value();
}
