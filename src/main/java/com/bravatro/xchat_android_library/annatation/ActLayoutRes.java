/*
 * Marks a type with one int value that can be read back by reflection at run time, since retention
 * is RUNTIME.
 */
package com.bravatro.xchat_android_library.annatation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Activity指定布局标签
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActLayoutRes {
    int value();
}
