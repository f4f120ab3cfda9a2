/*
 * Base activity that most screens extend. onCreate installs a shared layout with a title bar, sets
 * the window background, status bar and orientation, and registers the activity with
 * ActivityTaskManager; onDestroy removes it again. Each onResume subscribes to several RxBus event
 * types for call endings, low balance, progress dialog commands, random audio calls and incoming
 * messages. Every subscription is bound until onPause, so only the resumed activity reacts to
 * them. It also links permission requests to EasyPermissions through one stored listener, and
 * offers toast, title bar and dialog helpers.
 */
package com.talvomex.olddating.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.auth.event.NeedChargeEvent;
import com.talvomex.core.event.NotifyEvent;
import com.talvomex.core.home.AudioRandomEvent;
import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.olddating.App;
import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.R;
import com.talvomex.olddating.business.avroom.FinishEvent;
import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.business.avroom.activity.BaseRoomActivity;
import com.talvomex.olddating.business.avroom.activity.VideoTalkActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.talvomex.olddating.common.permission.EasyPermissions;
import com.talvomex.olddating.common.permission.PermissionActivity;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.common.widget.DialogManager;
import com.talvomex.olddating.common.widget.TitleBar;
import com.talvomex.olddating.home.AudioRandomDialog;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.talvomex.olddating.im.weight.MessageTipsHelper;
import com.talvomex.olddating.utils.ActivityTaskManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.List;

