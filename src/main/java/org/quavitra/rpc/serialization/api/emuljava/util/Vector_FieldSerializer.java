/*
 * Writes and reads a Vector through the shared collection routine. The nested WriteOnly form is
 * the FieldSerializer that casts an untyped instance and forwards it to the static serialize.
 * Nothing overrides deserialize here, because the nested form overrides serial alone.
 */
package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.Vector;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.util.Vector: the size, then each element. Stack_FieldSerializer hands
 * a Stack's elements on to the static methods here.
 */
public class Vector_FieldSerializer implements FieldSerializer {

  /**
   * Fills an instance the caller has already built; this method creates nothing itself.
   */
  public static void deserialize(SerializationStreamReader reader, Vector instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    Collection_FieldSerializerBase.deserialize(reader, instance);
  }

  public static void serialize(SerializationStreamWriter writer, Vector instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    Collection_FieldSerializerBase.serialize(writer, instance);
  }

  public static final class WriteOnly extends Vector_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      // Any instance that is not a Vector fails this cast with ClassCastException.
      Vector_FieldSerializer.serialize(writer, (Vector) instance);
    }
  }
}
