/*
 * Maps type signature strings to the field serializer used for each type, so a caller holding a
 * signature can look up how to write or read that type. The map is filled once in the static
 * initializer and afterwards only read by serializer, which returns the registered instance or
 * throws for any signature that is not a key. Each entry picks one nested variant of a
 * FieldSerializer class, and that choice fixes which of serial, deserial and create are defined
 * for the type. Keys are compared as exact text: generic collections carry an <E> suffix, nested
 * classes use a dot and arrays end in [].
 */
package com.example.rpcsample.shared;

import java.util.HashMap;
import java.util.Map;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.emul.CHAR_ArrayRank_1_FieldSerializer;
import org.quavitra.rpc.serialization.api.emul.INT_ArrayRank_1_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.lang.String_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.sql.Date_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.sql.Time_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.sql.Timestamp_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.ArrayList_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.Arrays_ArrayList_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.Collections_EmptyList_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.Collections_EmptySet_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.Collections_SingletonList_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.HashSet_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.LinkedHashSet_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.LinkedList_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.Stack_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.TreeSet_FieldSerializer;
import org.quavitra.rpc.serialization.api.emuljava.util.Vector_FieldSerializer;
import org.quavitra.rpc.serialization.api.impl.TypeSerializerImpl;

public class OrderSerializer_TypeSerializer extends TypeSerializerImpl {
  /**
   * Shared by all instances and by every lookup. It holds one serializer object per signature, so
   * the same instance is returned each time that signature is asked for.
   */
  private static final Map<String, FieldSerializer> fieldSerializer;

  static {
    fieldSerializer = new HashMap<>();
    // Signatures must match character for character: "java.util.ArrayList" without "<E>" is not a
    // key and would make serializer throw.
    fieldSerializer.put("char[]", new CHAR_ArrayRank_1_FieldSerializer.WriteInstantiateReadInstantiate());
    fieldSerializer.put("com.example.rpcsample.shared.Address", new Address_FieldSerializer.WriteOnly());
    fieldSerializer.put("com.example.rpcsample.shared.Company", new Company_FieldSerializer.WriteOnly());
    fieldSerializer.put("com.example.rpcsample.shared.Invoice", new Invoice_FieldSerializer.WriteOnly());
    // LineItem gets the variant with serial and deserial but no create, unlike Address, Company,
    // Invoice and Person, which get WriteOnly.
    fieldSerializer.put("com.example.rpcsample.shared.LineItem", new LineItem_FieldSerializer.WriteInstantiateReadSuperclass());
    fieldSerializer.put("com.example.rpcsample.shared.LineItem[]", new LineItem_ArrayRank_1_FieldSerializer.WriteOnly());
    fieldSerializer.put("com.example.rpcsample.shared.Person", new Person_FieldSerializer.WriteOnly());
    fieldSerializer.put("com.example.rpcsample.shared.Project", new Project_FieldSerializer.WriteInstantiateReadInstantiate());
    fieldSerializer.put("com.example.rpcsample.shared.Project[]", new Project_ArrayRank_1_FieldSerializer.WriteOnly());
    fieldSerializer.put("int[]", new INT_ArrayRank_1_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.lang.String", new String_FieldSerializer.WriteInstantiateReadInstantiate());
    fieldSerializer.put("java.sql.Date", new Date_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.sql.Time", new Time_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.sql.Timestamp", new Timestamp_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.util.ArrayList<E>", new ArrayList_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.util.Arrays.ArrayList<E>", new Arrays_ArrayList_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.util.Collections.EmptyList<E>", new Collections_EmptyList_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.util.Collections.EmptySet<E>", new Collections_EmptySet_FieldSerializer.WriteInstantiateReadInstantiate());
    fieldSerializer.put("java.util.Collections.SingletonList<E>", new Collections_SingletonList_FieldSerializer.WriteOnly());
    // Fully qualified because java.util.Date and java.sql.Date serializers share the simple name
    // Date_FieldSerializer.
    fieldSerializer.put("java.util.Date", new org.quavitra.rpc.serialization.api.emuljava.util.Date_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.util.HashSet<E>", new HashSet_FieldSerializer.WriteInstantiateReadInstantiate());
    fieldSerializer.put("java.util.LinkedHashSet<E>", new LinkedHashSet_FieldSerializer.WriteInstantiateReadInstantiate());
    fieldSerializer.put("java.util.LinkedList<E>", new LinkedList_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.util.Stack<E>", new Stack_FieldSerializer.WriteOnly());
    fieldSerializer.put("java.util.TreeSet<E>", new TreeSet_FieldSerializer.WriteInstantiateReadInstantiate());
    fieldSerializer.put("java.util.Vector<E>", new Vector_FieldSerializer.WriteOnly());
  }

  protected FieldSerializer serializer(String signature) {
    // computeIfAbsent is used as a lookup that fails on a miss. A present key returns its value;
    // for an absent key the function throws before anything is stored, so the map never grows. For
    // example, serializer("java.util.HashMap<K,V>") throws an IllegalArgumentException whose
    // message is that signature.
    return fieldSerializer.computeIfAbsent(signature, sig -> {
      throw new IllegalArgumentException(sig);
    });
  }
}
