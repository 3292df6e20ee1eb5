/*
 * Produces the bean for a @Reference interface by asking the injected Pipeline for a reference to
 * it. ReferenceScanner supplies the interface as the constructor argument and the pipeline as a
 * property, and because isSingleton returns true, Spring caches the single result.
 */
package com.mimetia.allocation.pipeline.configure;

import com.mimetia.allocation.pipeline.core.Pipeline;

import org.springframework.beans.factory.FactoryBean;

public class ReferenceFactoryBean<T> implements FactoryBean<T> {
	private Pipeline pipeline;
	
	private Class<T> referenceInterface;
	
	public ReferenceFactoryBean(Class<T> referenceInterface) {
		this.referenceInterface = referenceInterface;
	}

	public void setPipeline(Pipeline pipeline) {
		this.pipeline = pipeline;
	}

	@Override
	public T getObject() throws Exception {
		return pipeline.getReference(referenceInterface);
	}

	@Override
	public Class<T> getObjectType() {
		return referenceInterface;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}
}
