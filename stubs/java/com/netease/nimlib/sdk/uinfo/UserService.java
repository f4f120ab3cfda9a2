/* Stand-in for the NIM IM SDK, which is not served: user infos, fetched from the IM cloud and kept here. */
package com.netease.nimlib.sdk.uinfo;

import com.google.gson.JsonElement;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserService {
    /** The info fetched before, or null. */
    public NimUserInfo getUserInfo(String account) {
        return NimCore.USERS.get(account);
    }

    /** The infos fetched before, skipping accounts not fetched yet. */
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String a : accounts) {
            NimUserInfo u = NimCore.USERS.get(a);
            if (u != null) {
                list.add(u);
            }
        }
        return list;
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return NimCore.run(() -> {
            List<NimUserInfo> list = new ArrayList<>();
            for (JsonElement e : NimCore.call("nim/users", "accounts", String.join(",", accounts)).getAsJsonArray()) {
                NimUserInfo u = NimCore.GSON.fromJson(e, NimUserInfo.class);
                NimCore.USERS.put(u.getAccount(), u);
                list.add(u);
            }
            return list;
        });
    }
}
