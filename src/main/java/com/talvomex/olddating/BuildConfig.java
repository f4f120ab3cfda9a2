package com.talvomex.olddating;

/**
 * 自动生成的常量类 不要修改
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
