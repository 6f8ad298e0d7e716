package org.quavitra.rpc.serialization.api.impl;

import java.lang.reflect.TypeVariable;
import java.util.StringJoiner;

import org.quavitra.rpc.serialization.api.FieldSerializer;
import org.quavitra.rpc.serialization.api.SerializationException;
import org.quavitra.rpc.serialization.api.SerializationStreamReader;
import org.quavitra.rpc.serialization.api.SerializationStreamWriter;

/**
 * Hands each operation on to the field serializer that a subclass registers for a type signature.
 */
public abstract class TypeSerializerImpl {
  /**
   * Gives the serializer registered for the signature.
   */
  protected abstract FieldSerializer serializer(String signature);

  /**
   * Gives the signature of a class: its canonical name, followed by its type parameter names in
   * angle brackets when it has any, such as {@code java.util.HashSet<E>} or {@code int[]}.
   *
   * @throws SerializationException if the class has no canonical name (anonymous or local)
   */
  public static String getSerializationSignature(Class<?> type) throws SerializationException {
    // getCanonicalName is null for anonymous and local classes. For nested classes it uses dots,
    // giving java.util.Arrays.ArrayList<E> rather than the $ form of getName.
    String name = type.getCanonicalName();
    if (name == null) {
      throw new SerializationException("No signature for " + type.getName());
    }
    TypeVariable<?>[] parameters = type.getTypeParameters();
    if (parameters.length == 0) {
      return name;
    }
    // Only type variable names are used, never actual type arguments. Every HashMap is therefore
    // java.util.HashMap<K,V>, whatever its key and value types.
    StringJoiner joiner = new StringJoiner(",", name + "<", ">");
    for (TypeVariable<?> parameter : parameters) {
      joiner.add(parameter.getName());
    }
    return joiner.toString();
  }

  public void serialize(SerializationStreamWriter writer, Object instance, String signature)
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException {
    // The serializer is looked up on every call, so the three operations for one object must be
    // given the same signature.
    serializer(signature).serial(writer, instance);
  }

  public Object instantiate(SerializationStreamReader reader, String signature)
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException {
    // Only builds the instance. The reader stores it before deserialize fills it.
    return serializer(signature).create(reader);
  }

  public void deserialize(SerializationStreamReader reader, Object instance, String signature)
      throws SerializationException, com.google.gwt.user.client.rpc.SerializationException {
    serializer(signature).deserial(reader, instance);
  }
}
