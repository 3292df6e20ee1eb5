/*
 * One processing step for an Api message on a channel; it receives the chain so it can pass the
 * message onward.
 */
package com.mimetia.allocation.pipeline.core.filter;

import com.mimetia.allocation.pipeline.core.Api;
import com.mimetia.allocation.pipeline.core.PipelineContext;

import io.netty.channel.Channel;

public interface Filter {

	void setPipelineContext(PipelineContext pipelineContext);

	void doFilter(FilterChain chain, Channel channel, Api message);
}
