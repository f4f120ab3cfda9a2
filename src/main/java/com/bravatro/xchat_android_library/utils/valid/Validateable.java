/*
 * Declares one validate method reporting whether an object passes validation.
 */
package com.bravatro.xchat_android_library.utils.valid;

/**
 * description：验证基类
 **/
public interface Validateable {
    boolean validate();
}
