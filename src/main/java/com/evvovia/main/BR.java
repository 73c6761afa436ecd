package com.evvovia.main;

/**
 * Ids of the main module's binding variables, as MainDataBinderMapper names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int viewModel = 2;

  public static final int bean = 3;

  public static final int markSrc = 4;

  public static final int MessageCenterViewModel = 5;

  public static final int stateVisibility = 6;
}
