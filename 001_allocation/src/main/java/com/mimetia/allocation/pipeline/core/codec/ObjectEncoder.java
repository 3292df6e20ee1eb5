/*
 * Writes each Serializable message as a 4-byte length, then a flag in compressed mode, then the
 * object in Java serialization, deflated when compressed. The length is unknown until the object
 * is written, so four bytes are reserved first and patched afterwards. ObjectDecoder reads this
 * same layout.
 */
package com.mimetia.allocation.pipeline.core.codec;

import com.mimetia.allocation.pipeline.core.Constant;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.IOException;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.springframework.util.ReflectionUtils;

public class ObjectEncoder extends MessageToByteEncoder<Serializable> {

  private static final int DEFAULT_COMPRESSION_LEVEL = 5;

  /**
   * Four zero bytes that reserve the slot for the length, which is overwritten once the body is
   * written.
   */
  private static final byte[] LENGTH_PLACEHOLDER = new byte[4];

  /**
   * Private field of DeflaterOutputStream that decides whether close() also ends its Deflater.
   */
  private static final Field USES_DEFAULT_DEFLATER_FIELD =
          ReflectionUtils.findField(DeflaterOutputStream.class, "usesDefaultDeflater");

  static {
    ReflectionUtils.makeAccessible(USES_DEFAULT_DEFLATER_FIELD);
  }

  private boolean compress;

  public ObjectEncoder(boolean compress) {
    this.compress = compress;
  }

  private ObjectOutput getObjectOutput(ByteBufOutputStream out) throws IOException {
    if (compress) {
      // A new Deflater for each message, so no compression state carries over between messages.
      Deflater deflater = new Deflater(DEFAULT_COMPRESSION_LEVEL);
      DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(out, deflater);
      // makes close() also release the custom deflater
      ReflectionUtils.setField(USES_DEFAULT_DEFLATER_FIELD, deflaterOutputStream, true);
      return new JavaObjectOutputStream(deflaterOutputStream);
    } else {
      return new JavaObjectOutputStream(out);
    }
  }

  @Override
  protected void encode(ChannelHandlerContext ctx, Serializable message, ByteBuf out)
          throws Exception {
    int startIndex = out.writerIndex();
    out.writeBytes(LENGTH_PLACEHOLDER);
    // Written before the deflating stream is built, so it stays uncompressed and the decoder can
    // read it before inflating.
    if (compress) out.writeInt(Constant.JAVA_OBJECT_COMPRESS_FLAG);
    ObjectOutput output = getObjectOutput(new ByteBufOutputStream(out));
    try {
      output.writeObject(message);
      output.flush();
    } finally {
      // Closing finishes the deflate stream and writes its last compressed bytes, so it has to
      // happen before the writer index is read below.
      output.close();
    }
    int endIndex = out.writerIndex();
    // The length excludes its own four bytes. For example, startIndex 0 and endIndex 54 store 50,
    // which is the length the decoder expects with its zero adjustment.
    out.setInt(startIndex, endIndex - startIndex - 4);
  }

}
