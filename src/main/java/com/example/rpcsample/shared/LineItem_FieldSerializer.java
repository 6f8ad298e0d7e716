/*
 * Writes a LineItem as its price, a double, followed by its name, a string, and rebuilds it by
 * reading the same two values in the same order into a new LineItem. The static serialize,
 * deserialize and instantiate methods hold all the logic. The nested classes are variants that
 * cast their Object argument to LineItem and call those methods, each exposing a different set of
 * serial, deserial and create. OrderSerializer_TypeSerializer registers the
 * WriteInstantiateReadSuperclass variant for this type.
 */
package com.example.rpcsample.shared;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

public class LineItem_FieldSerializer implements FieldSerializer {
  public static void deserialize(SerializationStreamReader streamReader, LineItem instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The price is read first as a primitive double and the name second. Reading the string first
    // would take the price's slot in the stream as the name, so this order must match serialize
    // exactly.
    instance.setPrice(streamReader.readDouble());
    instance.setName(streamReader.readString());
  }

  public static void serialize(SerializationStreamWriter streamWriter, LineItem instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Price then name, the order deserialize expects. Both use the primitive and string write
    // methods rather than writeObject.
    streamWriter.writeDouble(instance.getPrice());
    streamWriter.writeString(instance.getName());
  }

  public static Object instantiate(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // No data is read here; the object starts empty and deserialize sets price and name.
    return new LineItem();
  }

  public static final class ReadOnlyInstantiate extends LineItem_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LineItem_FieldSerializer.deserialize(streamReader, (LineItem) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return LineItem_FieldSerializer.instantiate(streamReader);
    }
  }

  public static final class ReadOnlySuperclass extends LineItem_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LineItem_FieldSerializer.deserialize(streamReader, (LineItem) instance);
    }
  }

  public static final class WriteInstantiateReadInstantiate extends LineItem_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LineItem_FieldSerializer.serialize(streamWriter, (LineItem) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LineItem_FieldSerializer.deserialize(streamReader, (LineItem) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return LineItem_FieldSerializer.instantiate(streamReader);
    }
  }

  /**
   * Has serial and deserial but no create, so with this variant the instance to fill must be
   * supplied by the caller of deserial. It is the variant registered for LineItem.
   */
  public static final class WriteInstantiateReadSuperclass extends LineItem_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LineItem_FieldSerializer.serialize(streamWriter, (LineItem) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LineItem_FieldSerializer.deserialize(streamReader, (LineItem) instance);
    }
  }

  public static final class WriteOnly extends LineItem_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LineItem_FieldSerializer.serialize(streamWriter, (LineItem) instance);
    }
  }
}
