// Stand-in for the NIM UIKit, which is not served: per-session customization handed to the chat
// screen in its intent.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

public class SessionCustomization implements Serializable {
    /**
     * Results of activities started by the customization's own actions; the common P2P
     * customization starts none, so it has nothing to handle.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
