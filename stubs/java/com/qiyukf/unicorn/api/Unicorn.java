/*
 * Stand-in for the QiYu (unicorn) customer service SDK, which is not served: a plain stand-in.
 * No agent is reached; the service fragment shows its title and the user info that was set.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public class Unicorn {
    private static YSFUserInfo userInfo;
    private static JSONArray userData = new JSONArray();

    /** Nothing to set up. */
    public static boolean init(Context context, String appKey, YSFOptions options) {
        return true;
    }

    /** Sets (null: clears) the user; false when its data is no JSON array. */
    public static boolean setUserInfo(YSFUserInfo info, RequestCallback callback) {
        try {
            userData = info == null || info.data == null ? new JSONArray() : new JSONArray(info.data);
        } catch (Exception e) {
            return false;
        }
        userInfo = info;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
        return true;
    }

    /** Nothing is cached. */
    public static void clearCache() {
    }

    /** No message arrives, so the unread count never changes. */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean register) {
    }

    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source) {
        StringBuilder text = new StringBuilder(title);
        if (userInfo != null) {
            text.append('\n').append(userInfo.userId);
            for (int i = 0; i < userData.length(); i++) {
                JSONObject item = userData.optJSONObject(i);
                text.append('\n').append(item.optString("key")).append(": ").append(item.optString("value"));
            }
        }
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("text", text.toString());
        fragment.setArguments(arguments);
        return fragment;
    }
}
