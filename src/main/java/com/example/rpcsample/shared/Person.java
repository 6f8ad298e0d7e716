/*
 * A person with a name, a birthday and a postal address, each reached through a getter and setter.
 */
package com.example.rpcsample.shared;

import java.util.Date;

public class Person {
  private String name;
  private Date birthday;
  private Address address;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Date getBirthday() {
    return birthday;
  }

  public void setBirthday(Date birthday) {
    this.birthday = birthday;
  }

  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }
}
