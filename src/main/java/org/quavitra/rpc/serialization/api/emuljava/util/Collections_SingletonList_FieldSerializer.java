package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.List;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for Collections.singletonList(...): its one element. The class is private to the
 * JDK, so the methods take a List.
 */
public class Collections_SingletonList_FieldSerializer implements FieldSerializer {

  public static void serialize(SerializationStreamWriter writer, List instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Writes only the element and no size, since the list always holds one. A null element goes
    // through writeObject like any other.
    writer.writeObject(instance.get(0));
  }

  /**
   * Supplies only serial, for a type that is written but not read here.
   */
  public static final class WriteOnly extends Collections_SingletonList_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Collections_SingletonList_FieldSerializer.serialize(writer, (List) instance);
    }
  }
}
