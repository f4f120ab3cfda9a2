/*
 * Shows a centred prompt that sends the user to the identity page in a web view. The window takes
 * 85% of the screen width, has a fixed height and dims what lies behind it. The back key is
 * consumed and outside taps are ignored, so back and outside taps leave it open. Tapping OK opens
 * the web page but does not dismiss the dialog.
 */
package com.talvomex.olddating.home.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talvomex.core.WebUrl;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.utils.ScreenUtils;

public class AuthenticationDialog extends AppCompatDialog {
    public AuthenticationDialog(@NonNull Context context) {
        // Uses the shared CommonDialogDialog style, then inflates the layout before initView so
        // that findViewById can find tv_ok.
        super(context, R.style.CommonDialogDialog);
        setContentView(R.layout.dialog_authentication);
        initView();
    }

    private void initView() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Width is 85% of the screen, for example 918 px on a 1080 px wide screen; height is 180
        // dp converted to pixels.
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
        attributes.height = ScreenUtil.dip2px(180);
        attributes.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_white_14dp);
        setCancelable(true);
        // Cancelable is set to true, but with outside touches turned off and back consumed below,
        // neither of those gestures closes the dialog.
        setCanceledOnTouchOutside(false);
        View tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(view -> {
            CommonWebViewActivity.start(getContext(), WebUrl.IDENTITY);
        });

    }

    /**
     * 拦截back按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key so it is treated as handled; every other key goes on to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Left empty so the default back-press handling, which would cancel the dialog, does not run.
     */
    @Override
    public void onBackPressed() {
    }

}
