package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.Collection;

import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * The form the collection serializers of this package share: the size, then each element as an
 * object, so an element may be null or a shared reference.
 */
public class Collection_FieldSerializerBase {

  /**
   * Reads the size, then adds that many elements to the instance in the order they were written.
   */
  public static void deserialize(SerializationStreamReader reader, Collection instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // A size of zero or less adds nothing. Elements go through add, so a set silently drops any
    // duplicates the stream holds.
    int size = reader.readInt();
    for (int i = 0; i < size; i++) {
      instance.add(reader.readObject());
    }
  }

  public static void serialize(SerializationStreamWriter writer, Collection instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The size goes first so deserialize knows how many readObject calls follow. Elements go out
    // in the collection's own iteration order.
    writer.writeInt(instance.size());
    for (Object element : instance) {
      writer.writeObject(element);
    }
  }
}
