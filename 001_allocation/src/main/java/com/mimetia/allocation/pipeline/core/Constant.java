/*
 * Shared constants for the pipeline: two integer flags, string keys for pipeline settings, and
 * Netty AttributeKeys for values stored on channels. DefaultPipeline uses PIPELINE_NAME to tag its
 * bootstrap channel with the configured name.
 */
package com.mimetia.allocation.pipeline.core;

import io.netty.util.AttributeKey;
import io.netty.util.concurrent.EventExecutor;

public interface Constant {

    /**
     * Paired with JAVA_OBJECT_EMPTY_COMPRESS_FLAG as a one-or-zero marker.
     */
    int JAVA_OBJECT_COMPRESS_FLAG = 1;

    int JAVA_OBJECT_EMPTY_COMPRESS_FLAG = 0;

    String SERVER_NAME = "com.mimetia.h5g.rpc.core.Pipeline.server.name";

    String ACCEPT_NUMBER = "com.mimetia.h5g.rpc.core.Pipeline.accept.number";

    String IO_NUMBER = "com.mimetia.h5g.rpc.core.Pipeline.io.number";

    String SERVICE_NUMBER = "com.mimetia.h5g.rpc.core.Pipeline.service.number";

    String IP = "com.mimetia.h5g.rpc.core.Pipeline.ip";

    String PORT = "com.mimetia.h5g.rpc.core.Pipeline.port";

    String FORCE_WRITE = "com.mimetia.h5g.rpc.core.Pipeline.force.write";

    String DEBUG = "com.mimetia.h5g.rpc.core.Pipeline.force.debug";

    String IDLE = "com.mimetia.h5g.rpc.core.Pipeline.idle";

    String RECONNECT = "com.mimetia.h5g.rpc.core.Pipeline.reconnect";

    /**
     * AttributeKey.valueOf returns the same key for the same name, so every reference to these
     * fields reads and writes the same channel attribute.
     */
    AttributeKey<EventExecutor> EVENT_EXECUTOR = AttributeKey.valueOf("com.mimetia.h5g.rpc.core.Pipeline.event.executor");

    AttributeKey<String> PIPELINE_NAME = AttributeKey.valueOf("com.mimetia.h5g.rpc.core.Pipeline.name");

    AttributeKey<Object> PARAMETERS = AttributeKey.valueOf("com.mimetia.h5g.rpc.core.Pipeline.extend.parameters");
}
