/*
 * Shows a waiting screen while a one-tap login runs. Each onResume starts OneKeyLoginUtils.login,
 * and onDestroy cancels it. Success posts LoginEvent and opens MainActivity. An error whose
 * message is "need nick" opens the sex-selection step, and other errors fall back to
 * LoginActivity.
 */
package com.talvomex.olddating.business.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvomex.core.auth.event.LoginEvent;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.activity.AddUserInfoSelectSexActivity;
import com.talvomex.olddating.business.login.activity.LoginActivity;
import com.talvomex.olddating.databinding.ActivityPreverifyloginBinding;
import com.talvomex.olddating.utils.ActivityTaskManager;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

/**
 * @desS 正在认证手机号
 */
@ActLayoutRes(R.layout.activity_preverifylogin)
public class PreVerifyLoginActivity extends BaseVmActivity<ActivityPreverifyloginBinding, BaseViewModel> {
    public static void start(Context context) {
        // The launch is skipped when the last tracked activity is already this screen, so repeated
        // calls don't stack copies.
        Activity activity = ActivityTaskManager.getInstance().getLastActivity();
        if(activity instanceof PreVerifyLoginActivity) {
            return;
        }
        Intent intent = new Intent(context, PreVerifyLoginActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected BaseViewModel creatModel() {
        // No view model is used by this screen.
        return null;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning here starts a new login and replaces the stored
        // callback.
        startLoginType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the callback so results after destruction are not delivered; if the flow was
        // still open, it also closes the auth page and clears the singleton.
        OneKeyLoginUtils.ins().cancel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void startLoginType() {
        OneKeyLoginUtils.ins().login(new OneKeyLoginUtils.OKLCallback() {
            @Override
            public void onCloseProgress() {

            }

            @Override
            public void onLoginSuccess() {
                RxBus.get().post(new LoginEvent());
                MainActivity.start(PreVerifyLoginActivity.this);
            }

            @Override
            public void onError(Throwable throwable) {
                // Same routing rule as the wx-login path: only the exact "need nick" message leads
                // to profile setup.
                if ("need nick".equals(throwable.getMessage())){
                    AddUserInfoSelectSexActivity.start(PreVerifyLoginActivity.this);
                }else {
                    LoginActivity.start(PreVerifyLoginActivity.this);
                }
            }
        });
    }
}
