/*
 * Reads the channel value from the app's manifest meta-data, using BasicConfig's application
 * context.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * 读取 AndroidManifest 中的 meta-data
 */
public class AppMetaDataUtil {

    /**
     * 渠道号（meta-data UMENG_CHANNEL），没有配置时返回空串
     */
    public static String getChannelID() {
        try {
            // If the context is not set yet or the lookup throws, the exception is swallowed and
            // "" is returned.
            Context context = BasicConfig.INSTANCE.getAppContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // String.valueOf also handles numeric meta-data values, turning a number into its
                // decimal text.
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
