/*
 * Hosts the main tab screen, where a tab layout switches home, message and profile fragments
 * inside one container and the chosen position is kept in a static field that survives state
 * saving. On init it sets the tab listener, selects the home tab, starts auto-login, subscribes to
 * bus events, checks for upgrades, asks for permissions and checks the user profile. Bus events
 * drive the rest: a login event starts location push, refreshes home data and queues the daily
 * dialogs, logout and kick-out send the user to the pre-verify login screen, and call invitations
 * open the audio or video call screens. All subscriptions share one CompositeDisposable that
 * onDestroy clears.
 */
package com.talvomex.olddating;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.orhanobut.logger.Logger;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.auth.event.KickOutEvent;
import com.talvomex.core.auth.event.LoginEvent;
import com.talvomex.core.auth.event.LogoutEvent;
import com.talvomex.core.event.SayHiEvent;
import com.talvomex.core.home.FaceLivePassEvent;
import com.talvomex.core.home.ShowWindowEvent;
import com.talvomex.core.home.UnReadEvent;
import com.talvomex.core.manager.IMMessageManager;
import com.talvomex.core.utils.net.NeedLoginExeption;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.avroom.FloatingService;
import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.business.avroom.activity.VideoTalkActivity;
import com.talvomex.olddating.business.login.PreVerifyLoginActivity;
import com.talvomex.olddating.common.widget.MainTabLayout;
import com.talvomex.olddating.databinding.ActivityMainBinding;
import com.talvomex.olddating.home.fragment.HomeFragment;
import com.talvomex.olddating.home.fragment.MeFragment;
import com.talvomex.olddating.home.fragment.MsgFragment;
import com.talvomex.olddating.home.viewmodel.AttentionModel;
import com.talvomex.olddating.home.viewmodel.PackModel;
import com.talvomex.olddating.home.widget.AuthenticationDialog;
import com.talvomex.olddating.home.widget.DailyTasksDialog;
import com.talvomex.olddating.home.widget.NewUserPackDialog;
import com.talvomex.olddating.home.widget.RecommendUserDialog;
import com.talvomex.olddating.service.PushLocationService;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 首页
 */
