/*
 * Contract for a configurable network endpoint: supply properties and filters, call init, then
 * start, and reach services, references, the context and the event loop groups through it.
 */
package com.mimetia.allocation.pipeline.core;

import com.mimetia.allocation.pipeline.core.configure.CommonProperties;
import com.mimetia.allocation.pipeline.core.filter.Filter;

import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;

import java.util.List;

public interface Pipeline {
    // 设置参数项
    void setProperties(CommonProperties properties);
    // 设置过滤器
    void setFilters(List<Filter> filters);
    // 添加导出对象
    void addService(Object o);
    // 获取引用对象
    <T> T getReference(Class<T> clazz);
    // 获取上下文
    PipelineContext getContext();
    // 获取服务通道
    Channel getBootstrapChannel();
    // 获取接收连接线程组
    EventLoopGroup getAcceptEventLoopGroup();
    // 获取IO线程组
    EventLoopGroup getIoEventLoopGroup();
    // 获取服务线程组
    EventLoopGroup getServiceEventLoopGroup();
    /**
     * In DefaultPipeline, reports whether the bootstrap channel is active.
     */
    boolean isActive();
    /**
     * Must follow setProperties and come before start.
     */
    void init();
    // 启动，sync为true时等待启动完成
    void start(boolean sync);
    /**
     * In DefaultPipeline, closes the bootstrap channel and waits for the close to finish.
     */
    void stop();
}
