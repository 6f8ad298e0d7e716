/*
 * Writes a LinkedList through the shared collection routine. The static serialize does the work.
 * The nested WriteOnly form is what a type map calls through the FieldSerializer interface: it
 * casts the untyped instance and forwards it to that method. Only serial is overridden here.
 */
package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.LinkedList;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.util.LinkedList: the size, then each element.
 */
public class LinkedList_FieldSerializer implements FieldSerializer {

  public static void serialize(SerializationStreamWriter writer, LinkedList instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    Collection_FieldSerializerBase.serialize(writer, instance);
  }

  public static final class WriteOnly extends LinkedList_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      // Any instance that is not a LinkedList fails this cast with ClassCastException.
      LinkedList_FieldSerializer.serialize(writer, (LinkedList) instance);
    }
  }
}
