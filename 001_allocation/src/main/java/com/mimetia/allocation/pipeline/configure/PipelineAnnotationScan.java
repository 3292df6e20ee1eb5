/*
 * Marks a configuration class to switch the pipelines on by importing PipelineConfiguration. value
 * and basePackages are aliases of each other, so either one names the packages to scan.
 */
package com.mimetia.allocation.pipeline.configure;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;
import org.springframework.core.annotation.AliasFor;

/**
 * Turns the pipelines on: imports PipelineConfiguration, which scans basePackages for @Reference
 * interfaces.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(PipelineConfiguration.class)
public @interface PipelineAnnotationScan {
	@AliasFor("basePackages")
	String[] value() default {};

	@AliasFor("value")
	String[] basePackages() default {};
}
