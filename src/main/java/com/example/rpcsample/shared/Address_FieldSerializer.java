/*
 * Turns an Address into a flat run of five strings on a stream writer and back again from a stream
 * reader. The static serialize and deserialize methods hold the one field order both sides share.
 * instantiate makes the empty object that deserialize then fills. The nested classes are thin
 * variants: each exposes some of serial, deserial and create by casting the Object it receives and
 * delegating to those static methods. Which variant a type gets is chosen where the serializer is
 * registered.
 */
package com.example.rpcsample.shared;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

public class Address_FieldSerializer implements FieldSerializer {
  /**
   * Reads the five strings in exactly the order serialize writes them. The stream carries no field
   * names, so swapping two reads, say city before line1, would quietly put the city text into
   * line1. The second exception type is fully qualified because the imported simple name
   * SerializationException already means the GWT class.
   */
  public static void deserialize(SerializationStreamReader streamReader, Address instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    instance.line1 = streamReader.readString();
    instance.city = streamReader.readString();
    instance.region = streamReader.readString();
    instance.country = streamReader.readString();
    instance.postalCode = streamReader.readString();
  }

  public static void serialize(SerializationStreamWriter streamWriter, Address instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Must mirror deserialize field for field: adding a field means one write here and one read at
    // the same position there.
    streamWriter.writeString(instance.line1);
    streamWriter.writeString(instance.city);
    streamWriter.writeString(instance.region);
    streamWriter.writeString(instance.country);
    streamWriter.writeString(instance.postalCode);
  }

  public static Object instantiate(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Reads nothing from the stream, so creating the object consumes no data; all field values
    // arrive afterwards through deserialize.
    return new Address();
  }

  /**
   * Offers reading only: deserial fills an existing object and create builds a new one. An
   * argument that is not an Address fails with ClassCastException at the cast.
   */
  public static final class ReadOnlyInstantiate extends Address_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Address_FieldSerializer.deserialize(streamReader, (Address) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Address_FieldSerializer.instantiate(streamReader);
    }
  }

  public static final class ReadOnlySuperclass extends Address_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Address_FieldSerializer.deserialize(streamReader, (Address) instance);
    }
  }

  public static final class WriteInstantiateReadInstantiate extends Address_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Address_FieldSerializer.serialize(streamWriter, (Address) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Address_FieldSerializer.deserialize(streamReader, (Address) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Address_FieldSerializer.instantiate(streamReader);
    }
  }

  public static final class WriteInstantiateReadSuperclass extends Address_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Address_FieldSerializer.serialize(streamWriter, (Address) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Address_FieldSerializer.deserialize(streamReader, (Address) instance);
    }
  }

  public static final class WriteOnly extends Address_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Address_FieldSerializer.serialize(streamWriter, (Address) instance);
    }
  }
}