@ActLayoutRes(R.layout.activity_main)
public class MainActivity extends BaseVmActivity<ActivityMainBinding, MainVm>
        implements MainTabLayout.OnTabClickListener {
    /**
     * Static, so every instance shares it; -1 means no tab has been chosen yet. switchFragment
     * updates it, and it is saved and restored under "key_main_position".
     */
    public static int mCurrentMainPosition = -1;
    public static final int MAIN_TAB_ROOM_POSITION = 0;
    public static final int MAIN_TAB_MSG_POSITION = 1;
    public static final int MAIN_TAB_ME_POSITION = 2;
    /**
     * Intent extra; when true on an intent that reaches onNewIntent, onParseIntent switches to the
     * message tab.
     */
    public static final String JUMP_MSG = "jump_msg";
    public static boolean isStart = false;

    public static void start(Context context) {
        start(context, null);
    }

    /**
     * Only the extras of the given intent are copied onto a fresh one. CLEAR_TOP together with
     * SINGLE_TOP reuses a running instance: activities above it are finished and the intent
     * arrives through onNewIntent instead of a new instance being created.
     */
    public static void start(Context context, Intent intent) {
        Intent in = new Intent();
        in.setClass(context, MainActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (intent != null) {
            in.putExtras(intent);
        }
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts back the tab position after recreation; onRestoreInstanceState reads the same key
        // again.
        if (savedInstanceState != null) {
            mCurrentMainPosition = savedInstanceState.getInt("key_main_position");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location service started in onLoginSuccess. Clearing the disposables ends
        // every subscription made in registRxBus, so bus events no longer reach this destroyed
        // activity.
        PushLocationService.stop(this);
        rxBusDisposables.clear();
    }

    /**
     * Asked for together by permission(); its granted callback is empty, so nothing here waits on
     * the result.
     */
    private final String[] BASIC_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    private void permission() {
        checkPermission(() -> {
                }
                , R.string.ask_again
                , BASIC_PERMISSIONS
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent. Only onNewIntent calls
        // onParseIntent, so JUMP_MSG is acted on only for intents delivered to an instance that
        // already exists.
        setIntent(intent);
        onParseIntent(intent);
    }

    private void onParseIntent(Intent intent) {
        // A missing or false extra leaves the current tab as it is.
        if (intent != null && intent.getBooleanExtra(JUMP_MSG, false)) {
            onTabClick(MAIN_TAB_MSG_POSITION);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static position so onCreate and onRestoreInstanceState can restore it.
        outState.putInt("key_main_position", mCurrentMainPosition);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mCurrentMainPosition = savedInstanceState.getInt("key_main_position");
        }
    }

    @Override
    protected MainVm creatModel() {
        return new MainVm();
    }

    @Override
    protected void init() {
        // The tab listener is registered before the home tab is selected.
        initView();
        //切换首页
        mBinding.mainTabLayout.select(MAIN_TAB_ROOM_POSITION);
        autoLogin();
        registRxBus();
        //升级
        AppUpgradeHelper.checkAppUpgrade(this);
        //动态权限检测
        permission();
        checkUserInfo();
    }

    /**
     * Sends the user to the pre-verify login screen when loading the profile fails or the nickname
     * is empty. A null profile does nothing.
     */
    private void checkUserInfo() {
        UserModel.get()
                .getMineUserInfo()
                .doOnError(throwable -> {
                    PreVerifyLoginActivity.start(this);
                }).subscribe(userInfo -> {
            if (userInfo != null) {
                String userName = userInfo.getNick();
                if (StringUtils.isEmpty(userName)) {
                    PreVerifyLoginActivity.start(this);
                }
            }
        });
    }

    private void initView() {
        mBinding.mainTabLayout.setOnTabClickListener(this);
    }

    /**
     * Success has no handler here. On failure, a NeedLoginExeption or a message containing "401"
     * opens the login screen; for example "HTTP 401 Unauthorized" matches. Any other error calls
     * initUrl() instead.
     */
    private void autoLogin() {
        AuthModel.get()
                .autoLogin()
                .doOnError(throwable -> {
                    if (throwable instanceof NeedLoginExeption || (throwable.getMessage() != null && throwable.getMessage().contains("401"))) {
                        PreVerifyLoginActivity.start(this);
                    } else {
                        AuthModel.get().initUrl();
                    }
                })
                .subscribe();
    }

    /**
     * HomeFragment is looked up by tag; if the home tab has never been shown it is not added yet,
     * and nothing happens.
     */
    private void homeFragmentInitData() {
        FragmentManager fm = getSupportFragmentManager();
        HomeFragment fragment = (HomeFragment) fm.findFragmentByTag(HomeFragment.TAG);
        if (fragment != null) {
            fragment.initData();
        }
    }

    /**
     * One container for every bus subscription, so onDestroy can drop them all at once.
     */
    private final CompositeDisposable rxBusDisposables = new CompositeDisposable();

    private void registRxBus() {
        //登录成功
        rxBusDisposables.add(RxBus.get().toFlowable(LoginEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    onLoginSuccess();
                }));

        //注销
        rxBusDisposables.add(RxBus.get().toFlowable(LogoutEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LogoutEvent>() {
                    @Override
                    public void accept(LogoutEvent event) throws Exception {
                        PreVerifyLoginActivity.start(MainActivity.this);
                    }
                }));

        //收到邀请进入音视频
        rxBusDisposables.add(RxBus.get().toFlowable(InvitedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InvitedEvent>() {
                    @Override
                    public void accept(InvitedEvent invitedEvent) throws Exception {
                        // Only AUDIO and VIDEO channel types open a call screen; any other type is
                        // ignored. The sender account string is turned into a long for the call
                        // screen.
                        if (invitedEvent.getChannelBaseInfo().getType() == ChannelType.AUDIO) {
                            AudioTalkActivity.start(MainActivity.this, false, JavaUtil.str2long(invitedEvent.getFromAccountId()), invitedEvent);
                        } else if (invitedEvent.getChannelBaseInfo().getType() == ChannelType.VIDEO) {
                            VideoTalkActivity.start(MainActivity.this, false, JavaUtil.str2long(invitedEvent.getFromAccountId()), invitedEvent);
                        }
                    }
                }));

        //开启悬浮窗
        rxBusDisposables.add(RxBus.get().toFlowable(ShowWindowEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShowWindowEvent>() {
                    @Override
                    public void accept(ShowWindowEvent showWindowEvent) throws Exception {
                        Intent service = new Intent(MainActivity.this, FloatingService.class);
                        // "isVideo" is true only for VIDEO; any other type, audio included, gives
                        // false.
                        service.putExtra("isVideo", showWindowEvent.type == ChannelType.VIDEO);
                        startService(service);
                    }
                }));

        //修改消息未读数
        rxBusDisposables.add(RxBus.get().toFlowable(UnReadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UnReadEvent>() {
                    @Override
                    public void accept(UnReadEvent unReadEvent) throws Exception {
                        // The unread count carried by the event becomes the message tab badge.
                        mBinding.mainTabLayout.setMsgNum(unReadEvent.unRead);
                    }
                }));

        //打招呼
        rxBusDisposables.add(RxBus.get().toFlowable(SayHiEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sayHiEvent -> {
                    // A non-empty list is joined with commas and posted in one request; for
                    // example ["12","34"] becomes "12,34". An empty list sends nothing.
                    List<String> targetUids = sayHiEvent.getTargetUids();
                    if (!ListUtils.isListEmpty(targetUids)) {
                        String uids = StringUtils.join(targetUids, ",");
                        AttentionModel.get()
                                .postSayHiList(uids)
                                .subscribe();
                    }
                }));

        rxBusDisposables.add(RxBus.get().toFlowable(FaceLivePassEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faceLivePassEvent -> {
                    // Closes the verification prompt once the face liveness event arrives. The
                    // null check is needed because the prompt exists only after
                    // showAuthenticationDialog created it.
                    if (authenticationDialog != null && authenticationDialog.isShowing()) {
                        authenticationDialog.dismiss();
                    }
                }));

        //踢下线
        rxBusDisposables.add(RxBus.get().toFlowable(KickOutEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KickOutEvent>() {
                    @Override
                    public void accept(KickOutEvent kickOutEvent) throws Exception {
                        // Goes to the login screen first, then shows the kick-out toast.
                        PreVerifyLoginActivity.start(MainActivity.this);
                        toast("您已被踢下线，可能被顶号或封禁");
                    }
                }));
    }

    private boolean FirstReceiveLoginSuccess = true;

    /**
     * Runs again on every LoginEvent, so the dialogs below can appear after each login event. The
     * unread count is read from the IM manager right away so the badge is correct before any
     * UnReadEvent arrives.
     */
    private void onLoginSuccess() {
        PushLocationService.start(this);
        homeFragmentInitData();
        PushLocationService.start(MainActivity.this);
        //显示dialog
        showSomeDialog();
        //显示新人礼包
        showNewUserDialog();
        //显示认证
        showAuthenticationDialog();
        int unRead = IMMessageManager.get().queryUnreadMsg();
        mBinding.mainTabLayout.setMsgNum(unRead);
    }

    /**
     * 显示新人礼包
     */
    private void showNewUserDialog() {
        // Shows only the first pack in the returned list; an empty list shows nothing, and errors
        // are only logged.
        PackModel.get()
                .queryNewUserPack()
                .doOnError(throwable -> Logger.e(throwable.getMessage()))
                .subscribe(giftPackBean -> {
                    if (!ListUtils.isListEmpty(giftPackBean)) {
                        NewUserPackDialog dialog = new NewUserPackDialog(this, giftPackBean.get(0));
                        dialog.show();
                    }
                });
    }

    /**
     * Single.create has no scheduler, so the check runs on the calling thread.
     * "recommend_user_time" defaults to 0, so with no stored time isSameDay is false and the
     * recommendation path runs. On the same day only the daily-tasks dialog is shown.
     */
    private void showSomeDialog() {
        Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            long time = System.currentTimeMillis();
            long lastTime = SPUtils.getInstance().getLong("recommend_user_time", 0);
            if (TimeUtil.isSameDay(time, lastTime)) {
                //判断为同一天
                emitter.onSuccess(false);
            } else {
                emitter.onSuccess(true);
            }
        }).subscribe(isShow -> {
            if (isShow) {
                //是新的一天就显示推荐用户，签到dialog

                //先显示推荐用户，再显示签到dialog
                AttentionModel.get()
                        .getRecomList()
                        .subscribe(userInfos -> {
                            // At least 6 users are needed for the recommendation dialog; for
                            // example, 5 users skip it and go straight to the daily-tasks dialog.
                            if (!ListUtils.isListEmpty(userInfos) && userInfos.size() >= 6) {
                                RecommendUserDialog dialog = new RecommendUserDialog(MainActivity.this);
                                dialog.initData(userInfos);
                                dialog.show();
                                //dismiss之后显示签到dialog
                                dialog.setOnDismissListener((dialog1) -> {
                                    DailyTasksDialog dailyTasksDialog = new DailyTasksDialog(MainActivity.this);
                                    dailyTasksDialog.show();
                                });
                            } else {
                                //只显示签到dialog
                                DailyTasksDialog dialog = new DailyTasksDialog(MainActivity.this);
                                dialog.show();
                            }
                        });

            } else {
                //直接显示签到dialog
                DailyTasksDialog dialog = new DailyTasksDialog(MainActivity.this);
                dialog.show();
            }
        });
    }

    /**
     * Kept as a field so the FaceLivePassEvent handler and later login events can reach the open
     * prompt.
     */
    private AuthenticationDialog authenticationDialog;

    /**
     * 未认证弹窗
     */
    private void showAuthenticationDialog() {
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(userInfo -> {
                    // Only GENDER_FEMALE users who are not certified get the prompt. It is kept in
                    // a field so FaceLivePassEvent can close it.
                    if (userInfo.getGender() == UserInfo.GENDER_FEMALE && !userInfo.isCertified()) {
                        // A prompt that is already showing is closed before a new one is made, so
                        // repeated login events leave only one on screen.
                        if (authenticationDialog != null && authenticationDialog.isShowing()) {
                            authenticationDialog.dismiss();
                        }
                        authenticationDialog = new AuthenticationDialog(this);
                        authenticationDialog.show();
                    }
                });

    }

    @Override
    public void onTabClick(int position) {
        switchFragment(position);
    }

    /**
     * 切换首页Fragment
     *
     * @param position 对应的position
     */
    private void switchFragment(int position) {
        // Hides whichever of the three fragments is visible and creates missing ones lazily.
        // MsgFragment is always added, hidden, even when another tab is chosen. For example,
        // choosing position 2 the first time hides home, adds the message fragment hidden, then
        // adds and shows MeFragment. A position other than 0 to 2 hides everything and still
        // stores the position.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment roomFragment = fm.findFragmentByTag(HomeFragment.TAG);
        Fragment msgFragment = fm.findFragmentByTag(MsgFragment.TAG);
        Fragment mineFragment = fm.findFragmentByTag(MeFragment.TAG);
        if (roomFragment != null && roomFragment.isVisible()) {
            ft.hide(roomFragment);
        }
        if (msgFragment == null) {
            msgFragment = new MsgFragment();
            ft.add(R.id.main_fragment, msgFragment, MsgFragment.TAG);
            ft.hide(msgFragment);
        }
        if (msgFragment.isVisible()) {
            ft.hide(msgFragment);
        }
        if (mineFragment != null && mineFragment.isVisible()) {
            ft.hide(mineFragment);
        }
        if (position == MAIN_TAB_ROOM_POSITION) {
            if (roomFragment == null) {
                roomFragment = new HomeFragment();
                ft.add(R.id.main_fragment, roomFragment, HomeFragment.TAG);
            }
            ft.show(roomFragment);
        } else if (position == MAIN_TAB_MSG_POSITION) {
            ft.show(msgFragment);
        } else if (position == MAIN_TAB_ME_POSITION) {
            if (mineFragment == null) {
                mineFragment = new MeFragment();
                ft.add(R.id.main_fragment, mineFragment, MeFragment.TAG);
            }
            ft.show(mineFragment);
        }
        // Each switch adds a back-stack entry. commitAllowingStateLoss avoids the exception a
        // plain commit throws after onSaveInstanceState; the position is stored only after the
        // commit.
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
        mCurrentMainPosition = position;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!hasWindowFocus()) {
            super.onKeyDown(keyCode, event);
        }

        // The back key is consumed: moveTaskToBack(true) sends the whole task to the background
        // without finishing this activity. Without window focus the super call runs first, but the
        // key is still handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Without window focus the back press is ignored; otherwise the task is moved to the
        // background instead of finishing.
        if (!hasWindowFocus()) {
            return;
        }
        moveTaskToBack(true);
    }
}
