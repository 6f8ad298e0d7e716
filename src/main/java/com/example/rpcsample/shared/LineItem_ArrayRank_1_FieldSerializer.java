package com.example.rpcsample.shared;

import com.google.gwt.user.client.rpc.SerializationException;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Serializes LineItem[] as its length followed by each element as an object, so an element may be
 * null or a shared reference.
 */
public class LineItem_ArrayRank_1_FieldSerializer implements FieldSerializer {
  /**
   * A null array fails at instance.length before anything is written.
   */
  public static void serialize(SerializationStreamWriter streamWriter, LineItem[] instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
    // The length goes first so a reader knows how many elements follow: {a, null} writes 2, then
    // two objects.
    streamWriter.writeInt(instance.length);
    for (LineItem element : instance) {
      streamWriter.writeObject(element);
    }
  }

  /**
   * The type map registers this variant for LineItem[], which therefore has serial only there.
   */
  public static final class WriteOnly extends LineItem_ArrayRank_1_FieldSerializer {
    /**
     * Anything but a LineItem[] fails the cast with ClassCastException.
     */
    public void serial(SerializationStreamWriter streamWriter, Object instance) throws SerializationException, org.quavitra.rpc.serialization.api.SerializationException {
      LineItem_ArrayRank_1_FieldSerializer.serialize(streamWriter, (LineItem[]) instance);
    }
  }
}
