/*
 * Marks an interface whose bean is to be obtained from the pipeline bean named by pipeline();
 * ReferenceScanner finds such interfaces and registers a ReferenceFactoryBean for each.
 */
package com.mimetia.allocation.pipeline.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Component
public @interface Reference {
	@AliasFor(annotation = Component.class)
	String value() default "";
	
	String pipeline();
}
