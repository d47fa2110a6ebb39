package com.sw.textvideo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.sw.aiws";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "AITextToVideo";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "v1.1.7";
}
