/*
 * Writes a Person as a name string followed by a birthday and an address written as nested
 * objects, and reads the three back in that order into a new Person. Nested objects go through
 * writeObject and readObject, so the Address is encoded by the serializer the stream uses for its
 * type rather than inline. The nested classes are variants that cast their Object argument to
 * Person and delegate to the static serialize, deserialize and instantiate methods. Each exposes a
 * different subset of them.
 */
package com.example.rpcsample.shared;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.Date;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

public class Person_FieldSerializer implements FieldSerializer {
  public static void deserialize(SerializationStreamReader streamReader, Person instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    instance.setName(streamReader.readString());
    // The birthday is cast to java.util.Date, imported above. A java.sql.Date or Timestamp on the
    // stream also passes the cast, because both extend java.util.Date. Order is name, birthday,
    // address, the same as serialize.
    instance.setBirthday((Date) streamReader.readObject());
    instance.setAddress((Address) streamReader.readObject());
  }

  public static void serialize(SerializationStreamWriter streamWriter, Person instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Each getter's value is written at the position from which the matching setter call in
    // deserialize reads. Adding a field means adding it at the same point in both methods.
    streamWriter.writeString(instance.getName());
    streamWriter.writeObject(instance.getBirthday());
    streamWriter.writeObject(instance.getAddress());
  }

  public static Object instantiate(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Builds the empty Person without reading any stream data.
    return new Person();
  }

  public static final class ReadOnlyInstantiate extends Person_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Person_FieldSerializer.deserialize(streamReader, (Person) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Person_FieldSerializer.instantiate(streamReader);
    }
  }

  /**
   * Defines deserial only, so it can fill a Person it is handed but cannot create or write one.
   */
  public static final class ReadOnlySuperclass extends Person_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Person_FieldSerializer.deserialize(streamReader, (Person) instance);
    }
  }

  public static final class WriteInstantiateReadInstantiate extends Person_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Person_FieldSerializer.serialize(streamWriter, (Person) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Person_FieldSerializer.deserialize(streamReader, (Person) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Person_FieldSerializer.instantiate(streamReader);
    }
  }

  public static final class WriteInstantiateReadSuperclass extends Person_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Person_FieldSerializer.serialize(streamWriter, (Person) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Person_FieldSerializer.deserialize(streamReader, (Person) instance);
    }
  }

  /**
   * Only serial is defined; this is the variant OrderSerializer_TypeSerializer registers for
   * Person.
   */
  public static final class WriteOnly extends Person_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Person_FieldSerializer.serialize(streamWriter, (Person) instance);
    }
  }
}
