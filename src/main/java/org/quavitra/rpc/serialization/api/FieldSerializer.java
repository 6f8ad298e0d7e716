package org.quavitra.rpc.serialization.api;

/**
 * Writes, creates and fills the instances of one type. Each variant overrides only the operations
 * its name lists; the defaults here are reached when the type map registered a variant that lacks
 * the operation asked for, and throw.
 */
public interface FieldSerializer {
  /**
   * Each default names the concrete class in its message, so the failure shows which registered
   * variant lacked the operation.
   */
  default void serial(SerializationStreamWriter writer, Object instance)
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException {
    throw new SerializationException("serial is not supported by " + getClass().getName());
  }

  default void deserial(SerializationStreamReader reader, Object instance)
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException {
    throw new SerializationException("deserial is not supported by " + getClass().getName());
  }

  /**
   * A reader calls create before deserial; for an array, create consumes the length so the
   * instance exists at its size before it is filled.
   */
  default Object create(SerializationStreamReader reader)
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException {
    throw new SerializationException("create is not supported by " + getClass().getName());
  }
}
