/*
 * Converts a Project to and from a serialization stream using two fields: the scope in hours as a
 * double, then the assignees set as an object. The static serialize and deserialize methods fix
 * that field order. instantiate supplies an empty Project for deserialize to fill. Each nested
 * final class overrides some of serial, deserial and create, casts the Object it receives to
 * Project, and calls these static methods. The reader consumes values in the order they were
 * written, so the two static methods must list the fields in the same order.
 */
package com.example.rpcsample.shared;

import com.google.gwt.user.client.rpc.SerializationException;

import java.util.Set;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

public class Project_FieldSerializer implements FieldSerializer {

  public static void deserialize(SerializationStreamReader reader, Project instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The double is read first to match serialize. Swapping the two reads would treat the set's
    // stream data as a number. The Project must already exist, for example one returned by
    // instantiate.
    instance.setScopeInHours(reader.readDouble());
    // The reader's result is cast to the raw Set type, so a stream holding a non-Set object throws
    // ClassCastException here.
    instance.setAssignees((Set) reader.readObject());
  }

  public static void serialize(SerializationStreamWriter writer, Project instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The fields are written in the order deserialize reads them: the double first, then the set.
    writer.writeDouble(instance.getScopeInHours());
    writer.writeObject(instance.getAssignees());
  }

  public static Object instantiate(SerializationStreamReader reader)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The reader argument is not used, because both fields are filled afterwards by deserialize.
    return new Project();
  }

  /**
   * Overrides only serial, so it handles sending a Project but not reading one.
   */
  public static final class WriteOnly extends Project_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      // The cast throws ClassCastException before anything is written if the instance is not a
      // Project.
      Project_FieldSerializer.serialize(writer, (Project) instance);
    }
  }

  public static final class ReadOnlyInstantiate extends Project_FieldSerializer {
    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Project_FieldSerializer.deserialize(reader, (Project) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Project_FieldSerializer.instantiate(reader);
    }
  }

  /**
   * Unlike ReadOnlyInstantiate, it has no create override, so the Project to fill must be passed
   * in already made.
   */
  public static final class ReadOnlySuperclass extends Project_FieldSerializer {
    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Project_FieldSerializer.deserialize(reader, (Project) instance);
    }
  }

  /**
   * Overrides all three of serial, create and deserial, combining what WriteOnly and
   * ReadOnlyInstantiate do.
   */
  public static final class WriteInstantiateReadInstantiate extends Project_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Project_FieldSerializer.serialize(writer, (Project) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Project_FieldSerializer.deserialize(reader, (Project) instance);
    }

    @Override
    public Object create(SerializationStreamReader reader)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      return Project_FieldSerializer.instantiate(reader);
    }
  }

  /**
   * Writes and reads like WriteInstantiateReadInstantiate but has no create override of its own.
   */
  public static final class WriteInstantiateReadSuperclass extends Project_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Project_FieldSerializer.serialize(writer, (Project) instance);
    }

    @Override
    public void deserial(SerializationStreamReader reader, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Project_FieldSerializer.deserialize(reader, (Project) instance);
    }
  }
}
