package bto.m3;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method annotation used to map int values to names
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface b {

	@NonNull
	String value();

	/**
	 * Defines the int value mappings
	 */
	@NonNull
	a[] intMapping() default {};

	/**
	 * A single int value mapping.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@Target({})
	@interface a {
		/**
		 * Defines the name of the int mapping
		 */
		@NonNull
		String name();

		/**
		 * Defines the numeric value of the int mapping
		 */
		int value();

		/**
		 * Defines the mask (if any) of the int mapping
		 */
		int mask() default 0;
	}
}
