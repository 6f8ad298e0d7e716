/*
 * Sends char[] as its length followed by each char. Reading takes two calls in a fixed order:
 * create reads the length and allocates an array of that size, then deserial fills it with the
 * same number of chars. The nested variant supplies serial, deserial and create. It lets the type
 * map use this serializer for writing, creating and reading.
 */
package org.quavitra.rpc.serialization.api.emul;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for char[]: the length, then each char.
 */
public class CHAR_ArrayRank_1_FieldSerializer implements FieldSerializer {

  /**
   * Fills the array that instantiate made; its length was read there.
   */
  public static void deserialize(SerializationStreamReader reader, char[] instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The loop reads exactly instance.length chars, so it relies on create having sized the array
    // from the length just read. An empty array reads nothing.
    for (int i = 0; i < instance.length; i++) {
      instance[i] = reader.readChar();
    }
  }

  public static void serialize(SerializationStreamWriter writer, char[] instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Example: {'a', 'b'} is written as the int 2, then 'a', then 'b'.
    writer.writeInt(instance.length);
    for (char element : instance) {
      writer.writeChar(element);
    }
  }

  /**
   * Reads the length, so the array comes back at its size before deserialize fills it.
   */
  public static Object instantiate(SerializationStreamReader reader)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The length comes straight from the stream. A negative value makes Java throw
    // NegativeArraySizeException here.
    return new char[reader.readInt()];
  }

  /**
   * Overrides all three FieldSerializer operations, so none of the throwing defaults is reached
   * for char[].
   */
  public static final class WriteInstantiateReadInstantiate extends CHAR_ArrayRank_1_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      CHAR_ArrayRank_1_FieldSerializer.serialize(writer, (char[]) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      CHAR_ArrayRank_1_FieldSerializer.deserialize(reader, (char[]) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return CHAR_ArrayRank_1_FieldSerializer.instantiate(reader);
    }
  }
}
