/*
 * Scans packages for interfaces carrying a configured annotation and rewrites each definition it
 * finds into a ReferenceFactoryBean. The calls must follow the order PipelineConfiguration uses:
 * set the annotation class, register the filters, then call doScan. Without registerFilters
 * nothing matches, because the constructor switches off the default filters. Each rewritten
 * definition is lazy, takes the interface name as its constructor argument, and takes a runtime
 * reference to the pipeline bean named in @Reference.
 */
package com.mimetia.allocation.pipeline.configure;

import com.mimetia.allocation.pipeline.annotation.Reference;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.GenericBeanDefinition;
import org.springframework.context.annotation.ClassPathBeanDefinitionScanner;
import org.springframework.core.type.filter.AnnotationTypeFilter;

public class ReferenceScanner extends ClassPathBeanDefinitionScanner {
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	private Class<? extends Annotation> referenceAnnotationClass;

	private Class<? extends ReferenceFactoryBean> referenceFactoryBeanClass = ReferenceFactoryBean.class;

	public ReferenceScanner(BeanDefinitionRegistry registry) {
		// false turns off Spring's default @Component filters, so only the filter added in
		// registerFilters selects candidates.
		super(registry, false);
	}

	public void setReferenceAnnotationClass(Class<? extends Annotation> referenceAnnotationClass) {
		this.referenceAnnotationClass = referenceAnnotationClass;
	}

	public void registerFilters() {
		if (referenceAnnotationClass != null) {
			addIncludeFilter(new AnnotationTypeFilter(referenceAnnotationClass));
		}
	}

	// turns each scanned reference interface into a ReferenceFactoryBean bound to its pipeline
	private void processBeanDefinitions(Set<BeanDefinitionHolder> beanDefinitions) {
		for (BeanDefinitionHolder holder : beanDefinitions) {
			// The cast holds because the superclass scan creates ScannedGenericBeanDefinition,
			// which is a subclass of GenericBeanDefinition.
			GenericBeanDefinition definition = (GenericBeanDefinition) holder.getBeanDefinition();
			try {
				String beanClassName = definition.getBeanClassName();
				// Whatever annotation was set as the filter, the pipeline name is always read from
				// @Reference on the loaded class.
				Reference reference = Class.forName(beanClassName).getAnnotation(Reference.class);
				// This class name string is converted to the Class constructor argument when the
				// factory bean is created.
				definition.getConstructorArgumentValues().addGenericArgumentValue(beanClassName);
				definition.setBeanClass(referenceFactoryBeanClass);
				// RuntimeBeanReference resolves the pipeline by name only when the factory bean is
				// created, so the pipeline definition, which is registered later in
				// afterPropertiesSet, need not exist yet.
				definition.getPropertyValues().add("pipeline", new RuntimeBeanReference(reference.pipeline()));
				definition.setLazyInit(true);
				logger.info("creating ReferenceFactoryBean with name '{}' and '{}' referenceInterface",
						holder.getBeanName(), beanClassName);
			} catch (Exception e) {
				// Any failure here, including a class that cannot be loaded, aborts startup with
				// BeanDefinitionStoreException.
				throw new BeanDefinitionStoreException(definition.getBeanClassName() + " not found", e);
			}
		}
	}

	@Override
	public Set<BeanDefinitionHolder> doScan(String... basePackages) {
		Set<BeanDefinitionHolder> beanDefinitions = super.doScan(basePackages);
		// An empty scan only logs a warning; startup continues with no references.
		if (beanDefinitions.isEmpty()) {
			logger.warn("no pipeline reference was found in '{}' package. please check your configuration.",
					Arrays.toString(basePackages));
		} else {
			processBeanDefinitions(beanDefinitions);
		}

		return beanDefinitions;
	}

	@Override
	protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
		// Replaces the default check, which rejects interfaces: here only top-level or static
		// nested interfaces are accepted, and classes never are.
		return (beanDefinition.getMetadata().isInterface() && beanDefinition.getMetadata().isIndependent());
	}

	@Override
	protected boolean checkCandidate(String beanName, BeanDefinition beanDefinition) {
		// If the name is already taken, the superclass returns false for a compatible definition
		// and throws for a conflicting one; this warning covers only the false case.
		if (super.checkCandidate(beanName, beanDefinition)) {
			return true;
		} else {
			logger.warn(
					"Skipping ReferenceFactoryBean with name '{}' and '{}' referenceInterface. bean already defined with the same name!",
					beanName, beanDefinition.getBeanClassName());
			return false;
		}
	}
}
