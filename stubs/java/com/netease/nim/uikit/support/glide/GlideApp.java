// Stand-in for the NIM UIKit, which is not served: its generated Glide entry point, handing on to
// the served Glide.
package com.netease.nim.uikit.support.glide;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
