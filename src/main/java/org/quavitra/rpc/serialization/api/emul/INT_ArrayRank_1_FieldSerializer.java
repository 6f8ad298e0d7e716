/*
 * Writes int[] as its length followed by each int. Only the write-only variant exists, so a create
 * or deserial request for int[] reaches the throwing FieldSerializer defaults.
 */
package org.quavitra.rpc.serialization.api.emul;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for int[]: the length, then each int.
 */
public class INT_ArrayRank_1_FieldSerializer implements FieldSerializer {

  public static void serialize(SerializationStreamWriter writer, int[] instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Example: {7, 42} is written as 2, 7, 42. An empty array writes only the 0.
    writer.writeInt(instance.length);
    for (int element : instance) {
      writer.writeInt(element);
    }
  }

  /**
   * Overrides serial alone. Reading int[] through this variant fails with a
   * SerializationException.
   */
  public static final class WriteOnly extends INT_ArrayRank_1_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      INT_ArrayRank_1_FieldSerializer.serialize(writer, (int[]) instance);
    }
  }
}
