/*
 * Sends java.util.LinkedHashSet as its size followed by each element as an object, in the set's
 * iteration order. Reading takes two calls in a fixed order: create makes an empty set without
 * reading, then deserial reads the size and adds the elements one by one. Because they are added
 * in the order they were written, the insertion order survives the round trip.
 */
package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.LinkedHashSet;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.util.LinkedHashSet: the size, then each element in insertion order.
 */
public class LinkedHashSet_FieldSerializer implements FieldSerializer {

  public static void deserialize(SerializationStreamReader reader, LinkedHashSet instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The size is read here, so this call must follow create directly. Adding in stream order
    // rebuilds the original insertion order.
    Collection_FieldSerializerBase.deserialize(reader, instance);
  }

  public static void serialize(SerializationStreamWriter writer, LinkedHashSet instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Iteration follows insertion order. Example: "x" added before "y" is written as 2, "x", "y".
    Collection_FieldSerializerBase.serialize(writer, instance);
  }

  public static Object instantiate(SerializationStreamReader reader)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Reads nothing from the stream. The empty set is filled by deserialize.
    return new LinkedHashSet();
  }

  /**
   * Overrides serial, deserial and create, so this type never reaches the throwing defaults.
   */
  public static final class WriteInstantiateReadInstantiate extends LinkedHashSet_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LinkedHashSet_FieldSerializer.serialize(writer, (LinkedHashSet) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LinkedHashSet_FieldSerializer.deserialize(reader, (LinkedHashSet) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return LinkedHashSet_FieldSerializer.instantiate(reader);
    }
  }
}
