// Stand-in for the NIM UIKit, which is not served: the kit's settings the chat screen reads.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class NimUIKitImpl {
    /** The customization every P2P chat is opened with. */
    public static SessionCustomization commonP2PSessionCustomization = new SessionCustomization();

    /**
     * Online state needs the SDK's event subscription, which the IM stand-in does not offer, so it
     * is off and callers skip the two getters below.
     */
    public static boolean enableOnlineState() {
        return false;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return null;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return null;
    }

    public interface OnlineStateChangeObservable {
        void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register);
    }

    public interface OnlineStateContentProvider {
        String getDetailDisplay(String account);
    }
}
