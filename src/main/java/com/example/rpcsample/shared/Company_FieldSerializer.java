/*
 * Writes a Company to a stream as its name string, then its owner, address and number array as
 * nested objects, and reads them back in the same order into a fresh Company. Nested values go
 * through writeObject and readObject, so the owner and address are handled by whatever serializers
 * the stream uses for their types rather than inline here. The nested variant classes each cast
 * their Object argument to Company and delegate to the static serialize, deserialize or
 * instantiate methods.
 */
package com.example.rpcsample.shared;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

public class Company_FieldSerializer implements FieldSerializer {
  public static void deserialize(SerializationStreamReader streamReader, Company instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Order is name, owner, address, numbers, matching serialize. Each readObject result is cast,
    // so a stream holding a different type at that position throws ClassCastException here rather
    // than storing a wrong value.
    instance.setName(streamReader.readString());
    instance.setOwner((Person) streamReader.readObject());
    instance.setAddress((Address) streamReader.readObject());
    // Assigned to the field directly rather than through a setter, unlike the three values above.
    instance.numbers = (int[]) streamReader.readObject();
  }

  public static void serialize(SerializationStreamWriter streamWriter, Company instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Getters supply the values here, and each value takes the position its matching read in
    // deserialize expects.
    streamWriter.writeString(instance.getName());
    streamWriter.writeObject(instance.getOwner());
    streamWriter.writeObject(instance.getAddress());
    // Written with writeObject, not element by element, so a null array is allowed and is written
    // as the stream's null mark.
    streamWriter.writeObject(instance.numbers);
  }

  public static Object instantiate(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Builds an empty Company without touching the reader; deserialize fills it afterwards.
    return new Company();
  }

  public static final class ReadOnlyInstantiate extends Company_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Company_FieldSerializer.deserialize(streamReader, (Company) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Company_FieldSerializer.instantiate(streamReader);
    }
  }

  public static final class ReadOnlySuperclass extends Company_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Company_FieldSerializer.deserialize(streamReader, (Company) instance);
    }
  }

  /**
   * Defines all three of serial, deserial and create, so a Company handled through this variant
   * can be written and also rebuilt from nothing.
   */
  public static final class WriteInstantiateReadInstantiate extends Company_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Company_FieldSerializer.serialize(streamWriter, (Company) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Company_FieldSerializer.deserialize(streamReader, (Company) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Company_FieldSerializer.instantiate(streamReader);
    }
  }

  public static final class WriteInstantiateReadSuperclass extends Company_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Company_FieldSerializer.serialize(streamWriter, (Company) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Company_FieldSerializer.deserialize(streamReader, (Company) instance);
    }
  }

  /**
   * Only serial is defined in this variant, and it is the one registered for Company in
   * OrderSerializer_TypeSerializer.
   */
  public static final class WriteOnly extends Company_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Company_FieldSerializer.serialize(streamWriter, (Company) instance);
    }
  }
}
