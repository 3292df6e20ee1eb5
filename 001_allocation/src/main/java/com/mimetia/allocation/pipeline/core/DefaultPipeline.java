/*
 * Builds and runs a Netty client or server from a CommonProperties object: a ClientProperties
 * instance gives a client Bootstrap, and any other type gives a ServerBootstrap. Callers set
 * properties and optional filters, then call init, which creates the PipelineContext and event
 * loop groups, applies socket options and installs the per-channel handler chain. They then call
 * start, which connects or binds and, on success, records the bootstrap channel and opens the
 * context. When that channel closes, the context is closed and, a second later, the groups are
 * shut down and the context is cleared. addService, getReference and getContext delegate to the
 * context, so they need init first.
 */
package com.mimetia.allocation.pipeline.core;

import com.mimetia.allocation.pipeline.core.codec.Codec;
import com.mimetia.allocation.pipeline.core.configure.ClientProperties;
import com.mimetia.allocation.pipeline.core.configure.CommonProperties;
import com.mimetia.allocation.pipeline.core.configure.ServerProperties;
import com.mimetia.allocation.pipeline.core.filter.Filter;
import com.mimetia.allocation.pipeline.core.handler.DispatcherHandler;

import io.netty.bootstrap.AbstractBootstrap;
import io.netty.bootstrap.Bootstrap;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.epoll.Epoll;
import io.netty.channel.epoll.EpollEventLoopGroup;
import io.netty.channel.epoll.EpollServerSocketChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.resolver.DefaultAddressResolverGroup;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.GlobalEventExecutor;
import io.netty.util.internal.StringUtil;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultPipeline implements Pipeline {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Thread count 0 lets Netty choose its default size. A client uses this group when its io or
     * service count is negative, and closeEventLoopGroup never shuts it down.
     */
    protected static final EventLoopGroup GLOBAL_EVENT_LOOP_GROUP = new NioEventLoopGroup(0, new DefaultThreadFactory("global"));

    /**
     * Must be set before init; its runtime type decides client or server.
     */
    protected CommonProperties properties;

    protected List<Filter> filters;

    /**
     * Null until initBootstrap runs, and set back to null by closeEventLoopGroup.
     */
    protected PipelineContext pipelineContext;

    /**
     * Holds a Bootstrap for a client and a ServerBootstrap for a server; later methods cast it
     * based on pipelineContext.isClient().
     */
    protected AbstractBootstrap<?, ?> bootstrap;

    /**
     * Set only when connect or bind succeeds, so isActive and stop need a successful start first.
     */
    protected Channel bootstrapChannel;

    /**
     * Only a server creates this group; it stays null for a client.
     */
    protected EventLoopGroup acceptEventLoopGroup;

    protected EventLoopGroup ioEventLoopGroup;

    /**
     * Runs the DispatcherHandler, so request handling stays off the IO threads.
     */
    protected EventLoopGroup serviceEventLoopGroup;

    @Override
    public void setProperties(CommonProperties properties) {
        this.properties = properties;
    }

    @Override
    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    @Override
    public void addService(Object instance) {
        pipelineContext.addService(instance);
    }

    @Override
    public <T> T getReference(Class<T> reference) {
        return pipelineContext.getReference(reference);
    }

    @Override
    public PipelineContext getContext() {
        return pipelineContext;
    }

    @Override
    public Channel getBootstrapChannel() {
        return bootstrapChannel;
    }

    @Override
    public EventLoopGroup getAcceptEventLoopGroup() {
        return acceptEventLoopGroup;
    }

    @Override
    public EventLoopGroup getIoEventLoopGroup() {
        return ioEventLoopGroup;
    }

    @Override
    public EventLoopGroup getServiceEventLoopGroup() {
        return serviceEventLoopGroup;
    }

    /**
     * Reads pipelineContext, so it can only run after initBootstrap has created the context. For
     * example, name "game" on a server with "io" gives threads prefixed "game-server-io".
     */
    protected ThreadFactory getThreadFactory(String name) {
        return new DefaultThreadFactory(properties.getName() + "-" + (pipelineContext.isClient() ? "client" : "server") + "-" + name);
    }

    @Override
    public boolean isActive() {
        return bootstrapChannel.isActive();
    }

    /**
     * Creates the context first, because the thread factories used for the groups depend on it.
     */
    public void initBootstrap() {
        if (properties == null) {
            throw new PipelineException(new IllegalArgumentException("CommonProperties argument is require"));
        }
        boolean client = false;
        if (properties instanceof ClientProperties) {
            client = true;
        }
        // 创建pipeline上下文环境
        pipelineContext = new PipelineContext(properties.getName(), client,
                properties.isForceWrite(), client ? ((ClientProperties) properties).isReconnect() : false,
                properties.isDebug(), this);
        // 优先使用epoll
        boolean epoll = false;
        // A client always uses NIO. A negative count selects the shared global group, while zero
        // or more creates a dedicated group. For example, io=-1 shares GLOBAL_EVENT_LOOP_GROUP,
        // and io=4 creates a four-thread "name-client-io" group.
        if (client) {
            // 创建客户端
            Bootstrap bootstrap = new Bootstrap();
            if (properties.getIo() < 0) {
                ioEventLoopGroup = GLOBAL_EVENT_LOOP_GROUP;
            } else {
                ioEventLoopGroup = new NioEventLoopGroup(properties.getIo(), getThreadFactory("io"));
            }
            if (properties.getService() < 0) {
                serviceEventLoopGroup = GLOBAL_EVENT_LOOP_GROUP;
            } else {
                serviceEventLoopGroup = new NioEventLoopGroup(properties.getService(), getThreadFactory("service"));
            }
            // A client bootstrap takes a single group; the service group is used only when the
            // dispatcher is added to each channel.
            bootstrap.group(ioEventLoopGroup);
            bootstrap.channel(NioSocketChannel.class);
            bootstrap.resolver(DefaultAddressResolverGroup.INSTANCE);
            this.bootstrap= bootstrap;
        } else {
            // 创建服务端
            ServerBootstrap bootstrap = null;
            // The server tries the native epoll transport when it is available, and any exception
            // while building it falls through to NIO. Server counts are passed straight to the
            // group constructors, with no negative-value check.
            if (Epoll.isAvailable()) {
                try {
                    acceptEventLoopGroup = new EpollEventLoopGroup(((ServerProperties) properties).getAccept(), getThreadFactory("accept"));
                    ioEventLoopGroup = new EpollEventLoopGroup(properties.getIo(), getThreadFactory("io"));
                    serviceEventLoopGroup = new EpollEventLoopGroup(properties.getService(), getThreadFactory("service"));
                    bootstrap = new ServerBootstrap();
                    bootstrap.group(acceptEventLoopGroup, ioEventLoopGroup);
                    bootstrap.channel(EpollServerSocketChannel.class);
                    epoll = true;
                } catch (Exception e) {
                    // ignore
                }
            }
            // Reached when epoll is unavailable or its setup threw.
            if (!epoll) {
                acceptEventLoopGroup = new NioEventLoopGroup(((ServerProperties) properties).getAccept(), getThreadFactory("accept"));
                ioEventLoopGroup = new NioEventLoopGroup(properties.getIo(), getThreadFactory("io"));
                serviceEventLoopGroup = new NioEventLoopGroup(properties.getService(), getThreadFactory("service"));
                bootstrap = new ServerBootstrap();
                bootstrap.group(acceptEventLoopGroup, ioEventLoopGroup);
                bootstrap.channel(NioServerSocketChannel.class);
            }
            this.bootstrap = bootstrap;
        }
        logger.info("{} using {} success", client ? "client" : "server", epoll ? "epoll" : "nio");
    }

    /**
     * Creates a new handler on each call, through the constructor that takes a PipelineContext;
     * setAccessible also allows a non-public one. Any reflection failure, including an exception
     * thrown by that constructor, is wrapped in the same PipelineException.
     */
    private DispatcherHandler getDispatcherHandler() {
        if (properties.getDispatcherHandler() == null) {
            throw new PipelineException(new IllegalArgumentException("DispatcherHandler require set"));
        }
        try {
            Constructor<? extends DispatcherHandler> constructor = properties.getDispatcherHandler().getDeclaredConstructor(PipelineContext.class);
            constructor.setAccessible(true);
            return constructor.newInstance(pipelineContext);
        } catch (Exception e) {
            throw new PipelineException(new IllegalArgumentException("parameters[PipelineContext.class] constructor require exists", e));
        }
    }

    /**
     * Handler order per channel is: read timeout (server only), logging (debug only), decoder,
     * encoder, then dispatcher. Inbound bytes are decoded before the dispatcher sees them, and
     * outbound objects pass through the encoder.
     */
    private ChannelInitializer<Channel> getChannelInitializer() {
        return new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel channel) throws Exception {
                ChannelPipeline channelPipeline = channel.pipeline();
                if (properties instanceof ServerProperties) {
                    ServerProperties serverProperties = (ServerProperties) properties;
                    // ReadTimeoutHandler takes seconds; a value of zero or less adds no timeout.
                    if (serverProperties.getIdle() > 0) {
                        channelPipeline.addLast(channel.eventLoop(), new ReadTimeoutHandler(serverProperties.getIdle()));
                    }
                }
                if (properties.isDebug()) {
                    channelPipeline.addLast(channel.eventLoop(), new LoggingHandler(LogLevel.INFO));
                }
                // The default is written back into properties, so later channels read the same
                // codec.
                if (properties.getCodec() == null) {
                    properties.setCodec(Codec.JAVA_COMPRESS);
                }
                Codec codec = properties.getCodec();
                channelPipeline.addLast(channel.eventLoop(), codec.getDecoder());
                channelPipeline.addLast(channel.eventLoop(), codec.getEncoder());
                // Called once per channel, so each connection gets its own dispatcher instance,
                // bound to the service group rather than the channel's IO loop.
                channelPipeline.addLast(serviceEventLoopGroup, getDispatcherHandler());
            }
        };
    }

    /**
     * Each PipelineOption maps to a Netty ChannelOption and converts its string value with cast.
     * Because init sets its defaults before calling this, a configured TCP_NODELAY or SO_KEEPALIVE
     * replaces them.
     */
    protected void initOptions() {
        if (properties.getOptions() != null && !properties.getOptions().isEmpty()) {
            // The raw AbstractBootstrap cast lets option accept a key whose value type is only
            // known at runtime.
            for (Map.Entry<PipelineOption, String> entry : properties.getOptions().entrySet()) {
                ((AbstractBootstrap) bootstrap).option(entry.getKey().option(), entry.getKey().cast(entry.getValue()));
            }
        }
        // On a server, options apply to the listening channel and childOptions to each accepted
        // connection.
        if (properties instanceof ServerProperties) {
            ServerProperties serverProperties = (ServerProperties) properties;
            ServerBootstrap bootstrap = (ServerBootstrap) this.bootstrap;
            if (serverProperties.getChildOptions() != null && !serverProperties.getChildOptions().isEmpty()) {
                for (Map.Entry<PipelineOption, String> entry : serverProperties.getChildOptions().entrySet()) {
                    bootstrap.childOption(entry.getKey().option(), entry.getKey().cast(entry.getValue()));
                }
            }
        }
    }

    /**
     * A client installs the initializer on its own connecting channel; a server installs it as
     * childHandler, so only accepted connections get the chain.
     */
    protected void initHandlers() {
        if (pipelineContext.isClient()) {
            bootstrap.handler(getChannelInitializer());
        } else {
            ServerBootstrap bootstrap = (ServerBootstrap) this.bootstrap;
            bootstrap.childHandler(getChannelInitializer());
        }
    }
    private void initFilters() {
        // With null filters, the context keeps whatever filters it already had.
        if (filters != null) {
            pipelineContext.setFilters(filters);
        }
    }

    @Override
    public void init() {
        // Must come first, because it creates pipelineContext and bootstrap, which every later
        // step uses.
        initBootstrap();
        if (pipelineContext.isClient()) {
            bootstrap.option(ChannelOption.TCP_NODELAY, true);
            bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        } else {
            ServerBootstrap bootstrap = (ServerBootstrap) this.bootstrap;
            bootstrap.childOption(ChannelOption.TCP_NODELAY, true);
            bootstrap.childOption(ChannelOption.SO_KEEPALIVE, true);
        }
        // Runs after the defaults above so that configured options take precedence.
        initOptions();
        initHandlers();
        initFilters();
    }

    /**
     * Returns the connect or bind future without waiting. A reconnect calls it again for every
     * retry.
     */
    private ChannelFuture start0() {
        ChannelFuture channelFuture = null;
        if (pipelineContext.isClient()) {
            Bootstrap bootstrap = (Bootstrap) this.bootstrap;
            if (StringUtil.isNullOrEmpty(properties.getIp())) {
                throw new PipelineException(new IllegalArgumentException("ip require set"));
            }
            channelFuture = bootstrap.connect(properties.getIp(), properties.getPort());
        } else {
            // Without an ip, bind(port) listens on the wildcard address.
            if (StringUtil.isNullOrEmpty(properties.getIp())) {
                channelFuture = this.bootstrap.bind(properties.getPort());
            } else {
                channelFuture = this.bootstrap.bind(properties.getIp(), properties.getPort());
            }
        }
        return channelFuture;
    }

    /**
     * Errors are logged and swallowed. A client skips the accept group because it never creates
     * one.
     */
    private void closeEventLoopGroup(boolean isClient, String name) {
        try {
            if (!isClient) {
                acceptEventLoopGroup.shutdownGracefully();
            }
            // The shared global group that a negative thread count selects is left running.
            if (ioEventLoopGroup != GLOBAL_EVENT_LOOP_GROUP) {
                ioEventLoopGroup.shutdownGracefully();
            }
            if (serviceEventLoopGroup != GLOBAL_EVENT_LOOP_GROUP) {
                serviceEventLoopGroup.shutdownGracefully();
            }
            // After this point, any method that reads pipelineContext can no longer be used on
            // this instance.
            pipelineContext.clear();
            pipelineContext = null;
            logger.info("destroy {} all event loop group success", name);
        } catch (Exception e) {
            logger.error("destroy {} all event loop group failure", name, e);
        }
    }

    @Override
    public void start(boolean sync) {
        // 连接/绑定
        start0().addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                String name = pipelineContext.getName();
                boolean isClient = pipelineContext.isClient();
                Throwable cause = future.cause();
                // A failed client with reconnect enabled schedules start0 again after one second
                // on the failed channel's event loop, reusing this same listener, so each failure
                // repeats the cycle with no retry limit.
                if (cause != null) {
                    if (isClient && ((ClientProperties)properties).isReconnect()) {
                        logger.warn("{} connect {}:{} failure wait 1 seconds reconnect", name, properties.getIp(), properties.getPort());
                        ChannelFutureListener self = this;
                        future.channel().eventLoop().schedule(new Runnable() {
                            @Override
                            public void run() {
                                start0().addListener(self);
                            }
                        }, 1, TimeUnit.SECONDS);
                    } else {
                        // Stores the cause in the context, where the sync branch below reads it.
                        pipelineContext.cause(cause);
                        // Without a waiting caller, the failed pipeline releases its groups here.
                        if (!sync) {
                            closeEventLoopGroup(isClient, name);
                        }
                    }
                } else {
                    // Success path: the channel is recorded, tagged with the pipeline name and
                    // registered with PipelineContext before the context is opened.
                    bootstrapChannel = future.channel();
                    bootstrapChannel.attr(Constant.PIPELINE_NAME).set(properties.getName());
                    PipelineContext.addChannel(bootstrapChannel);
                    // The sync wait below ends once the context status is no longer CLOSE.
                    pipelineContext.open();
                    PipelineAddress address = pipelineContext.getLocalAddress(future.channel());
                    if (isClient) {
                        logger.info("{} [{}:{}] connect [{}:{}] success", name, address.getIp(), address.getPort(),
                                properties.getIp(), properties.getPort());
                    } else {
                        logger.info("{} started on address:{} and port:{} success", name, address.getIp(), address.getPort());
                    }
                    // When the bootstrap channel closes, the context is closed and the group
                    // shutdown is scheduled on GlobalEventExecutor, which is outside the groups
                    // being shut down.
                    bootstrapChannel.closeFuture().addListener(new ChannelFutureListener() {
                        @Override
                        public void operationComplete(ChannelFuture future) throws Exception {
                            String name = pipelineContext.getName();
                            boolean isClient = pipelineContext.isClient();
                            pipelineContext.close();
                            Throwable cause = future.cause();
                            if (cause != null) {
                                logger.error("{} close failure", name,  cause);
                            } else {
                                // Uses the closed channel from this future, which is the same
                                // bootstrap channel that was tagged above.
                                PipelineAddress address = pipelineContext.getLocalAddress(future.channel());
                                if (isClient) {
                                    logger.info("{}[{}:{}] disconnect [{}:{}] success", name, address.getIp(), address.getPort(),
                                            properties.getIp(), properties.getPort());
                                } else {
                                    logger.info("{} shutdown on address:{} and port:{} success", name, address.getIp(), address.getPort());
                                }
                            }
                            GlobalEventExecutor.INSTANCE.schedule(new Runnable() {
                                @Override
                                public void run() {
                                    closeEventLoopGroup(isClient, name);
                                }
                            }, 1, TimeUnit.SECONDS);
                        }
                    });
                }
            }
        });
        // Polls every 100 ms while the status is CLOSE. An interrupt restores the interrupt flag
        // and stops the wait.
        if (sync) {
            while (PipelineStatus.CLOSE.equals(pipelineContext.getPipelineStatus())) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        // Reached after the wait, including after an interrupt. A recorded cause triggers a log
        // entry, releases the groups and is rethrown wrapped in a PipelineException.
        if (sync && pipelineContext.getCause() != null) {
            boolean isClient = pipelineContext.isClient();
            String name = pipelineContext.getName();
            Throwable cause = pipelineContext.getCause();
            logger.error("{} {} {}:{} failure", name, isClient ? "connect" : "start",
                    properties.getIp(), properties.getPort(), cause);
            closeEventLoopGroup(isClient, name);
            throw new PipelineException(cause);
        }
    }

    @Override
    public void stop() {
        // Blocks until the channel has closed; the close listener then closes the context and
        // schedules the group shutdown.
        bootstrapChannel.close().syncUninterruptibly();
    }
}
