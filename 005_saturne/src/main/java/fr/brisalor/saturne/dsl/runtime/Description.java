package fr.brisalor.saturne.dsl.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to describe a function.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
	
	/**
	 * Functional description of the function.
	 */
	String description();
	
	/**
	 * Description of each parameters of the function.
	 */
	String parameters() default "";

}
