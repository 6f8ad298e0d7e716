/*
 * Serializes a java.util.Stack by passing it to Vector_FieldSerializer, since Stack extends
 * Vector. Because both directions go through the same Vector methods and add nothing, a Stack has
 * the same stream layout as a Vector. instantiate makes a new Stack for deserialize to fill. Each
 * nested final class overrides a subset of serial, deserial and create, casts the Object argument
 * to Stack, and calls the static methods. The cast throws ClassCastException for any other type.
 */
package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.Stack;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

public class Stack_FieldSerializer implements FieldSerializer {

  /**
   * A Stack is a Vector and adds no fields, so its elements are read by the Vector serializer.
   */
  public static void deserialize(SerializationStreamReader reader, Stack instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Passing the Stack where a Vector is expected works because Stack extends Vector. Nothing is
    // read for the Stack itself, so the stream must hold exactly what the Vector serializer reads.
    Vector_FieldSerializer.deserialize(reader, instance);
  }

  /**
   * Hands the elements on to the Vector serializer. It must stay in step with deserialize, which
   * reads them the same way.
   */
  public static void serialize(SerializationStreamWriter writer, Stack instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // No Stack-specific data is written before or after the elements, so the reading side must not
    // expect any.
    Vector_FieldSerializer.serialize(writer, instance);
  }

  public static Object instantiate(SerializationStreamReader reader)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The reader is not consulted, so nothing such as a size is read ahead of deserialize. The new
    // Stack comes from its default constructor.
    return new Stack();
  }

  /**
   * Overrides only serial, for sending a Stack without reading one.
   */
  public static final class WriteOnly extends Stack_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      // A non-Stack argument fails here with ClassCastException before anything is written.
      Stack_FieldSerializer.serialize(writer, (Stack) instance);
    }
  }

  /**
   * Supplies create and deserial: instantiate gives an empty Stack that deserialize fills.
   */
  public static final class ReadOnlyInstantiate extends Stack_FieldSerializer {
    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      // Reads into the instance that create returned, through the same Vector path that every
      // deserial in this class uses.
      Stack_FieldSerializer.deserialize(reader, (Stack) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Stack_FieldSerializer.instantiate(reader);
    }
  }

  /**
   * Supplies only deserial, which adds the elements read to the given instance.
   */
  public static final class ReadOnlySuperclass extends Stack_FieldSerializer {
    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Stack_FieldSerializer.deserialize(reader, (Stack) instance);
    }
  }

  /**
   * Overrides serial, create and deserial, matching WriteOnly and ReadOnlyInstantiate combined.
   */
  public static final class WriteInstantiateReadInstantiate extends Stack_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Stack_FieldSerializer.serialize(writer, (Stack) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Stack_FieldSerializer.deserialize(reader, (Stack) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Stack_FieldSerializer.instantiate(reader);
    }
  }

  /**
   * Writes and reads like WriteInstantiateReadInstantiate but has no create override, so the Stack
   * it reads into must be passed in already made.
   */
  public static final class WriteInstantiateReadSuperclass extends Stack_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      // Same delegation as WriteOnly, so both classes write an identical stream for the same
      // Stack.
      Stack_FieldSerializer.serialize(writer, (Stack) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Stack_FieldSerializer.deserialize(reader, (Stack) instance);
    }
  }
}
