/* Stand-in for the NIM IM SDK, which is not served: the blacklist, kept per account by the IM cloud. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.InvocationFuture;

import java.util.ArrayList;
import java.util.List;

public class FriendService {
    public InvocationFuture<Void> addToBlackList(String account) {
        return change("nim/black/add", account);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        return change("nim/black/remove", account);
    }

    private InvocationFuture<Void> change(String path, String account) {
        return NimCore.run(() -> {
            NimCore.setBlackList(NimCore.call(path, "sid", NimCore.sid(), "peer", account));
            return null;
        });
    }

    /** The blacklist as of login and the last change. */
    public List<String> getBlackList() {
        return new ArrayList<>(NimCore.BLACK);
    }

    public boolean isInBlackList(String account) {
        return NimCore.BLACK.contains(account);
    }
}
