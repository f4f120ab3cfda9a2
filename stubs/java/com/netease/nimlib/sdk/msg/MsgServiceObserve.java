/* Stand-in for the NIM IM SDK, which is not served: message events; observers run on the main thread. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    /** Messages that other accounts sent to this one. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimCore.observe(NimCore.RECEIVE, observer, register);
    }

    /** Recent contacts whose last message or unread count changed. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        NimCore.observe(NimCore.RECENT, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NimCore.observe(NimCore.NOTIFY, observer, register);
    }
}
