package org.quavitra.rpc.serialization.api;

/**
 * Thrown when a value cannot be written or read, such as a type without a signature or an
 * operation that the registered serializer variant does not offer.
 */
public class SerializationException extends Exception {
  /**
   * Checked, and distinct from the GWT class of the same simple name, so methods declare both.
   */
  public SerializationException(String message) {
    super(message);
  }
}
