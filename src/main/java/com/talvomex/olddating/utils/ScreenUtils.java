/*
 * Reads the display width in pixels from the application context's resources.
 */
package com.talvomex.olddating.utils;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * Screen size helpers.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return BasicConfig.INSTANCE.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }
}