public class BaseActivity extends UI implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Found in the shared base layout during onCreate; initTitleBar checks it for null before
     * using it.
     */
    protected TitleBar mTitleBar;
    /**
     * Request code passed to every EasyPermissions request made from this class.
     */
    protected static final int RC_PERM = 123;
    protected static int reSting = R.string.ask_again;
    private DialogManager mDialogManager;
    /**
     * Holds the listener from the latest checkPermission call, so a later call replaces an earlier
     * pending one.
     */
    private PermissionActivity.CheckPermListener mListener;
    /**
     * Shows in-app banners for incoming messages; initNotify uses it.
     */
    protected MessageTipsHelper mMessageTipsHelper = new MessageTipsHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basevm);
        mTitleBar = findViewById(R.id.title_bar);
        // A positive value is read as a drawable resource id; the default of 0 leaves the theme's
        // window background alone.
        if (setBgColor() > 0) {
            getWindow().setBackgroundDrawableResource(setBgColor());
        }
        if (needSteepStateBar()) {
            setStatusBar();
        }
        // On API 21 and 22 content is laid out behind the status bar, and the window is allowed to
        // draw the system bar background itself.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // 8.0 上透明或浮动的 Activity 不固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // On API 26 a translucent or floating activity that requests a fixed orientation
            // throws at runtime, so those windows keep an unspecified orientation and every other
            // case is locked to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Registered after setup; the matching removal is in onDestroy through removeActivity.
        ActivityTaskManager.getInstance().put(this);
    }

    /**
     * Subclasses return a drawable resource id to replace the window background; values of 0 or
     * less mean no change.
     */
    protected int setBgColor() {
        return 0;
    }

    /**
     * Reads the platform's internal Window styleable array through reflection, obtains those
     * attributes from the current theme and calls the hidden static
     * ActivityInfo.isTranslucentOrFloating on them. If any reflective step throws, the error is
     * printed and false is returned, so onCreate falls back to portrait.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkActivityJump();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity();
    }

    /**
     * If the last activity that ActivityTaskManager tracks is a BaseRoomActivity of a different
     * class than this one, that room activity's class is started again so the call screen comes
     * back to the front.
     */
    private void checkActivityJump() {
        if (ActivityTaskManager.getInstance().getLastActivity() != null) {
            LogUtil.e("onStart: " + ActivityTaskManager.getInstance().getLastActivity().getClass().getName());
            if (!ActivityTaskManager.getInstance().getLastActivity().getClass().getName().equals(this.getClass().getName())
                    && ActivityTaskManager.getInstance().getLastActivity() instanceof BaseRoomActivity) {
                startActivity(new Intent(this, ActivityTaskManager.getInstance().getLastActivity().getClass()));
            }
        }
    }

    /**
     * Protected so subclasses can change how they leave the task manager; onDestroy calls it after
     * super.onDestroy.
     */
    protected void removeActivity() {
        ActivityTaskManager.getInstance().remove(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every subscription made here is disposed at PAUSE, so each resume adds a fresh set and
        // subscriptions do not pile up across pause and resume cycles.
        initNotify();
        RxBus.get().toFlowable(FinishEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe((Consumer<FinishEvent>) finishEvent -> {
                    // A finish event needs both the peer's user info and a call id; otherwise it
                    // is ignored.
                    if (finishEvent.userInfo == null || TextUtils.isEmpty(finishEvent.id)) {
                        return;
                    }
                    // GENDER_FEMALE gets a report prompt after the call; any other value goes
                    // straight to the evaluation page.
                    if (UserModel.get().getCacheLoginUserInfo().getGender() == UserInfo.GENDER_FEMALE) {
                        String s = "与“" + finishEvent.userInfo.getNick() + "”通话结束了，对方是否存在广告、诱导您去其它平台等行为？如是请立即举报！举报通过奖励水晶！";
                        SpannableString spannableString = new SpannableString(s);
                        // Finds the final sentence of the prompt so that only that phrase is
                        // coloured; the span length of 9 equals that phrase's character count.
                        int start = s.lastIndexOf("举报通过奖励水晶！");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(App.instance().getResources().getColor(R.color.color_FF604B));
                        spannableString.setSpan(colorSpan, start,
                                start + 9, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                        new CommonDialog(BaseActivity.this)
                                .setDes(spannableString)
                                .setOkText("是")
                                .setCancelText("否")
                                .setClickListener(new CommonDialog.ClickListener() {
                                    @Override
                                    public void ok(CommonDialog dialog) {
                                        // The report page URL is the REPORT base followed by the
                                        // peer's uid.
                                        CommonWebViewActivity.start(BaseActivity.this, WebUrl.REPORT + finishEvent.userInfo.getUid());
                                    }

                                    @Override
                                    public void cancel(CommonDialog dialog) {

                                    }
                                }).show();
                    } else {
                        // The evaluation page URL is the EVALUATION base followed by the call id
                        // from the event.
                        CommonWebViewActivity.start(BaseActivity.this, WebUrl.EVALUATION + finishEvent.id);
                    }

                });
        // A low-balance event shows a dialog whose confirm button opens ChargeActivity; cancel
        // does nothing.
        RxBus.get().toFlowable(NeedChargeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe((Consumer<NeedChargeEvent>) needChargeEvent -> {
                    new CommonDialog(BaseActivity.this)
                            .setDes("当前余额不足")
                            .setCancelText("取消")
                            .setOkText("充值")
                            .setClickListener(new CommonDialog.ClickListener() {
                                @Override
                                public void ok(CommonDialog dialog) {
                                    ChargeActivity.start(BaseActivity.this);
                                }

                                @Override
                                public void cancel(CommonDialog dialog) {

                                }
                            }).show();
                });
        // Plain strings control the shared progress dialog: "show" opens it and "hide" dismisses
        // it, and any other string is ignored. There is no observeOn here, so the handler runs on
        // whichever thread posts the string. The empty error consumer keeps a failure from
        // reaching RxJava's global error handler.
        RxBus.get().toFlowable(String.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    if ("show".equals(s)) {
                        getDialogManager().showProgressDialog(this, "请稍后...", true);
                    } else if ("hide".equals(s)) {
                        getDialogManager().dismissDialog();
                    }
                }, throwable -> {
                });
        RxBus.get().toFlowable(AudioRandomEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<AudioRandomEvent>() {
                    @Override
                    public void accept(AudioRandomEvent audioRandomEvent) throws Exception {
                        // The "random" preference defaults to true. When it is on, the dialog is
                        // still skipped while this activity is a room activity or
                        // MainActivity.isStart is set.
                        if ((boolean) SharedPreferenceUtils.get("random", true)) {
                            if (BaseActivity.this instanceof BaseRoomActivity) {
                                return;
                            }
                            if (MainActivity.isStart) {
                                return;
                            }
                            // The caller uid comes as a string and is converted with
                            // JavaUtil.str2long before the dialog is built.
                            new AudioRandomDialog(BaseActivity.this, JavaUtil.str2long(audioRandomEvent.callUid), audioRandomEvent.callRecordId).show();
                        }
                    }
                });

    }

    /**
     * If every permission in mPerms is already granted, the listener runs at once. Otherwise a
     * request is made with the given rationale string and RC_PERM, and the result later arrives
     * through onRequestPermissionsResult. This overload also passes display names used for the
     * denied-permission handling.
     */
    public void checkPermission(PermissionActivity.CheckPermListener listener, int resString, @Nullable List<String> permName, String... mPerms) {
        mListener = listener;
        if (EasyPermissions.hasPermissions(this, mPerms)) {
            if (mListener != null)
                mListener.superPermission();
        } else {
            EasyPermissions.requestPermissions(this, getString(resString), RC_PERM, permName, mPerms);
        }
    }

    /**
     * Same flow as the overload above, but without permission display names.
     */
    public void checkPermission(PermissionActivity.CheckPermListener listener, int resString, String... mPerms) {
        mListener = listener;
        if (EasyPermissions.hasPermissions(this, mPerms)) {
            if (mListener != null)
                mListener.superPermission();
        } else {
            EasyPermissions.requestPermissions(this, getString(resString), RC_PERM, mPerms);
        }
    }

    protected void start(Class c) {
        startActivity(new Intent(this, c));
    }

    /**
     * Resource-id toasts default to LENGTH_SHORT, while the String overload below defaults to
     * LENGTH_LONG.
     */
    public void toast(int resId) {
        toast(resId, Toast.LENGTH_SHORT);
    }

    public void toast(String toast) {
        toast(toast, Toast.LENGTH_LONG);
    }

    public void toast(int resId, int length) {
        SingleToastUtil.showToast(this, resId, length);
    }

    public void toast(String toast, int length) {
        SingleToastUtil.showToast(this, toast, length);
    }

    /**
     * Does nothing when the layout has no title bar. The back arrow calls onLeftClickListener, so
     * subclasses can override that method instead of replacing this listener.
     */
    public void initTitleBar(String title) {
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(true);
            mTitleBar.setDividerColor(0);
            mTitleBar.setTitleColor(getResources().getColor(R.color.black));
            mTitleBar.setLeftImageResource(R.drawable.personal_arrow_left_black);
            mTitleBar.setLeftClickListener(v -> {
                onLeftClickListener();
            });
        }
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * Default back action for the title bar's left arrow; finishes the activity.
     */
    protected void onLeftClickListener() {
        finish();
    }

    /**
     * Created on first use and then reused, so "show" and "hide" bus events act on the same
     * dialog. Tapping outside does not dismiss it.
     */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    /**
     * Empty so that subclasses can register this activity as a click listener and override only
     * what they need.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Shows a message banner for each NotifyEvent, except on the video or audio call screens, on
     * MainActivity while tab index 1 is selected, or inside a P2P chat. It also needs a live
     * activity, a non-empty sender account, and the "showmsgbanner" preference, which defaults to
     * true.
     */
    private void initNotify() {
        RxBus.get().toFlowable(NotifyEvent.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifyEvent -> {
                    IMMessage imMessage = notifyEvent.getIMMessage();
                    if ((this instanceof VideoTalkActivity) || this instanceof AudioTalkActivity ||
                            (this instanceof MainActivity && MainActivity.mCurrentMainPosition == 1) || this instanceof NimP2PMessageActivity) {
                        return;
                    }
                    if (!isValid()) {
                        return;
                    }
                    String from = imMessage.getFromAccount();
                    if (TextUtils.isEmpty(from)) {
                        return;
                    }
                    boolean isOpenMsgStranger = (boolean) SharedPreferenceUtils.get("showmsgbanner", true);
                    if (isOpenMsgStranger) {
                        mMessageTipsHelper.showTips(this, imMessage);
                        return;
                    }
                });
    }

    /**
     * False once the activity is finishing or destroyed; initNotify checks it before showing any
     * UI.
     */
    protected boolean isValid() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Forwards the system result to EasyPermissions, which calls back into the PermissionCallbacks
     * methods below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //用来实现 Easypermission 中的回调方法
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Runs the listener stored by the latest checkPermission call once every requested permission
     * is granted.
     */
    @Override
    public void onPermissionsAllGranted() {
        if (mListener != null) mListener.superPermission();
    }

    //申请权限成功
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    //拒绝某些权限时触发此方法
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, List<String> permName) {
        // The denied permissions and their display names are handed to EasyPermissions for its
        // never-ask-again handling.
        EasyPermissions.checkDeniedPermissionsNeverAskAgain(this, perms, permName);
    }
}
