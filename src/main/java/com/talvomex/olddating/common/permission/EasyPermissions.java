/*
 * Wraps the runtime permission flow around ActivityCompat. hasPermissions checks, and
 * requestPermissions asks, behind an optional rationale dialog. The activity then forwards the
 * system result to onRequestPermissionsResult, which sorts the permissions into granted and denied
 * lists for PermissionCallbacks. The display names given with a request are kept in a static field
 * and passed on with the denied list, so they always describe the latest request.
 * checkDeniedPermissionsNeverAskAgain is meant to follow a denial, to offer the settings page.
 */
package com.talvomex.olddating.common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helper. A request first explains itself with the rationale when the system
 * says so; results are split into granted and denied lists for the callbacks. Permissions denied
 * with "don't ask again" lead to the app's settings page.
 */
public class EasyPermissions {

    /** Display names of the permissions of the last request, handed to onPermissionsDenied. */
    private static List<String> sPermNames;

    /**
     * onPermissionsAllGranted comes after onPermissionsGranted, and only when nothing in the
     * result was denied.
     */
    public interface PermissionCallbacks {
        void onPermissionsAllGranted();

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms, List<String> permName);
    }

    /**
     * Returns true only if every permission is already granted; with no permissions given the loop
     * never runs and the result is true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        // Passes no display names, so a later denial reports null as permName.
        requestPermissions(activity, rationale, requestCode, null, perms);
    }

    public static void requestPermissions(Activity activity, String rationale, int requestCode, List<String> permName, String... perms) {
        // Stored before anything is asked so onRequestPermissionsResult can hand the names to
        // onPermissionsDenied; a newer request overwrites them.
        sPermNames = permName;
        boolean showRationale = false;
        for (String perm : perms) {
            // OR-ed over all permissions: a single permission the system wants explained is enough
            // to show the dialog.
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        // Without rationale text the request goes straight to the system even when an explanation
        // is due. Cancel in the dialog makes no request, so no result callback follows.
        if (showRationale && !TextUtils.isEmpty(rationale)) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(activity, perms, requestCode))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }

    /**
     * permissions[i] is paired with grantResults[i]; empty arrays leave both lists empty and no
     * callback runs.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallbacks callbacks) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted);
        }
        // Example: three asked, two granted and one denied calls onPermissionsGranted with two,
        // then onPermissionsDenied with one; onPermissionsAllGranted runs only when every result
        // was granted.
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied, sPermNames);
        } else if (!granted.isEmpty()) {
            callbacks.onPermissionsAllGranted();
        }
    }

    /**
     * Offers the app's settings page when one of the denied permissions can no longer be asked
     * for. Returns whether that was the case.
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(Activity activity, List<String> deniedPerms, List<String> permName) {
        // After a denial, shouldShowRequestPermissionRationale returning false is taken as "don't
        // ask again". The first such permission shows the dialog and ends the loop, so at most one
        // dialog appears.
        for (String perm : deniedPerms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                // With no names a generic word is used; otherwise the names are joined with the
                // Chinese enumeration comma.
                String names = permName == null || permName.isEmpty()
                        ? "所需" : TextUtils.join("、", permName);
                new AlertDialog.Builder(activity)
                        .setMessage("缺少" + names + "权限，请在设置中打开")
                        .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null))))
                        .setNegativeButton("取消", null)
                        .show();
                return true;
            }
        }
        return false;
    }
}
