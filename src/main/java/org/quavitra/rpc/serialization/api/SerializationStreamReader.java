package org.quavitra.rpc.serialization.api;

/**
 * The reads that field serializers call, each mirroring the write of the same name.
 */
public interface SerializationStreamReader {
  char readChar() throws SerializationException;

  double readDouble() throws SerializationException;

  int readInt() throws SerializationException;

  long readLong() throws SerializationException;

  String readString() throws SerializationException;

  /**
   * Mirrors writeObject, so it may return null or an object already read earlier in the stream.
   */
  Object readObject()
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException;
}
