/*
 * Splits the inbound bytes into frames with a 4-byte length prefix and removes the prefix. In
 * compressed mode it then reads a 4-byte flag and inflates the rest when the flag bit is set. The
 * remaining bytes are read back as one serialized Java object, which is the layout ObjectEncoder
 * writes.
 */
package com.mimetia.allocation.pipeline.core.codec;

import com.mimetia.allocation.pipeline.core.Constant;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.zip.InflaterInputStream;

public class ObjectDecoder extends LengthFieldBasedFrameDecoder {

  private boolean compress;

  public ObjectDecoder(boolean compress) {
    // Length field at offset 0, 4 bytes long, with no adjustment, and the 4 bytes are stripped.
    // For example, 00 00 00 0A followed by 10 bytes yields a 10-byte frame.
    super(Integer.MAX_VALUE, 0, 4, 0, 4);
    this.compress = compress;
  }


  private ObjectInput getObjectInput(ByteBufInputStream in) throws IOException {
    if (compress) {
      // The flag is read as raw bytes before any inflater, matching the encoder, which writes it
      // outside the deflate stream.
      int flag = in.readInt();
      if ((flag & Constant.JAVA_OBJECT_COMPRESS_FLAG) == Constant.JAVA_OBJECT_COMPRESS_FLAG) {
        return new JavaObjectInputStream(new InflaterInputStream(in));
      } else {
        return new JavaObjectInputStream(in);
      }
    } else {
      return new JavaObjectInputStream(in);
    }
  }

  @Override
  protected Object decode(ChannelHandlerContext ctx, ByteBuf in) throws Exception {
    // A null result means a whole frame has not arrived yet; the base decoder calls again once
    // more bytes are buffered.
    ByteBuf frame = (ByteBuf) super.decode(ctx, in);
    if (frame == null) {
      return null;
    }
    ByteBufInputStream stream = new ByteBufInputStream(frame, true);
    ObjectInput input = null;
    try {
      input = getObjectInput(stream);
      return input.readObject();
    } catch (Exception e) {
      // Wraps checked IO and class-loading errors so they reach the pipeline as a runtime
      // exception.
      throw new RuntimeException(e);
    } finally {
      // Closing either one releases the frame, also when the object input could not be built.
      if (input != null) {
        input.close();
      } else {
        stream.close();
      }
    }
  }

}
