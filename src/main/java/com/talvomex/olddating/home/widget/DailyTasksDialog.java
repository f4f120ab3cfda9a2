/*
 * Shows the daily-tasks page in a web view inside a centred dialog that is 85% of the screen wide.
 * While the dialog is started it listens on the bus for a close event and dismisses itself when
 * one arrives; the listener is disposed in onStop. The page URL is built from the signed-in user's
 * gender, so loading waits on a user-info request. A JavaScript bridge is injected so the page can
 * call into the app, and a loading view follows the page's load progress.
 */
package com.talvomex.olddating.home.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.home.ColseDailyTasksEvent;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.webview.JSInterface;
import com.talvomex.olddating.utils.ScreenUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DailyTasksDialog extends AppCompatDialog {
    private WebView webview;
    private final Context mContex;
    /**
     * Holds the bus subscription only between onStart and onStop, and is cleared to null after
     * disposal.
     */
    private Disposable closeDisposable;

    public DailyTasksDialog(@NonNull Context context) {
        super(context);
        mContex = context;
        setContentView(R.layout.dialog_dailytasks);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh subscription is made each time the dialog starts. Events are delivered on the
        // main thread so dismiss() runs on the UI thread.
        closeDisposable = RxBus.get().toFlowable(ColseDailyTasksEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colseDailyTasksEvent -> {
                    // The isShowing check means an event that arrives after the dialog has already
                    // gone does nothing.
                    if (isShowing()) {
                        dismiss();

                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop without a matching start, and setting the field to null
        // avoids disposing the same subscription twice.
        if (closeDisposable != null) {
            closeDisposable.dispose();
            closeDisposable = null;
        }
    }


    private void initView() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_white_rect_8dp);
        setCancelable(true);
        // Unlike the authentication and gift-pack dialogs, this one can be closed with back or
        // with an outside tap.
        setCanceledOnTouchOutside(true);
        webview = findViewById(R.id.webview);
        View loading = findViewById(R.id.loading);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);    //设置URL通过DOM 存储API存储数据。
        JSInterface jsInterface = new JSInterface(getContext(), webview);
        //这里就相当于在网页里注入了一个Java方法调用接口，在JS里使用"androidJsObj."就可访问到
        webview.addJavascriptInterface(jsInterface, "androidJsObj");
        // The URL is not known until user info arrives; the gender value is appended to
        // WebUrl.AWARD, so the page loads only after this request succeeds.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(userInfo -> {
                    int gender = userInfo.getGender();
                    webview.loadUrl(WebUrl.AWARD + gender);
                });
        // Appends a fixed marker to the default user-agent string, giving the page a way to detect
        // the app.
        webview.getSettings().setUserAgentString(webview.getSettings().getUserAgentString() + "mengshengAppAndroid");
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Shows the loading view while progress is below 100 and hides it only when
                // progress reaches exactly 100.
                if (newProgress < 100) {
                    loading.setVisibility(View.VISIBLE);
                } else if (newProgress == 100) {
                    loading.setVisibility(View.GONE);
                }
            }

        });

    }

    /**
     * A list adapter over strings whose convert binds nothing, so rows keep whatever the item
     * layout shows.
     */
    private static class RvTaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RvTaskAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
