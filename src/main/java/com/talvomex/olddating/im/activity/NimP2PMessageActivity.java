/*
 * Runs a one-to-one chat screen with a single peer account, held in sessionId. The static start
 * helpers put the account and a session customization into the intent. parseIntent reads them back
 * before the base activity is created, and init then sets up the view model, the title, the
 * online-state subtitle and a NimMessageFragment built from the same extras. onNewIntent swaps
 * sessionId and rebuilds the fragment when a different peer is opened into the existing screen.
 * Observers for custom notifications, contact changes, user info and online state are registered
 * in init and released in onDestroy.
 */
package com.talvomex.olddating.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.AndroidBug5497Workaround;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.databinding.ActivityP2pMessageBinding;
import com.talvomex.olddating.im.NimFriendModel;
import com.talvomex.olddating.im.NimMessageFragment;
import com.talvomex.olddating.im.viewmodel.NimP2pVm;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Set;

/**
 * 单聊界面
 */
@ActLayoutRes(R.layout.activity_p2p_message)
public class NimP2PMessageActivity extends
        BaseVmActivity<ActivityP2pMessageBinding, NimP2pVm> {

    /**
     * Peer account that every observer filter, menu action and view model call is keyed on; it is
     * null if the launching intent had no "account" extra.
     */
    protected String sessionId; // 联系人账号ID
    protected NimMessageFragment messageFragment;
    private SessionCustomization customization;
    private UserInfoObserver uinfoObserver;

    /**
     * True only between onResume and onStop, so typing notifications are shown only while the
     * screen is in the foreground.
     */
    private boolean isResume = false;
    private ImageView closeIcon;
    private ImageView ivChatSetting;
    private ConstraintLayout mFollowedTipsLayout;
    private TextView mFollowedTipsTextView;
    private View tipsLayout;

    // 关系类型（被关注，已关注，已经是好友）
    public static final int TYPE_FOLLOW = 0;
    public static final int TYPE_FOLLOWED = 1;
    public static final int TYPE_FOLLOW_EACH = 2;
    public static final int TYPE_FOLLOW_ME = 3;

    private String[] mRelationTips = {"关注TA成为好友，可以随时畅聊哦~",
            "成功关注TA了，一起畅聊吧！",
            "我们已经是好友了，一起畅聊吧！",
            "TA关注你了哦~回个粉一起玩！"};
    private int mRelation = 0;
    private boolean mIsFollowedByClick = false;

    private Disposable mDisposable;

    /**
     * @param context
     * @param contactId 联系人（单聊）
     */
    public static void start(Context context, String contactId) {
        // Opening a chat with oneself is refused. The current uid is turned into a string by
        // appending "", so this is a string comparison, and a null contactId throws here.
        if (contactId.equals(AuthModel.get().getCurrentUid() + "")) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        intent.setClass(context, NimP2PMessageActivity.class);

        /*
         * 如果Activity已经存在，则跳至栈顶，不重新创建
         */
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
    }

    /**
     * 启动系统消息
     * @param context
     * @param contactId
     */
    public static void startSysCount(Context context, String contactId) {
        // Same self-chat check and extras as start, but without FLAG_ACTIVITY_CLEAR_TOP, so
        // activities above an existing instance are not cleared.
        if (contactId.equals(AuthModel.get().getCurrentUid() + "")) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        intent.setClass(context, NimP2PMessageActivity.class);
        context.startActivity(intent);
    }

    // 已打开会话时切换到新的联系人会话
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before fragment() is called below, because fragment() builds its
        // arguments from getIntent().getExtras().
        setIntent(intent);

        String newSessionId = intent.getStringExtra("account");
        // Nothing happens unless a session is already open and the new account differs. The view
        // model gets the new id before the replacement fragment is created and handed that view
        // model.
        if (!TextUtils.isEmpty(sessionId)) {
            if (!sessionId.equals(newSessionId)) {
                sessionId = newSessionId;
                getViewModel().setSessionId(newSessionId);
                displayOnlineState();
                messageFragment = ((NimMessageFragment) switchContent(fragment()));
                messageFragment.setViewModel(getViewModel());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // sessionId and customization are read before super.onCreate, because creatModel and init
        // both dereference sessionId.
        parseIntent();
        super.onCreate(savedInstanceState);

        // If the peer is on the local black list, a dialog offers to unblock. Confirming calls
        // removeToBlackList on the view model, while cancelling leaves the block in place. An
        // empty list skips the check.
        List<String> myBlackListAccount = NimFriendModel.get().getMyBlackListAccount();
        if (!ListUtils.isListEmpty(myBlackListAccount)) {
            if (myBlackListAccount.contains(sessionId)) {
                new CommonDialog(this, true).setDes("对方已被你拉黑，无法给你发消息,是否确认取消拉黑？")
                        .setOkText("确定")
                        .setCancelText("取消")
                        .setClickListener(new CommonDialog.ClickListener() {
                            @Override
                            public void ok(CommonDialog dialog) {
                                getViewModel().removeToBlackList();
                            }

                            @Override
                            public void cancel(CommonDialog dialog) {

                            }
                        })
                        .show();
            }
        }
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The gift button reads the blocked flag from NimP2pVm.get() rather than getViewModel().
        // It shows the gift dialog only when the flag is false and a fragment exists.
        switch (v.getId()) {
            case R.id.iv_add_black_list:
                showPop();
                break;
            case R.id.tv_rule:
                CommonWebViewActivity.start(NimP2PMessageActivity.this, WebUrl.JINZHI_TIAOLIE);
                break;
            case R.id.tv_add:
                //送礼物，弹出礼物弹窗
                if (NimP2pVm.get().blockFalg.get()) {
                    SingleToastUtil.showToast(NimP2PMessageActivity.this, "对方已将你拉黑");
                    return;
                }
                if (messageFragment!=null){
                    messageFragment.showGiftDialog(true, mBinding.clFollowedInfoTips);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Builds a two-item popup from the dialog_charge_record layout. The first item toggles the
     * block state and the second opens the report page for this peer.
     */
    private void showPop() {
        EasyPopup popup = new EasyPopup(this)
                .setContentView(R.layout.dialog_charge_record)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        TextView view = popup.getView(R.id.tv_charge);
        List<String> myBlackListAccount = NimFriendModel.get().getMyBlackListAccount();
        // contains is captured once when the popup is built, so the label and the action it
        // triggers always agree for that popup. Unblocking happens at once, but blocking first
        // asks for confirmation.
        boolean contains = myBlackListAccount.contains(sessionId);
        if (contains) {
            view.setText("取消拉黑");
        } else {
            view.setText("拉黑");
        }
        view.setOnClickListener(v -> {
            if (contains) {
                getViewModel().removeToBlackList();
            } else {
                new CommonDialog(NimP2PMessageActivity.this).setDes("拉黑后对方将无法给你发消息\n是否确认拉黑？")
                        .setDesGravity(Gravity.CENTER)
                        .setOkText("确认")
                        .setCancelText("取消")
                        .setClickListener(new CommonDialog.ClickListener() {
                            @Override
                            public void ok(CommonDialog dialog) {
                                getViewModel().addToBlackList();
                            }

                            @Override
                            public void cancel(CommonDialog dialog) {

                            }
                        })
                        .show();
            }
            // The popup is dismissed right after the click, while the confirmation dialog, if any,
            // stays open on its own.
            popup.dismiss();
        });
        TextView view1 = popup.getView(R.id.tv_expand);
        view1.setText("举报");
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report page URL is WebUrl.REPORT with the peer's account appended directly.
                CommonWebViewActivity.start(NimP2PMessageActivity.this, WebUrl.REPORT + sessionId);
                popup.dismiss();
            }
        });

        popup
                .setBackgroundDimEnable(true)
                .showAtAnchorView(
                        mBinding.ivAddBlackList,
                        2, 4, -1 * 6, ScreenUtil.dip2px(15));
    }

    @Override
    protected void onDestroy() {
        // Both observer groups are released with the same methods that registered them, passing
        // false.
        super.onDestroy();
        registerObservers(false);
        registerOnlineStateChangeListener(false);

        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected NimP2pVm creatModel() {
        NimP2pVm vm;
        // These two fixed session ids get a fresh NimP2pVm. Every other session uses the instance
        // returned by NimP2pVm.get().
        if (sessionId.equals("90303650") || sessionId.equals("90303651")) {
            vm = new NimP2pVm();
        } else {
            vm = NimP2pVm.get();
        }
        return vm;
    }

    @Override
    protected void init() {
        // The view model receives sessionId before the fragment is created, so the fragment is
        // given a view model that already knows its session.
        displayOnlineState();
        registerObservers(true);
        registerOnlineStateChangeListener(true);
        getViewModel().setSessionId(sessionId);
        requestBuddyInfo();
        messageFragment = (NimMessageFragment) switchContent(fragment());
        messageFragment.setViewModel(getViewModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;

    }

    /**
     * Sets the title to the name UserInfoHelper resolves for sessionId as a P2P contact. It runs
     * only from init, so onNewIntent does not refresh the title.
     */
    private void requestBuddyInfo() {
        TextView tv = (TextView) NimP2PMessageActivity.this.findViewById(R.id.tv_title);
        String titleName = UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P);
        SpannableStringBuilder builder = new SpannableStringBuilder(titleName);
        tv.setText(titleName);
    }

    /**
     * Results are forwarded to the fragment and to the customization, each only when it is
     * non-null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing isResume stops typing toasts while the screen is hidden, and mIsFollowedByClick
        // is reset on every stop.
        isResume = false;
        mIsFollowedByClick = false;
    }

    /**
     * One method serves both registration and removal: the boolean is passed straight through to
     * the SDK and UIKit observer calls.
     */
    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);

    }

    /**
     * All four callbacks are empty, so friend and black list changes reported by UIKit do not
     * update this screen.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
        }
    };

    /**
     * 命令消息接收观察者
     */
    Observer<CustomNotification> commandObserver = message -> {
        // Only custom notifications for this peer's P2P session are handled. Notifications for
        // other sessions or team sessions are dropped here.
        if (sessionId.equals(message.getSessionId()) && message.getSessionType() == SessionTypeEnum.P2P) {
            showCommandMessage(message);
        }
    };

    private void registerOnlineStateChangeListener(boolean register) {
        // When online state is disabled in UIKit, both registration and removal are skipped,
        // matching displayOnlineState.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }

        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolbar
            if (accounts.contains(sessionId)) {
                // Only changes that include this peer's account refresh the subtitle.
                displayOnlineState();
            }
        }
    };

    /**
     * 显示联网状态
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        // The subtitle text comes from UIKit's online-state content provider for this peer.
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    private void registerUserInfoObserver() {
        // The observer is created once and kept so the same instance can later be unregistered. It
        // only evaluates whether the changed accounts include the peer and ignores the result.
        if (uinfoObserver == null) {
            uinfoObserver = accounts -> accounts.contains(sessionId);
        }
        NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (uinfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(uinfoObserver, false);
        }
    }

    protected void showCommandMessage(CustomNotification message) {
        // The notification content is parsed as JSON, and only "id" equal to 1 shows the typing
        // toast. For example, {"id":1} shows it, while {"id":2} or a missing id, which getIntValue
        // reads as 0, does nothing. Content that fails to parse throws inside the try and is
        // ignored.
        if (!isResume) {
            return;
        }

        String content = message.getContent();
        try {
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            if (id == 1) {
                Toast.makeText(this, "对方正在输入...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }

    protected NimMessageFragment fragment() {
        // The fragment gets the intent's extras, with account and customization, plus "type" set
        // to P2P. If the intent carried no extras, arguments is null and this line throws.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);

        NimMessageFragment messageFragment = new NimMessageFragment();
        messageFragment.setArguments(arguments);
        messageFragment.setContainerId(R.id.message_fragment_container);
        return messageFragment;
    }

    private void parseIntent() {
        // Both extras come from the static start helpers. customization is only used later to
        // forward activity results.
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
    }
}
