/*
 * Sets a view's width or height by editing its layout params and applying them again.
 */
package com.bravatro.xchat_android_library.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet in a layout may have no params. The new params keep the other dimension
        // at WRAP_CONTENT here and at MATCH_PARENT in setHeight.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        // Setting the params again, even the same object, makes the view request a new layout, so
        // the change takes effect.
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
