/*
 * Runs the phone-number login screen, where a phone panel and a code panel share one layout and
 * the next button switches between them. getCode checks the number and any running countdown, asks
 * AuthModel to send a code, then shows the code panel. Typing the fifth digit calls codeLogin.
 * codeLogin and wxLogin end the same way: on success they post a LoginEvent on RxBus, open
 * MainActivity and finish. On a "need nick" error they open AddUserInfoSelectSexActivity instead.
 * An intent carrying the FINISH extra closes the screen instead of showing it.
 */
package com.talvomex.olddating.business.login.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.netease.nim.uikit.StatusBarUtil;
import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.event.LoginEvent;
import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.CodeDownTimerV1;
import com.talvomex.olddating.business.login.utils.SpanUtils;
import com.talvomex.olddating.databinding.ActivityLoginBinding;
import com.talvomex.olddating.utils.KeyBoardUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

@ActLayoutRes(R.layout.activity_login)
public class LoginActivity extends BaseVmActivity<ActivityLoginBinding, AuthModel> {
    /**
     * Created anew on each successful send; while its getTime() is nonzero, getCode refuses to
     * request another code.
     */
    private CodeDownTimerV1 codeDownTimerV1;

    public static void start(Context context) {
        start(context,false);
    }
    private static final String KICK_OUT = "KICK_OUT";
    private static final String FINISH = "finish";
    public static void start(Context context,boolean kickOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KICK_OUT,kickOut);
        context.startActivity(intent);
    }

    /**
     * Closes the login screen from elsewhere by sending an intent with FINISH set. onNewIntent
     * handles it when an existing instance receives the intent, and init handles it when a fresh
     * instance is created.
     */
    public static void finish(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(FINISH,true);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(FINISH, false)) {
            finish();
        }
    }

    @Override
    protected AuthModel creatModel() {
        return AuthModel.get();
    }

    @Override
    protected void init() {
        // An instance created only to be closed finishes before any view setup or permission
        // request runs.
        if (getIntent().getBooleanExtra(FINISH, false)) {
            finish();
            return;
        }
        StatusBarUtil.StatusBarLightMode(this, false);
        permission();

        //验证码
        mBinding.gpvCode.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Fires on every change, so reaching five characters triggers one login attempt,
                // and deleting and retyping the fifth digit triggers another.
                if (mBinding.gpvCode.getPassWord().length()==5){
                    codeLogin();
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });


        // Grows the login panel vertically from zero to full height over 300 ms.
        ObjectAnimator.ofFloat(mBinding.llLoginRoot, View.SCALE_Y, 0, 1).setDuration(300).start();

        // 设置验证码背景，边框
        int childCount = mBinding.gpvCode.getChildCount();
        // Only the TextView children, the digit cells, get the bordered background; other children
        // keep theirs.
        for (int i = 0; i < childCount; i++) {
            View childAt = mBinding.gpvCode.getChildAt(i);
            if (childAt instanceof TextView) {
                childAt.setBackgroundResource(R.drawable.shape_login_code);
            }
        }
        mBinding.gpvCode.setPasswordVisibility(true);

        //设置超链接
        initSpan();

        // Not clickable until a code has been sent; getCode hands this view to the countdown
        // timer.
        View tv_again = findViewById(R.id.tv_again);
        tv_again.setOnClickListener(this);
        tv_again.setClickable(false);
        // Caps input at 11 characters, the exact length getCode requires.
        mBinding.etPhone.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11)
        });
    }

    /**
     * Turns the two bracketed titles in the privacy text into links to the rules and privacy
     * pages, passing the full text so each title can be located. Without LinkMovementMethod the
     * spans would show but taps would not reach them.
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
            case R.id.tv_wxlogin:
                wxLogin();
                break;
            case R.id.tv_next:
                // On the phone panel this button requests a code; on the code panel it returns to
                // the phone panel and restores its label.
                if (mBinding.llPhone.getVisibility() == View.VISIBLE) {
                    getCode();
                    return;
                }
                mBinding.llPhone.setVisibility(View.VISIBLE);
                mBinding.llCode.setVisibility(View.GONE);
                mBinding.tvNext.setText("下一步");
                break;
            case R.id.tv_again:
                getCode();
                break;
            case R.id.tv_psw:
                PswLoginActivity.start(this);
                break;
        }
    }

    /**
     * Checked once from init; the callback run after the check is empty.
     */
    private final String[] BASIC_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION};


    private void wxLogin() {
        AuthModel.get().wxLogin("")
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> getDialogManager().showProgressDialog(this, "请稍后"))
                .doOnError(throwable -> {
                    // Any other error is toasted with its raw message; doFinally dismisses the
                    // dialog on both outcomes.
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
     * Sends the phone field and the current grid text. On success it dismisses the dialog, posts
     * LoginEvent, opens MainActivity and closes this screen.
     */
    private void codeLogin() {
        AuthModel.get().codeLogin(mBinding.etPhone.getText().toString(), mBinding.gpvCode.getPassWord())
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> getDialogManager().showProgressDialog(this))
                .doFinally(() -> getDialogManager().dismissDialog())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(throwable -> {
                    if ("need nick".equals(throwable.getMessage())) {
                        AddUserInfoSelectSexActivity.start(this);
                    } else toast(throwable.getMessage());
                })
                .subscribe(s -> {
                    getDialogManager().dismissDialog();
                    RxBus.get().post(new LoginEvent());
                    MainActivity.start(this);
                    finish();
                });
    }

    private void getCode() {
        // Trimmed, so leading or trailing spaces do not count toward the 11 digits.
        if (mBinding.etPhone.getText().toString().trim().length() != 11) {
            toast("请输入11位手机号");
            return;
        }

        if (codeDownTimerV1 != null && codeDownTimerV1.getTime() != 0) {
            // getTime is treated as milliseconds, e.g. 45000 shows 45.
            toast(codeDownTimerV1.getTime() / 1000 + "后可重发");
            return;
        }

        AuthModel.get()
                .sendCode(1)
                .compose(bindToLifecycle())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(throwable -> toast(throwable.getMessage()))
                .subscribe(s -> {
                    codeDownTimerV1 = new CodeDownTimerV1(mBinding.tvAgain);
                    codeDownTimerV1.start();
                    toast("验证码已发送");
                    mBinding.llPhone.setVisibility(View.GONE);
                    mBinding.llCode.setVisibility(View.VISIBLE);
                    // Clears digits left from an earlier attempt, so the five-character check in
                    // the grid listener starts from empty.
                    mBinding.gpvCode.clearPassword();
                    mBinding.tvNext.setText("上一步");
                });
        // Runs right after subscribing, not after the send finishes, so the keyboard hides whether
        // or not the request succeeds.
        KeyBoardUtils.hideKeyBoard(LoginActivity.this, mBinding.etPhone);
    }

    private void permission() {
        checkPermission(() -> {
        }, R.string.ask_again, BASIC_PERMISSIONS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back sends the whole task to the background instead of closing this screen, so the login
        // flow cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控返回键
            //拦截按键操作
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
