/*
 * Marks a bean class as a service of the pipeline bean named by pipeline(); PipelineConfiguration
 * hands each such bean to that pipeline's addService once the bean is initialized.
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
public @interface Service {
	@AliasFor(annotation = Component.class)
	String value() default "";
	
	String pipeline();
}
