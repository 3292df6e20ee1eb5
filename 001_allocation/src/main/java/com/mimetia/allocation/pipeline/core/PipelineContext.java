/*
 * Holds one pipeline's registry of reflective method services, channel event listeners and
 * interface proxies, and runs each read, write or event message through a filter chain on the
 * channel's own event executor. addService scans an instance's interfaces: the three channel event
 * interfaces go into events, and the other interfaces' public or static methods go into services
 * keyed by bare method name, with the instance also indexed by interface name for getService and
 * getReference. read, write and event each build a fresh chain from the registered filters and
 * append ReadFilter, WriteFilter or EventFilter as the last step. The channel comes from a
 * thread-local, falling back to the pipeline's bootstrap channel only for clients, so a server
 * thread must bind one with channel(Channel) before dispatching.
 */
package com.mimetia.allocation.pipeline.core;

import com.mimetia.allocation.pipeline.core.aware.PipelineContextAware;
import com.mimetia.allocation.pipeline.core.event.ChannelConnectEvent;
import com.mimetia.allocation.pipeline.core.event.ChannelDisconnectEvent;
import com.mimetia.allocation.pipeline.core.event.ChannelExceptionEvent;
import com.mimetia.allocation.pipeline.core.filter.AbstractFilter;
import com.mimetia.allocation.pipeline.core.filter.Filter;
import com.mimetia.allocation.pipeline.core.filter.FilterChain;
import com.mimetia.allocation.pipeline.core.filter.PipelineFilterChain;
import com.mimetia.allocation.pipeline.core.proxy.ReferenceInvocationHandler;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelPromise;
import io.netty.channel.DefaultChannelPromise;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.handler.timeout.ReadTimeoutException;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PipelineContext {

    private static final Logger logger = LoggerFactory.getLogger(PipelineContext.class);

    /**
     * Static, so every context in the JVM shares this one group; Netty's DefaultChannelGroup drops
     * a channel by itself once it closes.
     */
    private static final DefaultChannelGroup ALL_CHANNEL = new DefaultChannelGroup("all-channel", GlobalEventExecutor.INSTANCE);

    /**
     * 注册了的接口引用service接口
     */
    protected Map<String, Object> serviceInterfaces = new ConcurrentHashMap<>();
    /**
     * 注册了的method service
     */
    protected Map<String, Service> services = new ConcurrentHashMap<>();
    /**
     * 注册了的 event service
     */
    protected Map<String, List<Service>> events = new ConcurrentHashMap<>();

    /**
     * 添加的class类外部引用service
     */
    protected Map<String, Object> references = new ConcurrentHashMap<>();

    /**
     * 数据处理过滤器
     */
    protected List<Filter> filters = new ArrayList<>();
    /**
     * 保存在线程中的Pipeline通道
     */
    protected ThreadLocal<Channel> channel = new ThreadLocal<>();
    /**
     * 等待发送的数据
     */
    protected Set<PendingMessage> pendingMessages = ConcurrentHashMap.newKeySet();
    /**
     * Used in log lines and in the PipelineException messages thrown by the lookups.
     */
    protected final String name;
    protected final boolean client;
    /**
     * When true WriteFilter flushes every message at once; when false it only queues the message,
     * and it stays buffered until the channel is flushed.
     */
    protected final boolean forceWrite;
    /**
     * Gates reconnect(): without it, reconnect() does nothing.
     */
    protected final boolean reconnect;
    protected final boolean debug;

    protected Pipeline pipeline;

    /**
     * Volatile so a status change made on one thread is seen by others without locking.
     */
    protected volatile PipelineStatus pipelineStatus = PipelineStatus.CLOSE;

    protected volatile Throwable cause;

    public PipelineContext(String name, boolean client, boolean forceWrite, boolean reconnect, boolean debug, Pipeline pipeline) {
        this.name = name;
        this.client = client;
        this.forceWrite = forceWrite;
        this.reconnect = reconnect;
        this.debug = debug;
        this.pipeline = pipeline;
    }

    public boolean isClient() {
        return client;
    }


    public String getName() {
        return name;
    }

    public Throwable getCause() {
        return cause;
    }

    /**
     * The cause is written before the status, so a thread that reads CAUSE from pipelineStatus and
     * then reads cause sees this throwable.
     */
    public void cause(Throwable cause) {
        this.cause = cause;
        this.pipelineStatus = PipelineStatus.CAUSE;
    }

    public void open() {
        this.pipelineStatus = PipelineStatus.OPEN;
    }

    public void close() {
        this.pipelineStatus = PipelineStatus.CLOSE;
    }

    public PipelineStatus getPipelineStatus() {
        return pipelineStatus;
    }

    /**
     * Returns null for a null or non-inet address. getHostString gives the literal or given host
     * name without a reverse DNS lookup.
     */
    private PipelineAddress getAddress(SocketAddress socketAddress) {
        if (socketAddress != null && (socketAddress instanceof InetSocketAddress)) {
            InetSocketAddress inetSocketAddress = (InetSocketAddress) socketAddress;
            PipelineAddress pipelineAddress = new PipelineAddress();
            pipelineAddress.setIp(inetSocketAddress.getHostString());
            pipelineAddress.setPort(inetSocketAddress.getPort());
            return pipelineAddress;
        }
        return null;
    }

    /**
     * 获取本地地址
     */
    public PipelineAddress getLocalAddress(Channel channel) {
        SocketAddress socketAddress = channel.localAddress();
        return getAddress(socketAddress);
    }

    /**
     * 获取远程地址<br/>
     * 当成时为serverChannel时返回的是null<br/>
     */
    public PipelineAddress getRemoteAddress(Channel channel) {
        SocketAddress socketAddress = channel.remoteAddress();
        return getAddress(socketAddress);
    }

    /**
     * 收集类上所有父类的接口
     *
     * @param clazz
     * @param interfaces
     */
    protected void collectServiceInterfaces(Class<?> clazz, Set<Class<?>> interfaces) {
        if (clazz != null) {
            collectServiceInterfaces(clazz.getSuperclass(), interfaces);
            Class<?>[] classes = clazz.getInterfaces();
            interfaces.addAll(Arrays.asList(classes));
            for (Class<?> c : classes) {
                collectServiceInterfaces(c, interfaces);
            }
        }
    }

    /**
     * Registers the instance as a listener only if it implements the given event interface;
     * listeners are grouped by the interface's full name.
     */
    protected void processEvent(Object instance, Class<?> clazz) {
        if (clazz.isAssignableFrom(instance.getClass())) {
            String name = clazz.getName();
            if (!events.containsKey(name)) {
                events.put(name, new ArrayList<>());
            }
            List<Service> services = events.get(name);
            // The first declared method of the event interface is taken as the handler, so each
            // event interface is expected to declare exactly one method.
            Method method = clazz.getDeclaredMethods()[0];
            method.setAccessible(true);
            Service service = new Service(method, clazz, instance, this);
            // Service equality compares instance and method, so adding the same instance twice
            // does not make it fire twice.
            if (!services.contains(service)) {
                services.add(service);
            }
        }
    }

    public void addService(Object instance) {
        if (instance == null) {
            return;
        }
        //添加事件service
        processEvent(instance, ChannelConnectEvent.class);
        processEvent(instance, ChannelDisconnectEvent.class);
        processEvent(instance, ChannelExceptionEvent.class);

        Set<Class<?>> interfaces = new HashSet<>();
        collectServiceInterfaces(instance.getClass(), interfaces);

        // Collects the services of every interface of this instance and merges them into
        // this.services only at the end.
        Map<String, Service> services = new HashMap<>();
        for (Class<?> clazz : interfaces) {
            if (clazz == ChannelConnectEvent.class || clazz == ChannelDisconnectEvent.class || clazz == ChannelExceptionEvent.class) {
                continue;
            }
            if (clazz == PipelineContextAware.class) {
                continue;
            }
            Method[] methods = clazz.getDeclaredMethods();
            if (methods.length <= 0) {
                logger.info("service:{} not method will be skipped", clazz.getName());
                continue;
            }
            // The first instance registered for an interface keeps it; a later instance with the
            // same interface gets none of that interface's methods.
            if (serviceInterfaces.containsKey(clazz.getName())) {
                logger.warn("service:{} is exists don't repeat add", clazz.getName());
                continue;
            }
            serviceInterfaces.put(clazz.getName(), instance);

            Map<String, Service> methodServices = new HashMap<>();
            for (Method method : clazz.getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())) {
                    // Services are keyed by bare method name across all instances. A name already
                    // in this.services is skipped, but the check does not see this call's local
                    // maps: if two interfaces of one instance both declare foo, the later putAll
                    // replaces the earlier one, and overloads within one interface replace each
                    // other too.
                    if (this.services.containsKey(method.getName())) {
                        logger.warn("service:{},serviceName:{} is exists don't repeat add", clazz.getName(), method.getName());
                    } else {
                        // Lets Method.invoke call the method even when the interface is not
                        // public.
                        method.setAccessible(true);
                        Service service = new Service(method, clazz, instance, this);
                        methodServices.put(method.getName(), service);
                    }
                }
            }
            if (!methodServices.isEmpty()) {
                services.putAll(methodServices);
            } else {
                logger.info("add instance {} implement {} service failure", instance.getClass().getName(), clazz.getName());
            }
        }

        if (services.isEmpty()) {
            logger.info("add instance {} method service failure", instance.getClass().getName());
        } else {
            this.services.putAll(services);
            logger.info("add instance {} method service success method service size is {}", instance.getClass().getName(), services.size());
        }
    }

    /**
     * 获取一个外部引用对象
     *
     * @param reference
     * @return
     */
    public <T> T getReference(Class<T> reference) {
        // Only interfaces can be proxied by java.lang.reflect.Proxy, so anything else is rejected
        // up front.
        if (!reference.isInterface()) {
            throw new IllegalArgumentException("clazz:" + reference.getName() + "not a interface");
        }
        if (serviceInterfaces.containsKey(reference.getName())) {
            return (T) serviceInterfaces.get(reference.getName());
        }
        if (!references.containsKey(reference.getName())) {
            Object proxy = Proxy.newProxyInstance(reference.getClassLoader(), new Class[]{reference}, new ReferenceInvocationHandler(this, reference));
            references.put(reference.getName(), proxy);
        }
        return (T) references.get(reference.getName());
    }

    /**
     * Binds the filter to this context before storing it; null is ignored.
     */
    public void addFilter(Filter filter) {
        if (filter != null) {
            filter.setPipelineContext(this);
            filters.add(filter);
        }
    }

    public void setFilters(List<Filter> filters) {
        if (filters != null && !filters.isEmpty()) {
            for (Filter filter : filters) {
                addFilter(filter);
            }
        }
    }

    /**
     * 获取指定接口信息
     *
     * @param clazz
     * @return
     */
    public <T> T getService(Class<T> clazz) {
        Object instance = serviceInterfaces.get(clazz.getName());
        if (instance == null && references.containsKey(clazz.getName())) {
            instance = references.get(clazz.getName());
        }
        if (instance != null) {
            // Class.cast throws ClassCastException if the stored object does not implement the
            // requested type.
            instance = clazz.cast(instance);
        } else {
            throw new PipelineException(new IllegalArgumentException("name:" + name + ",reference:" + clazz.getName()
                    + " not exists"));
        }
        return (T) instance;
    }

    /**
     * 获取指定方法service
     *
     * @param serviceName
     * @return
     */
    public Service getService(String serviceName) {
        if (services.containsKey(serviceName)) {
            return services.get(serviceName);
        }
        throw new PipelineException(new IllegalArgumentException("name:" + name + ",service " + serviceName + " not exists"));
    }

    public boolean containsService(String serviceName) {
        return services.containsKey(serviceName);
    }

    /**
     * Passing null removes this thread's entry, so a pooled thread does not keep a channel from an
     * earlier task.
     */
    public void channel(Channel channel) {
        if (channel == null) {
            this.channel.remove();
        } else {
            this.channel.set(channel);
        }
    }

    public static void addChannel(Channel channel) {
        if (channel != null) {
            ALL_CHANNEL.add(channel);
        }
    }

    public static Channel[] getAllChannel() {
        return ALL_CHANNEL.toArray(new Channel[0]);
    }

    public Pipeline getPipeline() {
        return pipeline;
    }

    /**
     * A server thread with nothing bound gets null, which event, read and write treat as nothing
     * to send or handle.
     */
    public Channel channel() {
        Channel channel = this.channel.get();
        if (channel == null && isClient()) {
            channel = pipeline.getBootstrapChannel();
        }
        return channel;
    }

    /**
     * Stores the value in an attribute of the current channel, so parameters belong to the
     * connection and are shared by every thread that uses it. Needs channel() to be non-null.
     */
    protected void setParameters(Object value) {
        channel().attr(Constant.PARAMETERS).set(value);
    }

    protected Object getParameters() {
        return channel().attr(Constant.PARAMETERS).get();
    }

    /**
     * Builds a new chain per message, so callers can append their terminal filter without touching
     * the shared filter list.
     */
    public FilterChain newFilterChain() {
        FilterChain filterChain = new PipelineFilterChain(filters);
        filterChain.setPipelineContext(this);
        return filterChain;
    }

    public void reconnect() {
        if (reconnect) {
            // Restarts the pipeline with start(false); nothing happens when the reconnect flag is
            // off.
            getPipeline().start(false);
        }
    }

    /**
     * Runs the chain on the executor stored on the channel. Called from another thread, it
     * resubmits itself to that executor, where inEventLoop() is true and the chain runs, so every
     * filter for a channel runs on one thread. The EVENT_EXECUTOR attribute must be set on the
     * channel beforehand.
     */
    private void invoke(final FilterChain filterChain, final Channel channel, final Api message) {
        EventExecutor eventExecutor = channel.attr(Constant.EVENT_EXECUTOR).get();
        if (eventExecutor.inEventLoop()) {
            filterChain.doFilter(channel, message);
        } else {
            eventExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    invoke(filterChain, channel, message);
                }
            });
        }
    }

    /**
     * Dispatches to the event listeners through EventFilter; with no channel the event is dropped
     * without a log line.
     */
    public void event(Api message) {
        Channel channel = channel();
        if (channel != null) {
            FilterChain filterChain = newFilterChain();
            filterChain.addFilter(new EventFilter());
            invoke(filterChain, channel, message);
        }
    }

    /**
     * Dispatches an incoming call to the method service named by message.getMethod(); with no
     * channel the message is dropped without a log line.
     */
    public void read(Api message) {
        Channel channel = channel();
        if (channel != null) {
            FilterChain filterChain = newFilterChain();
            filterChain.addFilter(new ReadFilter());
            invoke(filterChain, channel, message);
        }
    }

    public void write(Api message) {
        Channel channel = channel();
        // With no channel or an inactive one the message is dropped and only a warning is logged.
        if (channel == null || !channel.isActive()) {
            logger.warn("channel is close can't write data:{}", message);
            if (isClient() && reconnect) {
            }
        } else {
            // An unwritable channel is still written to; the warning only reports that Netty's
            // pending buffer has passed its high water mark.
            if (!channel.isWritable()) {
                logger.warn("channel pending write data beyond high water mark:{} now is unWritable", channel.config().getWriteBufferHighWaterMark());
            }
            FilterChain filterChain = newFilterChain();
            filterChain.addFilter(new WriteFilter());
            invoke(filterChain, channel, message);
        }
    }

    /**
     * Records the message with the calling thread's name; since equality covers both fields, the
     * same message from the same thread is kept once.
     */
    protected synchronized ChannelFuture pendingMessage(Api message) {
        String threadName = Thread.currentThread().getName();
        PendingMessage pendingMessage = new PendingMessage(threadName, message);
        pendingMessages.add(pendingMessage);
        return null;
    }

    /**
     * Terminal read step: finds the method service by message.getMethod() and calls it with the
     * message's arguments. An unknown method throws from getService before the try, while an
     * exception from the service itself is only logged.
     */
    protected static class ReadFilter extends AbstractFilter {

        @Override
        public void doFilter(FilterChain filterChain, Channel channel, Api message) {
            Service service = pipelineContext.getService(message.getMethod());
            if (pipelineContext.debug) {
                logger.info("read name:{},service:{}.{},api:{}", pipelineContext.name, service.getInstance().getClass().getName(), message.getMethod(),
                        message);
            }
            try {
                // The argument list is spread into an array in list order, so it must match the
                // method's parameter order and count.
                service.invoke(message.getArguments().toArray(new Object[message.getArguments().size()]));
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }

    }

    /**
     * Terminal event step: message.getService() names the event interface, and every listener
     * registered for it is called in registration order, each failure logged without stopping the
     * rest.
     */
    protected static class EventFilter extends AbstractFilter {

        @Override
        public void doFilter(FilterChain filterChain, Channel channel, Api message) {
            List<Service> services = pipelineContext.events.get(message.getService().getName());
            if (services != null && !services.isEmpty()) {
                for (Service service : services) {
                    if (pipelineContext.debug) {
                        logger.info("read name:{},service:{}.{},api:{}", pipelineContext.name, service.getInstance().getClass().getName(),
                                message.getMethod(), message);
                    }
                    try {
                        service.invoke(message.getArguments().toArray(new Object[message.getArguments().size()]));
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            } else if (message.getService() == ChannelExceptionEvent.class) {
                int index = message.getArguments().size() - 1;
                Throwable cause = (Throwable) message.getArguments().get(index);
                PipelineAddress local = pipelineContext.getLocalAddress(channel);
                PipelineAddress remote = pipelineContext.getRemoteAddress(channel);
                // Read timeouts and peer resets, detected by the connection-reset message text,
                // are logged as warnings without a stack trace; any other cause is logged as an
                // error with its stack.
                if (cause instanceof ReadTimeoutException) {
                    logger.warn("channel {}:{} to {}:{} read time will be close", local.getIp(), local.getPort(), remote.getIp(), remote.getPort());
                } else if (cause instanceof IOException && cause.getMessage() != null && (cause.getMessage().contains("Connection reset by peer") || //
                        cause.getMessage().contains("远程主机强迫关闭了一个现有的连接"))) {
                    logger.warn("channel {}:{} to {}:{} is reset", local.getIp(), local.getPort(), remote.getIp(), remote.getPort());
                } else {
                    logger.error("channel error", cause);
                }
            }
        }

    }

    /**
     * Terminal write step: hands the message to Netty and logs the outcome once the write
     * completes.
     */
    protected static class WriteFilter extends AbstractFilter {

        @Override
        public void doFilter(FilterChain filterChain, Channel channel, final Api message) {
            if (pipelineContext.debug) {
                logger.info("write name:{},api:{}", pipelineContext.name, message);
            }
            // The promise is bound to the channel's own executor, so the listener below is
            // notified on that thread.
            ChannelPromise channelPromise = new DefaultChannelPromise(channel, channel.attr(Constant.EVENT_EXECUTOR).get());
            if (pipelineContext.forceWrite) {
                channel.writeAndFlush(message, channelPromise);
            } else {
                channel.write(message, channelPromise);
            }
            // Adding the listener after the write is still reliable: Netty notifies a listener
            // added to an already completed future right away.
            channelPromise.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    Throwable cause = future.cause();
                    // Casts to InetSocketAddress, so this logging expects a socket-based channel.
                    InetSocketAddress local = (InetSocketAddress) future.channel().localAddress();
                    InetSocketAddress remote = (InetSocketAddress) future.channel().remoteAddress();
                    if (cause != null) {
                        logger.error("{}[{}:{}] invoke {}:{} {} failure", pipelineContext.name, local.getHostString(), local.getPort(),
                                remote.getHostString(), remote.getPort(), message.getName(), cause);
                    } else {
                        logger.info("{}[{}:{}] invoke {}:{} {} success", pipelineContext.name, local.getHostString(), local.getPort(),
                                remote.getHostString(), remote.getPort(), message.getName());
                    }
                }
            });
        }

    }

    /**
     * 清理释放工作
     */
    public void clear() {
        try {
            if (this.serviceInterfaces != null && !serviceInterfaces.isEmpty()) {
                this.serviceInterfaces.clear();
            }
            if (this.services != null && !services.isEmpty()) {
                this.services.clear();
            }
            if (this.events != null && !events.isEmpty()) {
                this.events.clear();
            }
            if (this.references != null && !references.isEmpty()) {
                this.references.clear();
            }
            if (this.filters != null && !filters.isEmpty()) {
                this.filters.clear();
            }
            if (this.pendingMessages != null && !pendingMessages.isEmpty()) {
                this.pendingMessages.clear();
            }
            this.pipeline = null;
            logger.info("clear pipeline context success");
        } catch (Exception e) {
            logger.error("clear error", e);
        }
    }

    /**
     * Value pair of thread name and message, used as an element of the pendingMessages set.
     */
    public static class PendingMessage {

        private String threadName;

        private Api message;

        public PendingMessage(String threadName, Api message) {
            this.threadName = threadName;
            this.message = message;
        }

        /**
         * @return the threadName
         */
        public String getThreadName() {
            return threadName;
        }

        /**
         * @param threadName
         *            the threadName to set
         */
        public void setThreadName(String threadName) {
            this.threadName = threadName;
        }

        /**
         * @return the message
         */
        public Api getMessage() {
            return message;
        }

        /**
         * @param message
         *            the message to set
         */
        public void setMessage(Api message) {
            this.message = message;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((message == null) ? 0 : message.hashCode());
            result = prime * result + ((threadName == null) ? 0 : threadName.hashCode());
            return result;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            PendingMessage other = (PendingMessage) obj;
            if (message == null) {
                if (other.message != null) {
                    return false;
                }
            } else if (!message.equals(other.message)) {
                return false;
            }
            if (threadName == null) {
                if (other.threadName != null) {
                    return false;
                }
            } else if (!threadName.equals(other.threadName)) {
                return false;
            }
            return true;
        }

    }

    /**
     * Service 封装. <br/>
     */
    public static class Service {

        private Method method;
        private Class<?> clazz;
        private Object instance;
        private PipelineContext pipelineContext;

        public Service(Method method, Class<?> clazz, Object instance, PipelineContext pipelineContext) {
            this.method = method;
            this.clazz = clazz;
            this.instance = instance;
            this.pipelineContext = pipelineContext;
        }

        public Method getMethod() {
            return method;
        }

        public Class<?> getClazz() {
            return clazz;
        }

        public Object getInstance() {
            return instance;
        }

        /**
         * For PipelineContextAware instances, sets the context before the call and clears it in
         * finally, so it is visible only for the duration of the call, even if the call fails.
         * Method.invoke wraps anything the target throws in InvocationTargetException, which is
         * rethrown as is.
         */
        public Object invoke(Object[] args) throws Exception {
            PipelineContextAware pipelineContextAware = null;
            try {
                if (instance instanceof PipelineContextAware) {
                    pipelineContextAware = (PipelineContextAware) instance;
                    pipelineContextAware.setPipelineContext(pipelineContext);
                }
                return method.invoke(instance, args);
            } catch (Exception e) {
                throw e;
            } finally {
                if (pipelineContextAware != null) {
                    pipelineContextAware.setPipelineContext(null);
                }
            }
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((instance == null) ? 0 : instance.hashCode());
            result = prime * result + ((method == null) ? 0 : method.hashCode());
            return result;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            Service other = (Service) obj;
            if (instance == null) {
                if (other.instance != null) {
                    return false;
                }
            } else if (!instance.equals(other.instance)) {
                return false;
            }
            if (method == null) {
                if (other.method != null) {
                    return false;
                }
            } else if (!method.equals(other.method)) {
                return false;
            }
            return true;
        }

    }

}
