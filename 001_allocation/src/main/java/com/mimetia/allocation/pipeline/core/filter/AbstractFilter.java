/*
 * Base filter that provides a logger named after the concrete subclass and holds the pipeline
 * context, which PipelineFilterChain.addFilter injects.
 */
package com.mimetia.allocation.pipeline.core.filter;

import com.mimetia.allocation.pipeline.core.PipelineContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractFilter implements Filter {
	protected final Logger logger = LoggerFactory.getLogger(this.getClass());
	protected PipelineContext pipelineContext;

	public void setPipelineContext(PipelineContext pipelineContext) {
		this.pipelineContext = pipelineContext;
	}
}
