/* Stand-in for the NIM IM SDK, which is not served: third-party push, which the stand-in has none of. */
package com.netease.nimlib.sdk.mixpush;

public class MixPushService {
    /** Messages reach the app by its own polling; there is no push channel to switch. */
    public void enable(boolean enable) {
    }
}
