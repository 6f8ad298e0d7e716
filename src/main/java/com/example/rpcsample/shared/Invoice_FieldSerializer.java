/*
 * Writes an Invoice as two nested objects, its list of line items followed by its client company,
 * and reads them back in that order into a new Invoice. Both values pass through writeObject and
 * readObject, so the list, its elements and the Company are each serialized by the serializers
 * looked up for their own runtime types. The nested classes are variants that cast an Object to
 * Invoice and forward to the static methods. Each offers a different subset of writing, reading
 * and creating.
 */
package com.example.rpcsample.shared;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.List;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

public class Invoice_FieldSerializer implements FieldSerializer {
  public static void deserialize(SerializationStreamReader streamReader, Invoice instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The cast to raw List checks only that the object is a List; its elements are not checked
    // here, so a wrong element type would surface later, when a caller reads an item. Reading the
    // client before the list would fail at a cast, since the stream holds the list first.
    instance.setLineItems((List) streamReader.readObject());
    instance.setClient((Company) streamReader.readObject());
  }

  public static void serialize(SerializationStreamWriter streamWriter, Invoice instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The list goes first and the client second; deserialize relies on this exact order.
    streamWriter.writeObject(instance.getLineItems());
    streamWriter.writeObject(instance.getClient());
  }

  public static Object instantiate(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Creates the object without reading from the stream; deserialize fills both values
    // afterwards.
    return new Invoice();
  }

  public static final class ReadOnlyInstantiate extends Invoice_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Invoice_FieldSerializer.deserialize(streamReader, (Invoice) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Invoice_FieldSerializer.instantiate(streamReader);
    }
  }

  public static final class ReadOnlySuperclass extends Invoice_FieldSerializer {
    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Invoice_FieldSerializer.deserialize(streamReader, (Invoice) instance);
    }
  }

  public static final class WriteInstantiateReadInstantiate extends Invoice_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Invoice_FieldSerializer.serialize(streamWriter, (Invoice) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Invoice_FieldSerializer.deserialize(streamReader, (Invoice) instance);
    }

    public Object create(SerializationStreamReader streamReader) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Invoice_FieldSerializer.instantiate(streamReader);
    }
  }

  public static final class WriteInstantiateReadSuperclass extends Invoice_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Invoice_FieldSerializer.serialize(streamWriter, (Invoice) instance);
    }

    public void deserial(SerializationStreamReader streamReader, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Invoice_FieldSerializer.deserialize(streamReader, (Invoice) instance);
    }
  }

  /**
   * The variant registered for Invoice in OrderSerializer_TypeSerializer; it defines serial only.
   */
  public static final class WriteOnly extends Invoice_FieldSerializer {
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Invoice_FieldSerializer.serialize(streamWriter, (Invoice) instance);
    }
  }
}
