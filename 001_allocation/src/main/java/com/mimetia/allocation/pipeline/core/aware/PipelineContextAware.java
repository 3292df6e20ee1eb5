/*
 * Callback through which a component receives the PipelineContext.
 */
package com.mimetia.allocation.pipeline.core.aware;

import com.mimetia.allocation.pipeline.core.PipelineContext;

public interface PipelineContextAware {

  void setPipelineContext(PipelineContext PipelineContext);

}
