/*
 * One invoice line: a name and a price held as a double, reached through getters and setters.
 */
package com.example.rpcsample.shared;

public class LineItem {
  private double price;
  private String name;

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
