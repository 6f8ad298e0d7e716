/*
 * An invoice holding its list of line items and the company it is billed to, each reached through
 * a getter and setter.
 */
package com.example.rpcsample.shared;

import java.util.List;

public class Invoice {
  private List<LineItem> lineItems;
  private Company client;

  public List<LineItem> getLineItems() {
    return lineItems;
  }

  public void setLineItems(List<LineItem> lineItems) {
    this.lineItems = lineItems;
  }

  public Company getClient() {
    return client;
  }

  public void setClient(Company client) {
    this.client = client;
  }
}
