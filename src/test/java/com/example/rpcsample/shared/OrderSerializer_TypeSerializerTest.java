/*
 * Tests the generated type map end to end. Each value goes through a binary writer, and the
 * resulting bytes are either decoded value by value to check the exact layout, or handed to
 * readObject to check the round trip. Further tests cover signatures the map rejects and types it
 * writes but cannot read back through readObject.
 */
package com.example.rpcsample.shared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.Test;
import org.quavitra.rpc.serialization.api.SerializationException;
import org.quavitra.rpc.serialization.api.impl.BinarySerializationStreamReader;
import org.quavitra.rpc.serialization.api.impl.BinarySerializationStreamWriter;

/**
 * Writes and reads values through the type map and the binary streams, as a caller does.
 */
public class OrderSerializer_TypeSerializerTest {
  private static final String SHARED = "com.example.rpcsample.shared.";

  private final OrderSerializer_TypeSerializer types = new OrderSerializer_TypeSerializer();

  /**
   * One writer takes all the values, so an object repeated across arguments is written in full
   * once and then referred to by index. The reader uses the same type map.
   */
  private BinarySerializationStreamReader written(Object... values) throws Exception {
    BinarySerializationStreamWriter writer = new BinarySerializationStreamWriter(types);
    for (Object value : values) {
      writer.writeObject(value);
    }
    return new BinarySerializationStreamReader(types, writer.toByteArray());
  }

  /** Reads the header of an object written for the first time. */
  private static void assertNewObject(BinarySerializationStreamReader reader, String signature) {
    assertEquals(-1, reader.readInt());
    assertEquals(signature, reader.readString());
  }

  /** Reads a collection or array written as its size, then each element as an object. */
  private static void assertElements(BinarySerializationStreamReader reader, String signature,
      Object... elements) throws Exception {
    assertNewObject(reader, signature);
    assertEquals(elements.length, reader.readInt());
    for (Object element : elements) {
      assertEquals(element, reader.readObject());
    }
  }

  private static Project project(double scope, Set<String> assignees) {
    Project project = new Project();
    project.setScopeInHours(scope);
    project.setAssignees(assignees);
    return project;
  }

  @Test
  public void writesAnInvoiceInFieldOrderWithTheSharedAddressOnce() throws Exception {
    LineItem item = new LineItem();
    item.setPrice(9.5);
    item.setName("Pen");
    Address address = new Address();
    address.line1 = "1 Main Street";
    address.postalCode = "12345";
    Person owner = new Person();
    owner.setName("Ada");
    owner.setBirthday(new Date(5));
    owner.setAddress(address);
    Company client = new Company();
    client.setName("Acme");
    client.setOwner(owner);
    client.setAddress(address);
    client.numbers = new int[] {7, 42};
    Invoice invoice = new Invoice();
    invoice.setLineItems(new ArrayList<>(List.of(item)));
    invoice.setClient(client);

    // The invoice writes its line items before its client. The Person's address is written in full
    // inside the owner, before the Company reaches its own address field.
    BinarySerializationStreamReader reader = written(invoice);
    assertNewObject(reader, SHARED + "Invoice");
    assertNewObject(reader, "java.util.ArrayList<E>");
    assertEquals(1, reader.readInt());
    assertNewObject(reader, SHARED + "LineItem");
    assertEquals(9.5, reader.readDouble(), 0);
    assertEquals("Pen", reader.readString());
    assertNewObject(reader, SHARED + "Company");
    assertEquals("Acme", reader.readString());
    assertNewObject(reader, SHARED + "Person");
    assertEquals("Ada", reader.readString());
    assertNewObject(reader, "java.util.Date");
    assertEquals(5, reader.readLong());
    assertNewObject(reader, SHARED + "Address");
    assertEquals("1 Main Street", reader.readString());
    // The Address fields not set here are written as null strings (length -1), in their place
    // between line1 and postalCode.
    assertNull(reader.readString());
    assertNull(reader.readString());
    assertNull(reader.readString());
    assertEquals("12345", reader.readString());
    // Objects are numbered from 1 in the order they were first written; the address is the 7th.
    assertEquals(7, reader.readInt());
    // The Company's int array follows as a length and then raw ints, not as objects.
    assertNewObject(reader, "int[]");
    assertEquals(2, reader.readInt());
    assertEquals(7, reader.readInt());
    assertEquals(42, reader.readInt());
  }

  @Test
  public void readsProjectsBackWithEachKindOfSet() throws Exception {
    for (Set<String> assignees : List.of(new HashSet<>(List.of("Ada", "Grace")),
        new LinkedHashSet<>(List.of("Grace", "Ada")), new TreeSet<>(List.of("Grace", "Ada")),
        Collections.<String>emptySet())) {
      Project read = (Project) written(project(12.5, assignees)).readObject();
      assertEquals(12.5, read.getScopeInHours(), 0);
      // The read set must have the same class as the written one, including the empty set from
      // Collections.
      assertEquals(assignees.getClass(), read.getAssignees().getClass());
      // Comparing as lists makes iteration order count, which set equality would ignore. For the
      // TreeSet both orders come out as Ada, Grace.
      assertEquals(new ArrayList<>(assignees), new ArrayList<>(read.getAssignees()));
    }
  }

