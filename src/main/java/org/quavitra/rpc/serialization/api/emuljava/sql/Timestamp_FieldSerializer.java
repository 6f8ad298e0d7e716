/*
 * Writes java.sql.Timestamp as the java.util.Date long of milliseconds followed by an int of
 * nanoseconds. Only the write-only variant exists, so reading a Timestamp throws.
 */
package org.quavitra.rpc.serialization.api.emuljava.sql;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.sql.Timestamp: the time as java.util.Date writes it, then the nanos.
 */
public class Timestamp_FieldSerializer implements FieldSerializer {

  public static void serialize(SerializationStreamWriter writer, java.sql.Timestamp instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    org.quavitra.rpc.serialization.api.emuljava.util.Date_FieldSerializer.serialize(writer, instance);
    // getNanos holds the whole fractional second, from 0 to 999,999,999, and getTime already
    // includes its milliseconds. For .123456789 the stream carries the millis with 123 and then
    // the int 123456789.
    writer.writeInt(instance.getNanos());
  }

  /**
   * Only serial is overridden, so create and deserial throw.
   */
  public static final class WriteOnly extends Timestamp_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Timestamp_FieldSerializer.serialize(writer, (java.sql.Timestamp) instance);
    }
  }
}
