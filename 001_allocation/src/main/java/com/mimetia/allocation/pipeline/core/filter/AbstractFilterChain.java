/*
 * Base chain in which each doFilter call asks the subclass for the next filter and runs it. The
 * chain passes itself to the filter so the filter can continue the chain.
 */
package com.mimetia.allocation.pipeline.core.filter;

import com.mimetia.allocation.pipeline.core.Api;
import com.mimetia.allocation.pipeline.core.PipelineContext;

import io.netty.channel.Channel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractFilterChain implements FilterChain {
	protected final Logger logger = LoggerFactory.getLogger(this.getClass());
	protected PipelineContext pipelineContext;

	public void setPipelineContext(PipelineContext pipelineContext) {
		this.pipelineContext = pipelineContext;
	}

	@Override
	public void doFilter(Channel channel, Api message) {
		try {
			Filter filter = getFilter();
			if (filter != null) {
				filter.doFilter(this, channel, message);
			}
		} catch (Exception e) {
			// An exception from a filter is logged and swallowed at this level. A filter that
			// called chain.doFilter therefore resumes normally, and the caller never sees the
			// error.
			logger.error(e.getMessage(), e);
		}
	}

	protected abstract Filter getFilter();

}
