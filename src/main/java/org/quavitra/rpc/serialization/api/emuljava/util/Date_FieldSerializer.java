/*
 * Writes java.util.Date as the long returned by getTime, in milliseconds since the epoch. The sql
 * Date, Time and Timestamp serializers call serialize here too. Only the write-only variant
 * exists, so reading a Date throws.
 */
package org.quavitra.rpc.serialization.api.emuljava.util;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.util.Date: its time in milliseconds as a long.
 */
public class Date_FieldSerializer implements FieldSerializer {

  public static void serialize(SerializationStreamWriter writer, java.util.Date instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // Example: new Date(0) is written as the long 0, and one second later gives 1000.
    writer.writeLong(instance.getTime());
  }

  /**
   * Only serial is overridden, so create and deserial throw.
   */
  public static final class WriteOnly extends Date_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Date_FieldSerializer.serialize(writer, (java.util.Date) instance);
    }
  }
}
