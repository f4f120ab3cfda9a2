package com.bravatro.xchat_android_library;

/**
 * 自动生成的常量类 不要修改
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.bravatro.xchat_android_library";
}
