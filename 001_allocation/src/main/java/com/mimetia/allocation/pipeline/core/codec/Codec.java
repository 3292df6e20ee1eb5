/*
 * Names a wire format as an encoder class, a decoder class and a compression flag. Each call to
 * getEncoder or getDecoder builds a new handler through its boolean constructor, passing the flag,
 * so one channel's decoder state is never shared with another channel. A failure while building
 * the handler is rethrown as PipelineException.
 */
package com.mimetia.allocation.pipeline.core.codec;

import com.mimetia.allocation.pipeline.core.PipelineException;

import io.netty.channel.ChannelInboundHandler;
import io.netty.channel.ChannelOutboundHandler;

import java.lang.reflect.Constructor;

public enum Codec {
  JAVA(ObjectEncoder.class, ObjectDecoder.class, false),
  JAVA_COMPRESS(ObjectEncoder.class, ObjectDecoder.class, true);

  private Class<? extends ChannelOutboundHandler> encoderClass;
  private Class<? extends ChannelInboundHandler> decoderClass;
  private boolean compress;

  Codec(Class<? extends ChannelOutboundHandler> encoderClass, Class<? extends ChannelInboundHandler> decoderClass, boolean compress) {
    this.encoderClass = encoderClass;
    this.decoderClass = decoderClass;
    this.compress = compress;
  }

  private <T> T getInstance(Class<T> clazz) {
    try {
      // Both ObjectEncoder and ObjectDecoder declare a constructor taking a single boolean.
      Constructor<T> constructor = clazz.getDeclaredConstructor(boolean.class);
      constructor.setAccessible(true);
      return constructor.newInstance(compress);
    } catch (Exception e) {
      throw new PipelineException(e);
    }
  }

  public ChannelOutboundHandler getEncoder() {
    return getInstance(encoderClass);
  }

  public ChannelInboundHandler getDecoder() {
    return getInstance(decoderClass);
  }

  /**
   * Enum valueOf is case-sensitive and throws IllegalArgumentException for an unknown name.
   */
  public static Codec getPipelineProtocolByName(String protocolName) {
    return Codec.valueOf(protocolName);
  }

}
