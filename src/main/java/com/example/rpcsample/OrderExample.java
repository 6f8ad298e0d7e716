/*
 * Builds a small object graph and writes it with the binary stream writer, then writes a second
 * object and reads it back. Both streams use one type map, which picks the field serializer for
 * each type met. The invoice graph is only written, and the program prints its byte count. The
 * project is written to a fresh writer, and a reader over those bytes rebuilds it. The same
 * Address object is reachable from both the owner and the company, and the writer interface allows
 * objects met before in the same stream.
 */
package com.example.rpcsample;

import com.example.rpcsample.shared.Address;
import com.example.rpcsample.shared.Company;
import com.example.rpcsample.shared.Invoice;
import com.example.rpcsample.shared.LineItem;
import com.example.rpcsample.shared.OrderSerializer_TypeSerializer;
import com.example.rpcsample.shared.Person;
import com.example.rpcsample.shared.Project;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import org.quavitra.rpc.serialization.api.impl.BinarySerializationStreamReader;
import org.quavitra.rpc.serialization.api.impl.BinarySerializationStreamWriter;

/**
 * Writes an invoice, then writes a project and reads it back.
 */
public class OrderExample {
  public static void main(String[] args) throws Exception {
    // The writer and the reader must share this one type map, so that bytes written for a type are
    // read back by the serializer registered for that same type.
    OrderSerializer_TypeSerializer types = new OrderSerializer_TypeSerializer();

    List<LineItem> items = new ArrayList<>();
    for (String name : new String[] {"Design", "Build"}) {
      LineItem item = new LineItem();
      item.setName(name);
      // Each price is the name length times 100: "Design" gives 6 * 100.0 = 600.0 and "Build"
      // gives 5 * 100.0 = 500.0.
      item.setPrice(name.length() * 100.0);
      items.add(item);
    }
    Address address = new Address();
    address.line1 = "1 Main Street";
    address.city = "Springfield";
    Person owner = new Person();
    owner.setName("Ada");
    // Date(0) is the epoch, which the Date field serializer writes as the long 0.
    owner.setBirthday(new Date(0));
    owner.setAddress(address);
    Company client = new Company();
    client.setName("Acme");
    client.setOwner(owner);
    // This is the same Address instance the owner holds, so the graph has a shared reference.
    client.setAddress(address);
    // The int[] serializer writes this array as its length and then each element: 2, 7, 42.
    client.numbers = new int[] {7, 42};
    Invoice invoice = new Invoice();
    invoice.setLineItems(items);
    invoice.setClient(client);
    BinarySerializationStreamWriter writer = new BinarySerializationStreamWriter(types);
    writer.writeObject(invoice);
    System.out.println("Invoice written: " + writer.toByteArray().length + " bytes");

    Project project = new Project();
    project.setScopeInHours(12.5);
    project.setAssignees(new TreeSet<>(List.of("Ada", "Grace")));
    // A new writer starts a separate stream, so the project bytes hold none of the invoice bytes
    // and the reader below begins at the project.
    writer = new BinarySerializationStreamWriter(types);
    writer.writeObject(project);
    // The cast holds only if the type map hands back a Project for the first object in these
    // bytes.
    Project read = (Project) new BinarySerializationStreamReader(types, writer.toByteArray()).readObject();
    System.out.println("Project read: " + read.getScopeInHours() + " hours, assignees " + read.getAssignees());
  }
}
