/*
 * Maps each supported Netty channel option to the wrapper type of its value, so an option given as
 * text can be turned into the typed value Netty expects. The constructor resolves the type's
 * static valueOf(String) once per constant. option() and cast(...) are then used together: cast
 * converts the text, and option() supplies a key typed to accept that Object.
 */
package com.mimetia.allocation.pipeline.core;

import io.netty.channel.ChannelOption;

import java.lang.reflect.Method;

import org.springframework.util.ReflectionUtils;

public enum PipelineOption {

  CONNECT_TIMEOUT_MILLIS(ChannelOption.CONNECT_TIMEOUT_MILLIS, Integer.class),
  MAX_MESSAGES_PER_READ(ChannelOption.MAX_MESSAGES_PER_READ, Integer.class),
  WRITE_SPIN_COUNT(ChannelOption.WRITE_SPIN_COUNT, Integer.class),
  WRITE_BUFFER_HIGH_WATER_MARK(ChannelOption.WRITE_BUFFER_HIGH_WATER_MARK, Integer.class),
  WRITE_BUFFER_LOW_WATER_MARK(ChannelOption.WRITE_BUFFER_LOW_WATER_MARK, Integer.class),
  SO_SNDBUF(ChannelOption.SO_SNDBUF, Integer.class),
  SO_RCVBUF(ChannelOption.SO_RCVBUF, Integer.class),
  SO_LINGER(ChannelOption.SO_LINGER, Integer.class),
  SO_BACKLOG(ChannelOption.SO_BACKLOG, Integer.class),
  SO_TIMEOUT(ChannelOption.SO_TIMEOUT, Integer.class),
  IP_TOS(ChannelOption.IP_TOS, Integer.class),
  IP_MULTICAST_TTL(ChannelOption.IP_MULTICAST_TTL, Integer.class),
  ALLOW_HALF_CLOSURE(ChannelOption.ALLOW_HALF_CLOSURE, Boolean.class),
  AUTO_READ(ChannelOption.AUTO_READ, Boolean.class),
  AUTO_CLOSE(ChannelOption.AUTO_CLOSE, Boolean.class),
  SO_BROADCAST(ChannelOption.SO_BROADCAST, Boolean.class),
  SO_KEEPALIVE(ChannelOption.SO_KEEPALIVE, Boolean.class),
  SO_REUSEADDR(ChannelOption.SO_REUSEADDR, Boolean.class),
  IP_MULTICAST_LOOP_DISABLED(ChannelOption.IP_MULTICAST_LOOP_DISABLED, Boolean.class),
  TCP_NODELAY(ChannelOption.TCP_NODELAY, Boolean.class),
  DATAGRAM_CHANNEL_ACTIVE_ON_REGISTRATION(ChannelOption.DATAGRAM_CHANNEL_ACTIVE_ON_REGISTRATION, Boolean.class),
  SINGLE_EVENTEXECUTOR_PER_GROUP(ChannelOption.SINGLE_EVENTEXECUTOR_PER_GROUP, Boolean.class);

  private ChannelOption<?> option;
  private Method method;

  /**
   * Every constant passes Integer or Boolean, and both declare a public static valueOf(String), so
   * the lookup finds a method for each constant.
   */
  PipelineOption(ChannelOption<?> option, Class<?> type) {
    this.option = option;
    Method method = ReflectionUtils.findMethod(type, "valueOf", String.class);
    ReflectionUtils.makeAccessible(method);
    this.method = method;
  }

  /**
   * Widens the wildcard to Object so the result of cast(...) can be passed with it to Netty's
   * option setters without a compile error.
   */
  @SuppressWarnings("unchecked")
  public ChannelOption<Object> option() {
    return (ChannelOption<Object>) option;
  }

  /**
   * Static call, so the target is null. For example, SO_RCVBUF.cast("1024") gives Integer 1024 and
   * TCP_NODELAY.cast("yes") gives false. A malformed number such as "abc" ends in an exception.
   */
  public Object cast(String value) {
    return ReflectionUtils.invokeMethod(method, null, value);
  }

}
