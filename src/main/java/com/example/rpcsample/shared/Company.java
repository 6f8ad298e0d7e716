/*
 * A company with a name, an owner and an address behind getters and setters, and an int array in a
 * public field that is read and written directly.
 */
package com.example.rpcsample.shared;

public class Company {
  private String name;
  private Person owner;
  private Address address;
  public int[] numbers;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Person getOwner() {
    return owner;
  }

  public void setOwner(Person owner) {
    this.owner = owner;
  }

  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }
}
