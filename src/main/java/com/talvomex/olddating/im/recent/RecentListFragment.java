/*
 * Hosts a RecentContactsFragment and wires its callback to the app. newInstance stores isInRoom in
 * the arguments, onCreate reads it back, and onFindViews builds the child with it, places it in
 * recent_container and caches the parent MsgMsgFragment. initiate then depends on that child: it
 * reloads the child's messages on each UserInfoUpdateEvent and answers its callbacks by opening
 * P2P chats, posting unread totals and summarising attachments. setOnlineNumber and setMsgNumber
 * forward counts to the cached parent.
 */
package com.talvomex.olddating.im.recent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.talvomex.core.auth.event.UserInfoUpdateEvent;
import com.talvomex.core.gift.GiftAttachment;
import com.talvomex.core.home.UnReadEvent;
import com.talvomex.core.im.CallResultAttachment;
import com.talvomex.core.im.CustomAttachment;
import com.talvomex.core.manager.IMMessageManager;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseFragment;
import com.talvomex.olddating.home.fragment.MsgMsgFragment;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class RecentListFragment extends BaseFragment {
    private RecentContactsFragment recentContactsFragment;
    /**
     * Read in onCreate, which the fragment lifecycle runs before the views exist, so the value is
     * set by the time onFindViews passes it on; it is false when there are no arguments.
     */
    private boolean isInRoom;
    private MsgMsgFragment parentFragment;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_recent_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isInRoom = getArguments().getBoolean("isInRoom", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static RecentListFragment newInstance(boolean isInRoom) {
        Bundle args = new Bundle();
        args.putBoolean("isInRoom", isInRoom);
        RecentListFragment fragment = new RecentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFindViews() {
        recentContactsFragment = RecentContactsFragment.newInstance(isInRoom);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss does not throw if the host state was already saved, at the cost
        // that the transaction may be lost on restore.
        fragmentTransaction.replace(R.id.recent_container, recentContactsFragment).commitAllowingStateLoss();
        // Throws ClassCastException if nested under any other fragment type, and stays null if
        // there is no parent fragment.
        parentFragment = (MsgMsgFragment) getParentFragment();
    }

    public void setOnlineNumber(int onlineNumber) {
        // Before onFindViews, or without a parent, the count is dropped.
        if (parentFragment != null) {
            parentFragment.setOnlineNumber(onlineNumber);
        }
    }

    public void setMsgNumber(int onlineNumber) {
        if (parentFragment != null) {
            parentFragment.setMsgNumber(onlineNumber);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initiate() {
        // recentContactsFragment must already be set by onFindViews, and bindToLifecycle ends this
        // subscription with the fragment's lifecycle.
        RxBus.get().toFlowable(UserInfoUpdateEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            recentContactsFragment.requestMessages(true);
        });
        recentContactsFragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // The reported count is ignored; the total is queried again from IMMessageManager
                // and broadcast as an UnReadEvent.
                int i = IMMessageManager.get().queryUnreadMsg();
                RxBus.get().post(new UnReadEvent(i));
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // 回话类型
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    // Only P2P sessions open a chat, keyed by the contact id; team and other
                    // session types do nothing.
                    NimP2PMessageActivity.start(mContext, recent.getContactId());
                }

            }

            @Override
            public void onItemAvatarClick(String uid) {
                long recent_uid = JavaUtil.str2long(uid);
            }

            @Override
            public void onHeaderItemClick(int view_type) {
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                if (attachment instanceof CustomAttachment) {
                    CustomAttachment attditionalAttachment = (CustomAttachment) attachment;
                    if (attditionalAttachment instanceof CallResultAttachment) {
                        // Missing call-result info falls through to the voice-call label, so only
                        // known video calls get the video label.
                        if (((CallResultAttachment) attditionalAttachment).getCallResultInfo() != null && ((CallResultAttachment) attditionalAttachment).getCallResultInfo().isVideo()) {
                            return "[视频通话]";
                        } else {
                            return "[语音通话]";
                        }
                    } else if (attditionalAttachment instanceof GiftAttachment) {
                        return "[送礼消息]";
                    }

                } else if (attachment instanceof AudioAttachment) {
                    return "[语音]";
                }
                // Returns null for CustomAttachment types other than these two and for every other
                // attachment type.
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }
        });
    }
}
