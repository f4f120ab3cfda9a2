package com.talvomex.olddating.common.permission;

/**
 * Holds the callback of BaseActivity.checkPermission; the permission requests themselves are made
 * by BaseActivity through EasyPermissions.
 */
public class PermissionActivity {

    /**
     * Called once every requested permission is held.
     */
    public interface CheckPermListener {
        void superPermission();
    }
}
