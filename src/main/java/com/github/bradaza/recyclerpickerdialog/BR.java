package com.github.bradaza.recyclerpickerdialog;

public class BR {
  public static final int _all = 0;

  /**
   * Assigned in the static block, not inline, so unlike the other ids it is not a compile-time
   * constant or usable as a case label.
   */
  public static final int choicePaddingStart;

  public static final int company = 2;

  public static final int item;

  public static final int media = 4;

  public static final int model = 5;

  public static final int operation = 6;

  public static final int routeInfo = 7;

  public static final int selector;

  public static final int setting = 9;

  public static final int userStatistics = 10;

  public static final int userViewModel = 11;

  public static final int viewModel = 12;

  static {
    choicePaddingStart = 1;
    item = 3;
    selector = 8;
  }
}
