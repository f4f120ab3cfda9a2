/*
 * Stand-in for the SecVerify SDK (one-key login), which is not served. No operator is asked:
 * the device's number is the system property "secverify.phone" (13800138000 when unset), and
 * the token of the result is that number, for the replacement server's oauth/token to take.
 * verify opens OAuthPageActivity, which shows the app's LoginAdapter; its login button completes
 * the verification.
 */
package com.mob.secverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerify {
    private static Class<? extends LoginAdapter> adapterClass = LoginAdapter.class;
    private static boolean autoFinish = true;
    private static PageCallbacks pageCallbacks = new PageCallbacks();
    private static VerifyCallback verifyCallback;
    private static Activity page;

    /**
     * The flag is ignored in this stub. The SDK uses it to switch on its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void setUseCache(boolean useCache) {
    }

    public static void autoFinishOAuthPage(boolean finish) {
        autoFinish = finish;
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> adapter) {
        adapterClass = adapter;
    }

    public static void OtherOAuthPageCallBack(OAuthPageCallBack callBack) {
        pageCallbacks = new PageCallbacks();
        callBack.handle(pageCallbacks);
    }

    public static void preVerify(PreVerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobSDK.isPolicyGranted()) {
                callback.onComplete(null);
            } else {
                callback.onFailure(new VerifyException("privacy policy not granted"));
            }
        });
    }

    public static void verify(VerifyCallback callback) {
        verifyCallback = callback;
        try {
            // The app gives no context; the SDK works from the application's.
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            app.startActivity(new Intent(app, OAuthPageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ReflectiveOperationException e) {
            callback.onFailure(new VerifyException(e.toString()));
        }
    }

    public static void finishOAuthPage() {
        if (page != null) {
            page.finish();
        }
    }

    static String phone() {
        return System.getProperty("secverify.phone", "13800138000");
    }

    public interface OAuthPageCallBack {
        void handle(PageCallbacks callbacks);
    }

    public static class PageCallbacks {
        private Runnable pageOpen;

        public void pageOpenCallback(Runnable callback) {
            pageOpen = callback;
        }
    }

    /** The login page: a title bar, and a body with the masked number, the agreement box and the login button. */
    public static class OAuthPageActivity extends Activity {
        private LoginAdapter adapter;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page = this;
            LinearLayout container = new LinearLayout(this);
            container.setOrientation(LinearLayout.VERTICAL);
            LinearLayout title = new LinearLayout(this);
            LinearLayout body = new LinearLayout(this);
            body.setOrientation(LinearLayout.VERTICAL);
            TextView number = new TextView(this);
            String phone = phone();
            number.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
            CheckBox agreement = new CheckBox(this);
            Button login = new Button(this);
            login.setText("本机号码一键登录");
            login.setOnClickListener(v -> {
                if (agreement.isChecked() && verifyCallback != null) {
                    // The op token is always empty, and the operator is always "CMCC", whatever
                    // the SIM. The SDK fills both from the carrier's answer.
                    verifyCallback.onComplete(new VerifyResult("", phone, "CMCC"));
                    if (autoFinish) {
                        finish();
                    }
                }
            });
            body.addView(number);
            body.addView(agreement);
            body.addView(login);
            container.addView(title);
            container.addView(body);
            setContentView(container);
            try {
                adapter = adapterClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            adapter.attach(this, container, title, body, number, agreement, login);
            adapter.onCreate();
            if (pageCallbacks.pageOpen != null) {
                pageCallbacks.pageOpen.run();
            }
        }

        @Override
        protected void onResume() {
            super.onResume();
            adapter.onResume();
        }

        @Override
        protected void onDestroy() {
            if (page == this) {
                page = null;
            }
            super.onDestroy();
        }
    }
}
