/*
 * Chain backed by a list and an atomic cursor starting at -1, so filters run in the order they
 * were added.
 */
package com.mimetia.allocation.pipeline.core.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PipelineFilterChain extends AbstractFilterChain {
	private AtomicInteger index = new AtomicInteger(-1);
	private List<Filter> filters = new ArrayList<Filter>();

	public PipelineFilterChain() {

	}

	public PipelineFilterChain(List<Filter> filters) {
		this();
		if (filters != null && !filters.isEmpty()) {
			this.filters.addAll(filters);
		}
	}

	public void addFilter(Filter filter) {
		if (filter != null) {
			// Gives the filter the context the chain holds at this moment; filters passed to the
			// constructor are not given one.
			filter.setPipelineContext(pipelineContext);
			filters.add(filter);
		}
	}

	protected Filter getFilter() {
		// With two filters, successive calls return filter 0, filter 1, then null; the index is
		// never reset, so the chain makes a single pass.
		if (index.incrementAndGet() < filters.size()) {
			return filters.get(index.get());
		}
		return null;
	}
}
