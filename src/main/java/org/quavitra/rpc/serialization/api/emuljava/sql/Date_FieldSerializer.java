/*
 * Writes java.sql.Date exactly as java.util.Date is written, as one long of milliseconds. Only the
 * write-only variant exists, so reading this type reaches the throwing defaults.
 */
package org.quavitra.rpc.serialization.api.emuljava.sql;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Field serializer for java.sql.Date, written as its superclass java.util.Date is.
 */
public class Date_FieldSerializer implements FieldSerializer {

  public static void serialize(SerializationStreamWriter writer, java.sql.Date instance)
      throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The qualified name is needed because the simple name Date_FieldSerializer in this package
    // means this class. Without it, the call would recurse into itself.
    org.quavitra.rpc.serialization.api.emuljava.util.Date_FieldSerializer.serialize(writer, instance);
  }

  /**
   * Only serial is overridden, so create and deserial throw.
   */
  public static final class WriteOnly extends Date_FieldSerializer {
    @Override
    public void serial(SerializationStreamWriter writer, Object instance)
        throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      Date_FieldSerializer.serialize(writer, (java.sql.Date) instance);
    }
  }
}
