/*
 * Fixed int ids, one per name, numbered 0 to 5 with _all at 0.
 */
package com.weltedor.consumer;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int cart = 2;

  public static final int category = 3;

  public static final int order = 4;

  public static final int product = 5;
}
