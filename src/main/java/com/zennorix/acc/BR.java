package com.zennorix.acc;

/**
 * A list of variables that can be used to reference data from layout files.
 *
 * <p>This class is an automatically generated list built considering all the variables across
 * layout files in this project.
 */
public class BR {
  /**
   * Binding variable ids; 0 is the id that addresses every variable at once rather than a single
   * one.
   */
  public static final int _all = 0;

  public static final int loginUtils = 1;

  public static final int searchVisibility = 2;

  public static final int type = 3;

  public static final int updateProgress = 4;
}
