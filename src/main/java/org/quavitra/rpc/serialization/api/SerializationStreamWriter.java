package org.quavitra.rpc.serialization.api;

/**
 * The writes that field serializers call. writeObject takes null and objects met before in the
 * same stream.
 */
public interface SerializationStreamWriter {
  void writeChar(char value) throws SerializationException;

  void writeDouble(double value) throws SerializationException;

  /**
   * Array lengths and collection sizes go through this write, so they stay within int range.
   */
  void writeInt(int value) throws SerializationException;

  void writeLong(long value) throws SerializationException;

  void writeString(String value) throws SerializationException;

  /**
   * Array and collection serializers write their elements with this call, not a typed write, so an
   * element may be null or shared.
   */
  void writeObject(Object value)
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException;
}
