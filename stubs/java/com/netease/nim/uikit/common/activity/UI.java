// Stand-in for the NIM UIKit, which is not served: the base activity of the app's screens.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class UI extends RxAppCompatActivity {

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    /**
     * Shows the fragment in its container (TFragment.setContainerId), replacing what was there.
     */
    public TFragment switchContent(TFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(fragment.getContainerId(), fragment)
                .commitAllowingStateLoss();
        return fragment;
    }

    /** Whether the content is laid out under a transparent status bar. */
    protected boolean needSteepStateBar() {
        return true;
    }

    protected void setStatusBar() {
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setSubTitle(String subTitle) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setSubtitle(subTitle);
        }
    }
}
