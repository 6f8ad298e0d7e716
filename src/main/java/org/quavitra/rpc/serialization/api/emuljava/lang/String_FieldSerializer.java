/*
 * Sends a String as one string value. A String cannot change after it is made, so create reads the
 * whole value at once and deserial has nothing left to read. The nested variant wires all three
 * operations, so strings can be both written and read.
 */
package org.quavitra.rpc.serialization.api.emuljava.lang;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.lang.String. A string cannot be filled after it is made, so
 * instantiate reads the whole value and deserialize reads nothing.
 */
public class String_FieldSerializer implements FieldSerializer {

  /**
   * The body is empty because instantiate already consumed the value. A read here would take bytes
   * that belong to the next value.
   */
  public static void deserialize(SerializationStreamReader reader, String instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
  }

  public static void serialize(SerializationStreamWriter writer, String instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    writer.writeString(instance);
  }

  public static Object instantiate(SerializationStreamReader reader)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Runs at create time and returns the finished string, which becomes the instance later passed
    // to deserialize.
    return reader.readString();
  }

  /**
   * Overrides serial, deserial and create, so strings never reach the throwing defaults.
   */
  public static final class WriteInstantiateReadInstantiate extends String_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      String_FieldSerializer.serialize(writer, (String) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      String_FieldSerializer.deserialize(reader, (String) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return String_FieldSerializer.instantiate(reader);
    }
  }
}
