/*
 * Sends the user to the system settings screen for this app's notifications, choosing the screen
 * by Android version.
 */
package com.talvomex.olddating.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system page where the user turns on the app's notifications.
 */
public class NotificationUtils {

    public static void gotoSet(Context context) {
        Intent intent;
        // From Android 8 the app's own notification page exists; earlier versions get the general
        // app details page for the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        // Needed when context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
