package com.zennorix.acc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zennorix.acc";

  public static final String BUILD_TYPE = "release";

  public static final String fileProvider = "com.zennorix.acc.fileProvider";

  public static final String ChannelName = "common";

  public static final int VERSION_CODE = 35;

  public static final String VERSION_NAME = "2.1.5";
}
