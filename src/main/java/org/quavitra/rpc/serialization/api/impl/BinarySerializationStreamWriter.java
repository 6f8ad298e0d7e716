package org.quavitra.rpc.serialization.api.impl;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.IdentityHashMap;
import java.util.Map;

import org.quavitra.rpc.serialization.api.SerializationException;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Writes big-endian primitives into a byte array. A string is its UTF-8 byte length and bytes, or
 * -1 for null. An object is 0 for null, the 1-based index of an object written before in this
 * stream (by identity), or -1 followed by its signature and its content.
 */
public class BinarySerializationStreamWriter implements SerializationStreamWriter {
  private final TypeSerializerImpl typeSerializer;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  /**
   * Entries are keyed by identity. Two equal but distinct objects are each written in full, and
   * only the same instance becomes a back-reference.
   */
  private final Map<Object, Integer> written = new IdentityHashMap<>();

  public BinarySerializationStreamWriter(TypeSerializerImpl typeSerializer) {
    this.typeSerializer = typeSerializer;
  }

  public byte[] toByteArray() {
    return out.toByteArray();
  }

  public void writeChar(char value) {
    write(value, Character.BYTES);
  }

  public void writeDouble(double value) {
    // A double travels as its raw 64 bits, so -0.0 keeps its sign. Every NaN becomes the one
    // canonical NaN.
    writeLong(Double.doubleToLongBits(value));
  }

  public void writeInt(int value) {
    write(value, Integer.BYTES);
  }

  public void writeLong(long value) {
    write(value, Long.BYTES);
  }

  public void writeString(String value) {
    if (value == null) {
      writeInt(-1);
      return;
    }
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    // The length counts UTF-8 bytes, not chars: "héllo" is 5 chars but 6 bytes.
    writeInt(bytes.length);
    out.writeBytes(bytes);
  }

  /**
   * The index is taken before the content is written, so the reader, which remembers the instance
   * before filling it, gives it the same index.
   */
  public void writeObject(Object value)
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException {
    if (value == null) {
      writeInt(0);
      return;
    }
    Integer index = written.get(value);
    if (index != null) {
      writeInt(index);
      return;
    }
    // The signature comes first, so a class without one throws before it is numbered or any byte
    // is written for it.
    String signature = TypeSerializerImpl.getSerializationSignature(value.getClass());
    // Numbering starts at 1 because 0 means null. Recording the index before the content lets a
    // cycle back to this value write a reference instead of recursing.
    written.put(value, written.size() + 1);
    writeInt(-1);
    writeString(signature);
    typeSerializer.serialize(this, value, signature);
  }

  /**
   * Writes the low {@code bytes} bytes of the value, the most significant first.
   */
  private void write(long value, int bytes) {
    // writeInt(258) shifts by 24, 16, 8 and 0, writing 0, 0, 1, 2. ByteArrayOutputStream.write
    // keeps only the low 8 bits of each.
    for (int shift = Byte.SIZE * (bytes - 1); shift >= 0; shift -= Byte.SIZE) {
      out.write((int) (value >>> shift));
    }
  }
}
