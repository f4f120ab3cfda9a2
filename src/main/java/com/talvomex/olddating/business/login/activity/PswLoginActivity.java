/*
 * Runs the password login screen, opened from LoginActivity's password button. The phone and
 * password fields go to AuthModel.login. The ending matches the code screen: on success it posts
 * LoginEvent, opens MainActivity and finishes, and on a "need nick" error it opens
 * AddUserInfoSelectSexActivity. The eye button flips the password field between hidden and visible
 * text, and the phone-login button swaps back to LoginActivity.
 */
package com.talvomex.olddating.business.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.netease.nim.uikit.StatusBarUtil;
import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.event.LoginEvent;
import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.utils.SpanUtils;
import com.talvomex.olddating.databinding.ActivityPswloginBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

@ActLayoutRes(R.layout.activity_pswlogin)
public class PswLoginActivity extends BaseVmActivity<ActivityPswloginBinding, AuthModel> {
    /**
     * Takes no extras; LoginActivity does not finish itself when it opens this screen, so it stays
     * below it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PswLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected AuthModel creatModel() {
        return AuthModel.get();
    }

    @Override
    protected void init() {
        StatusBarUtil.StatusBarLightMode(this, false);
        //设置超链接
        initSpan();
        // Caps the phone field at 11 characters; unlike getCode on the code screen, login sends
        // whatever length was typed.
        mBinding.etPhone.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11)
        });
    }

    /**
     * Same link setup as the code screen: both bracketed titles in the privacy text become links,
     * and LinkMovementMethod lets taps reach them.
     */
    private void initSpan() {
        String fullTxt = mBinding.tvPrivacy.getText().toString();
        SpannableString builder = new SpannableString(fullTxt);
        String name1 = "《用户协议》";
        String color2 = "ffffff";

        SpanUtils.setClickSpan(this, builder, fullTxt, name1, WebUrl.REG_RULES, color2);
        String name3 = "《隐私政策》";
        SpanUtils.setClickSpan(this, builder, fullTxt, name3, WebUrl.PRIVACY, color2);
        mBinding.tvPrivacy.setText(builder);
        mBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye:
                // Any other current type switches to hidden.
                if (mBinding.etPsw.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    mBinding.etPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mBinding.ivEye.setImageResource(R.drawable.login_show_psw);
                } else {
                    mBinding.etPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mBinding.ivEye.setImageResource(R.drawable.login_hide_psw);
                }
                // Puts the caret at the end of the typed password after the input type changes.
                mBinding.etPsw.setSelection(mBinding.etPsw.getText().length());
                break;
            case R.id.tv_next:
                login();
                break;
            case R.id.tv_phone_login:
                // Opens a new LoginActivity and closes this screen, so the two do not stack.
                LoginActivity.start(this);
                finish();
                break;
            case R.id.tv_wxlogin:
                wxLogin();
                break;
        }
    }

    /**
     * Reads both fields with no length or empty checks and passes an empty third argument to
     * login.
     */
    private void login() {
        String phone = mBinding.etPhone.getText().toString();
        String msg = mBinding.etPsw.getText().toString();
        getViewModel().login(phone, msg, "")
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> getDialogManager().showProgressDialog(this, "请稍后"))
                .doOnError(throwable -> {
                    // Any other error is toasted with its raw message; doFinally dismisses the
                    // progress dialog on success and on error.
                    if ("need nick".equals(throwable.getMessage())) {
                        AddUserInfoSelectSexActivity.start(this);
                    } else toast(throwable.getMessage());
                })
                .doFinally(() -> getDialogManager().dismissDialog())
                .subscribe(s -> {
                    RxBus.get().post(new LoginEvent());
                    MainActivity.start(this);
                    finish();
                });
    }

    /**
     * Same chain as LoginActivity.wxLogin with an empty argument; on success it closes only this
     * screen.
     */
    private void wxLogin() {
        AuthModel.get().wxLogin("")
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> getDialogManager().showProgressDialog(this, "请稍后"))
                .doOnError(throwable -> {
                    if ("need nick".equals(throwable.getMessage())) {
                        AddUserInfoSelectSexActivity.start(this);
                    } else toast(throwable.getMessage());
                })
                .doFinally(() -> getDialogManager().dismissDialog())
                .subscribe(s -> {
                    RxBus.get().post(new LoginEvent());
                    MainActivity.start(this);
                    finish();
                });
    }
}
