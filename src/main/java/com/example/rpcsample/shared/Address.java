package com.example.rpcsample.shared;

/**
 * A postal address; its serializer reads and writes the fields directly.
 */
public class Address {
  /**
   * Any field may be null; the example sets only line1 and city.
   */
  public String line1;
  public String city;
  public String region;
  public String country;
  public String postalCode;
}
