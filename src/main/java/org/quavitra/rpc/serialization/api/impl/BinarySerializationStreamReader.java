/*
 * Decodes a byte array from the binary writer using a ByteBuffer, whose default big-endian order
 * matches the writer's most-significant-first bytes. Primitives come straight off the buffer.
 * Objects go through readObject, which keeps a list of every instance built so far so that
 * back-references resolve to them. Reads must follow the exact order of the writes, because
 * nothing in the stream marks a primitive's type.
 */
package org.quavitra.rpc.serialization.api.impl;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.quavitra.rpc.serialization.api.SerializationException;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;

/**
 * Reads what {@link BinarySerializationStreamWriter} wrote, in the same order.
 */
public class BinarySerializationStreamReader implements SerializationStreamReader {
  private final TypeSerializerImpl typeSerializer;
  private final ByteBuffer in;
  private final List<Object> read = new ArrayList<>();

  public BinarySerializationStreamReader(TypeSerializerImpl typeSerializer, byte[] payload) {
    this.typeSerializer = typeSerializer;
    this.in = ByteBuffer.wrap(payload);
  }

  public char readChar() {
    return in.getChar();
  }

  public double readDouble() {
    return in.getDouble();
  }

  public int readInt() {
    return in.getInt();
  }

  public long readLong() {
    return in.getLong();
  }

  public String readString() {
    int length = readInt();
    if (length == -1) {
      return null;
    }
    byte[] bytes = new byte[length];
    in.get(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }

  /**
   * A new instance is remembered before it is filled, so references to it from its own content
   * resolve to it.
   */
  public Object readObject()
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException {
    int mark = readInt();
    if (mark == 0) {
      return null;
    }
    if (mark > 0) {
      // A positive mark is a 1-based index: mark 7 gives read.get(6), the seventh object first
      // seen in this stream.
      return read.get(mark - 1);
    }
    String signature = readString();
    Object instance = typeSerializer.instantiate(this, signature);
    read.add(instance);
    typeSerializer.deserialize(this, instance, signature);
    return instance;
  }
}
