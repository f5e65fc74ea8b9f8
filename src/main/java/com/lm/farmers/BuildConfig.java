package com.lm.farmers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lm.farmers";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20010;
  public static final String VERSION_NAME = "2.0.10";
  public static final String BASE_URL = "https://prod.app.example";
}
