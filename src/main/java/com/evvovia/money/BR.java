package com.evvovia.money;

/**
 * Ids of the money layouts' binding variables, as the module's mapper names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int markSrc = 1;

  public static final int viewModel = 2;

  public static final int bean = 3;

  public static final int callback = 4;
}
