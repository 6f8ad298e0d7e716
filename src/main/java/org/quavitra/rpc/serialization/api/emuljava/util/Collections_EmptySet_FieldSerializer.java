/*
 * Handles Collections.emptySet(), whose state is only its type, so neither write nor read touches
 * the stream. Create returns the JDK's shared empty set, and deserial then has nothing to add. The
 * nested variant wires all three operations, so this set can be both written and read.
 */
package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.Collections;
import java.util.Set;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for Collections.emptySet(): nothing is written or read, and the instance is the
 * shared empty set. The class is private to the JDK, so the methods take a Set.
 */
public class Collections_EmptySet_FieldSerializer implements FieldSerializer {

  /**
   * The body must stay empty: the instance from instantiate is immutable, and add on it throws
   * UnsupportedOperationException.
   */
  public static void deserialize(SerializationStreamReader reader, Set instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
  }

  /**
   * Writes no bytes. The type map's signature for the type is all a reader needs.
   */
  public static void serialize(SerializationStreamWriter writer, Set instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
  }

  public static Object instantiate(SerializationStreamReader reader)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Returns the one shared instance, so every empty set read back is the same object and nothing
    // is read from the stream.
    return Collections.emptySet();
  }

  /**
   * Overrides serial, deserial and create, so none of the throwing defaults is reached.
   */
  public static final class WriteInstantiateReadInstantiate extends Collections_EmptySet_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Collections_EmptySet_FieldSerializer.serialize(writer, (Set) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Collections_EmptySet_FieldSerializer.deserialize(reader, (Set) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Collections_EmptySet_FieldSerializer.instantiate(reader);
    }
  }
}
