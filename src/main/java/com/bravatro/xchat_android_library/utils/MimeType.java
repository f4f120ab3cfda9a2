/*
 * Holds the MIME type string for Android package archive files.
 */
package com.bravatro.xchat_android_library.utils;

/**
 * MIME类型常量
 */
public class MimeType {
  public static final String APK = "application/vnd.android.package-archive";
}
