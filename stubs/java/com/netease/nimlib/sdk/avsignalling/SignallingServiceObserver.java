/* Stand-in for the NIM IM SDK, which is not served (avsignalling): signalling events for this account; observers run on the main thread. */
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

public class SignallingServiceObserver {
    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        NimCore.observe(NimCore.SIGNAL, observer, register);
    }
}
