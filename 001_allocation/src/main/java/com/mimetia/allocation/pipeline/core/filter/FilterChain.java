/*
 * Set of filters sharing a pipeline context, run in turn against an Api message arriving on a
 * channel.
 */
package com.mimetia.allocation.pipeline.core.filter;

import com.mimetia.allocation.pipeline.core.Api;
import com.mimetia.allocation.pipeline.core.PipelineContext;

import io.netty.channel.Channel;

public interface FilterChain {

	void setPipelineContext(PipelineContext pipelineContext);

	void addFilter(Filter filter);

	void doFilter(Channel channel, Api message);
}