  @Test
  public void readsStringsCharArraysNullsAndSharedInstances() throws Exception {
    Set<String> shared = new HashSet<>(List.of("Ada"));
    // The two projects share one set, so the second project's assignees are written as a
    // back-reference to the set first written inside the first project.
    BinarySerializationStreamReader reader = written("héllo", new char[] {'o', 'k'}, null,
        project(1, shared), project(2, shared));
    assertEquals("héllo", reader.readObject());
    assertArrayEquals(new char[] {'o', 'k'}, (char[]) reader.readObject());
    assertNull(reader.readObject());
    Project first = (Project) reader.readObject();
    Project second = (Project) reader.readObject();
    assertEquals(Set.of("Ada"), first.getAssignees());
    // assertSame proves that the back-reference resolves to the same instance, not to an equal
    // copy.
    assertSame(first.getAssignees(), second.getAssignees());
  }

  @Test
  public void writesTheOtherRegisteredValuesWithTheirContents() throws Exception {
    Stack<String> stack = new Stack<>();
    stack.push("f");
    stack.push("g");
    BinarySerializationStreamReader reader = written(new LineItem[] {null}, new Project[0],
        new java.sql.Date(1), new Time(2), new Timestamp(3), new ArrayList<>(List.of("a")),
        Arrays.asList("b"), Collections.emptyList(), Collections.singletonList("c"),
        new LinkedList<>(List.of("d")), new Vector<>(List.of("e")), stack);
    // The Object cast passes null as one element rather than as a null varargs array, so the array
    // must hold a single null entry.
    assertElements(reader, SHARED + "LineItem[]", (Object) null);
    assertElements(reader, SHARED + "Project[]");
    assertNewObject(reader, "java.sql.Date");
    assertEquals(1, reader.readLong());
    assertNewObject(reader, "java.sql.Time");
    assertEquals(2, reader.readLong());
    assertNewObject(reader, "java.sql.Timestamp");
    assertEquals(3, reader.readLong());
    // A Timestamp is written as its millisecond time and then its nanos: 3 ms gives 3,000,000
    // nanoseconds.
    assertEquals(3_000_000, reader.readInt());
    assertElements(reader, "java.util.ArrayList<E>", "a");
    assertElements(reader, "java.util.Arrays.ArrayList<E>", "b");
    // The empty list writes no size. The singleton list writes its one element with no size before
    // it.
    assertNewObject(reader, "java.util.Collections.EmptyList<E>");
    assertNewObject(reader, "java.util.Collections.SingletonList<E>");
    assertEquals("c", reader.readObject());
    assertElements(reader, "java.util.LinkedList<E>", "d");
    assertElements(reader, "java.util.Vector<E>", "e");
    // The Stack is written under its own signature, with its elements from bottom to top: f, then
    // g.
    assertElements(reader, "java.util.Stack<E>", "f", "g");
  }

  @Test
  public void refusesWhatTheMapDoesNotAllow() throws Exception {
    // An unregistered signature surfaces as IllegalArgumentException carrying that signature, here
    // HashMap's with both type parameter names.
    IllegalArgumentException unregistered =
        assertThrows(IllegalArgumentException.class, () -> written(new HashMap<>()));
    assertEquals("java.util.HashMap<K,V>", unregistered.getMessage());
    SerializationException anonymous =
        assertThrows(SerializationException.class, () -> written(new Object() {}));
    assertTrue(anonymous.getMessage(), anonymous.getMessage().contains(getClass().getName()));
    // An Address can be written but not read back: readObject fails with SerializationException.
    assertThrows(SerializationException.class, () -> written(new Address()).readObject());

    LineItem item = new LineItem();
    item.setPrice(2);
    item.setName("Ink");
    // A LineItem cannot be read through readObject either. Its field serializer can still fill an
    // instance the caller builds, as the direct calls below show.
    assertThrows(SerializationException.class, () -> written(item).readObject());
    BinarySerializationStreamWriter writer = new BinarySerializationStreamWriter(types);
    // Calling the type map directly skips the object header, so the bytes hold only the fields:
    // price, then name.
    types.serialize(writer, item, SHARED + "LineItem");
    LineItem filled = new LineItem();
    types.deserialize(new BinarySerializationStreamReader(types, writer.toByteArray()), filled,
        SHARED + "LineItem");
    assertEquals(2, filled.getPrice(), 0);
    assertEquals("Ink", filled.getName());
  }
}
