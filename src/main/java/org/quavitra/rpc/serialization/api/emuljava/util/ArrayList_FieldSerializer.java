/*
 * Writes java.util.ArrayList as its size followed by each element as an object, using the shared
 * collection form. Only the write-only variant exists, so an ArrayList cannot be created or filled
 * through this serializer.
 */
package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.ArrayList;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.util.ArrayList: the size, then each element.
 */
public class ArrayList_FieldSerializer implements FieldSerializer {

  public static void serialize(SerializationStreamWriter writer, ArrayList instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The shared form writes each element with writeObject, so an element may be null or an object
    // met before in the stream.
    Collection_FieldSerializerBase.serialize(writer, instance);
  }

  /**
   * Only serial is overridden, so create and deserial throw.
   */
  public static final class WriteOnly extends ArrayList_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      ArrayList_FieldSerializer.serialize(writer, (ArrayList) instance);
    }
  }
}
