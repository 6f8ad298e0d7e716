/*
 * Runs OrderExample's main with standard output captured as UTF-8 and checks the exact two lines
 * it prints. The finally block restores the console even if main throws, so later output is not
 * lost.
 */
package com.example.rpcsample;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class OrderExampleTest {
  @Test
  public void printsWhatItWroteAndRead() throws Exception {
    PrintStream console = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      OrderExample.main(new String[0]);
    } finally {
      System.setOut(console);
    }
    String printed = out.toString("UTF-8");
    assertTrue(printed, printed.matches("(?s)Invoice written: \\d+ bytes\\R"
        + "Project read: 12\\.5 hours, assignees \\[Ada, Grace\\]\\R"));
  }
}
