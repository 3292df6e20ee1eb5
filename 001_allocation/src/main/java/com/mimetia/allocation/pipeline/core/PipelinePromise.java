/*
 * A Void promise bound to a Pipeline that completes with no value. When it is built without an
 * executor, it borrows the event loop of the pipeline's bootstrap channel. reset() clears the
 * stored result by reflection so the same instance can be completed again.
 */
package com.mimetia.allocation.pipeline.core;

import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Promise;
import io.netty.util.internal.ObjectUtil;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PipelinePromise extends DefaultPromise<Void> {

  private static final Logger logger = LoggerFactory.getLogger(PipelinePromise.class);
  /**
   * Holds a handle to DefaultPromise's private result slot; if the lookup fails, the error is only
   * logged.
   */
  private static Field RESULT_FIELD;

  static {
    try {
      // the result field is declared by DefaultPromise
      RESULT_FIELD = DefaultPromise.class.getDeclaredField("result");
      RESULT_FIELD.setAccessible(true);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }
  }

  private final Pipeline pipeline;

  /**
   * Leaves the parent's executor unset, so executor() below falls back to the bootstrap channel's
   * event loop.
   */
  public PipelinePromise(Pipeline pipeline) {
    this.pipeline = ObjectUtil.checkNotNull(pipeline, "pipeline");
  }

  public PipelinePromise(Pipeline pipeline, EventExecutor executor) {
    super(executor);
    this.pipeline = ObjectUtil.checkNotNull(pipeline, "pipeline");
  }

  @Override
  protected EventExecutor executor() {
    // DefaultPromise uses this executor to run listeners and for its blocking checks, so it must
    // not come back null here.
    EventExecutor e = super.executor();
    if (e == null) {
      return pipeline().getBootstrapChannel().eventLoop();
    } else {
      return e;
    }
  }

  public Pipeline pipeline() {
    return pipeline;
  }

  public Promise<Void> setSuccess() {
    return setSuccess(null);
  }

  public boolean trySuccess() {
    return trySuccess(null);
  }

  // clears the completed state so the promise can be reused
  public void reset() {
    try {
      // DefaultPromise counts a promise as done only while result is non-null, so after this it
      // reports not done.
      RESULT_FIELD.set(this, null);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }
  }

}
