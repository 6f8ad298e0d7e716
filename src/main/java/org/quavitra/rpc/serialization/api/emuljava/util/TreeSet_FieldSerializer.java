/*
 * Writes and reads a TreeSet through the shared collection routine. A read calls the nested
 * WriteInstantiateReadInstantiate form twice, in order. First create builds an empty set, then
 * deserial fills that same set, so the reader can remember the instance between the two steps.
 */
package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.TreeSet;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.util.TreeSet: the size, then each element. It is read back in natural
 * order, so a set with its own comparator comes back without it.
 */
public class TreeSet_FieldSerializer implements FieldSerializer {

  public static void deserialize(SerializationStreamReader reader, TreeSet instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The set passed in comes from instantiate, so its natural ordering is fixed before any
    // element arrives.
    Collection_FieldSerializerBase.deserialize(reader, instance);
  }

  public static void serialize(SerializationStreamWriter writer, TreeSet instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    Collection_FieldSerializerBase.serialize(writer, instance);
  }

  /**
   * The reader is ignored and nothing is read before construction. The empty set therefore always
   * uses natural ordering, and the elements added later must be mutually Comparable.
   */
  public static Object instantiate(SerializationStreamReader reader)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    return new TreeSet();
  }

  public static final class WriteInstantiateReadInstantiate extends TreeSet_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      TreeSet_FieldSerializer.serialize(writer, (TreeSet) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      TreeSet_FieldSerializer.deserialize(reader, (TreeSet) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return TreeSet_FieldSerializer.instantiate(reader);
    }
  }
}
