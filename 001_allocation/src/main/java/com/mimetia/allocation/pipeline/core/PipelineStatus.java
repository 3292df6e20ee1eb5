package com.mimetia.allocation.pipeline.core;

/**
 * Connection state of a pipeline; CAUSE is the error state after a successful open.
 */
public enum PipelineStatus {
  // 关闭
  CLOSE,
  // 打开
  OPEN,
  // 异常,成功打开后, 非关闭或失去连接,
  CAUSE;
}
