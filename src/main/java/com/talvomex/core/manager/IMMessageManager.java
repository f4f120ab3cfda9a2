package com.talvomex.core.manager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.talvomex.core.event.NotifyEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import java.util.List;

/**
 * IM message state of the logged-in account: unread counts, and incoming P2P messages passed on
 * as NotifyEvent for the new-message banner. Custom notifications are handled by ChargeVm.
 */
public final class IMMessageManager {

    private IMMessageManager() {
    }

    public static IMMessageManager get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        private static final IMMessageManager INSTANCE = new IMMessageManager();
    }

    private final Observer<List<IMMessage>> incomingMessageObserver = messages -> {
        for (IMMessage message : messages) {
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                RxBus.get().post(new NotifyEvent(message));
            }
        }
    };

    /**
     * Called after every IM login. The observer is one object, so registering it again does not
     * add a second one.
     */
    public void init() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * Unread messages over all conversations.
     */
    public int queryUnreadMsg() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    /**
     * Unread messages of the P2P conversation with account; 0 when there is none.
     */
    public int queryUnreadRecent(String account) {
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
        return recent == null ? 0 : recent.getUnreadCount();
    }
}
