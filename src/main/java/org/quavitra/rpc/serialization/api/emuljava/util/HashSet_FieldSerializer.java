/*
 * Sends java.util.HashSet as its size followed by each element as an object. Reading takes two
 * calls in a fixed order: create makes an empty set without touching the stream, then deserial
 * reads the size and adds that many elements. The nested variant wires all three operations for
 * both directions.
 */
package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.HashSet;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.util.HashSet: the size, then each element.
 */
public class HashSet_FieldSerializer implements FieldSerializer {

  public static void deserialize(SerializationStreamReader reader, HashSet instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The size is read here, not in create, so this call must come right after create for the
    // stream to stay aligned.
    Collection_FieldSerializerBase.deserialize(reader, instance);
  }

  public static void serialize(SerializationStreamWriter writer, HashSet instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Elements go out in the set's iteration order. Example: a set holding "a" and "b" is written
    // as 2 followed by the two strings as objects.
    Collection_FieldSerializerBase.serialize(writer, instance);
  }

  public static Object instantiate(SerializationStreamReader reader)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Reads nothing. The set starts empty and grows as deserialize adds each element read.
    return new HashSet();
  }

  /**
   * Overrides serial, deserial and create, so HashSet never reaches the throwing defaults.
   */
  public static final class WriteInstantiateReadInstantiate extends HashSet_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      HashSet_FieldSerializer.serialize(writer, (HashSet) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      HashSet_FieldSerializer.deserialize(reader, (HashSet) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return HashSet_FieldSerializer.instantiate(reader);
    }
  }
}
