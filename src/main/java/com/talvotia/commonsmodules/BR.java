package com.talvotia.commonsmodules;

/**
 * Ids of the variables that this module's bindings set and notify. 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;

  public static final int comment = 1;

  public static final int expanded = 2;

  public static final int itemFilter = 3;

  public static final int mediaItem = 4;

  public static final int position = 5;

  public static final int post = 6;

  public static final int video = 7;

  public static final int article = 8;

  public static final int networkItem = 9;

  public static final int videoItem = 10;
}
