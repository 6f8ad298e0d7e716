package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.Stack;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.util.Stack. It follows the same five-variant layout as the other field
 * serializers.
 */
public class Stack_FieldSerializer implements FieldSerializer {

  /**
   * The body is empty, so this method consumes nothing from the stream. Any data read for a Stack
   * must be read outside this method.
   */
  public static void deserialize(SerializationStreamReader reader, Stack instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
  }

  /**
   * The body is empty, so this method writes nothing for the instance. It must stay in step with
   * deserialize, which also reads nothing.
   */
  public static void serialize(SerializationStreamWriter writer, Stack instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
  }

  /**
   * The reader is ignored. Each call returns a fresh, empty Stack.
   */
  public static Object instantiate(SerializationStreamReader reader)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    return new Stack();
  }

  /**
   * Supplies only serial. The cast fails for any non-Stack instance.
   */
  public static final class WriteOnly extends Stack_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Stack_FieldSerializer.serialize(writer, (Stack) instance);
    }
  }

  /**
   * Supplies create and deserial. Because deserialize is empty, the result is the empty Stack from
   * instantiate.
   */
  public static final class ReadOnlyInstantiate extends Stack_FieldSerializer {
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
   * Supplies only deserial, which leaves the given instance unchanged.
   */
  public static final class ReadOnlySuperclass extends Stack_FieldSerializer {
    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Stack_FieldSerializer.deserialize(reader, (Stack) instance);
    }
  }

  /**
   * Supplies all three operations, each delegating to the static methods above.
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
   * Supplies serial and deserial without create.
   */
  public static final class WriteInstantiateReadSuperclass extends Stack_FieldSerializer {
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
  }
}
