/*
 * Keeps the signed-in account, ticket, third-party profile, IM login info, user profile and gift
 * list in SharedPreferences as Gson JSON, one fixed key per kind. Each public method passes its
 * key to the private save or read. Saving null deletes the key. Reading gives null for a missing,
 * empty or unparsable entry, so callers must treat null as "not cached". The third-party profile
 * and IM login info can be written here, but this class has no method that reads them back.
 */
package com.talvomex.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.talvomex.core.auth.entity.AccountInfo;
import com.talvomex.core.auth.entity.ThirdUserInfo;
import com.talvomex.core.auth.entity.TicketInfo;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.gift.GiftListInfo;
import com.talvomex.core.utils.SharedPreferenceUtils;

/**
 * 登录账号、ticket、用户信息等的本地缓存，以 JSON 保存在 SharedPreferences 中
 */
public class DemoCache {
    /**
     * Each kind has its own key, so saving one kind never overwrites another.
     */
    private static final String KEY_ACCOUNT_INFO = "cache_account_info";
    private static final String KEY_TICKET_INFO = "cache_ticket_info";
    private static final String KEY_THIRD_USER_INFO = "cache_third_user_info";
    private static final String KEY_LOGIN_INFO = "cache_login_info";
    private static final String KEY_USER_INFO = "cache_user_info";
    private static final String KEY_GIFT_LIST = "cache_gift_list";

    /**
     * One shared Gson instance serves every read and write; Gson instances can be used from
     * several threads.
     */
    private static final Gson GSON = new Gson();

    public static AccountInfo readCurrentAccountInfo() {
        return read(KEY_ACCOUNT_INFO, AccountInfo.class);
    }

    public static void saveCurrentAccountInfo(AccountInfo accountInfo) {
        save(KEY_ACCOUNT_INFO, accountInfo);
    }

    public static TicketInfo readTicketInfo() {
        return read(KEY_TICKET_INFO, TicketInfo.class);
    }

    public static void saveTicketInfo(TicketInfo ticketInfo) {
        save(KEY_TICKET_INFO, ticketInfo);
    }

    public static void saveThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        save(KEY_THIRD_USER_INFO, thirdUserInfo);
    }

    public static void saveLoginInfo(LoginInfo loginInfo) {
        save(KEY_LOGIN_INFO, loginInfo);
    }

    public static UserInfo readCurrentUserInfo() {
        return read(KEY_USER_INFO, UserInfo.class);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        save(KEY_USER_INFO, userInfo);
    }

    public static GiftListInfo readGiftList() {
        return read(KEY_GIFT_LIST, GiftListInfo.class);
    }

    public static void saveGiftList(GiftListInfo giftListInfo) {
        save(KEY_GIFT_LIST, giftListInfo);
    }

    /**
     * null removes the entry.
     */
    private static void save(String key, Object value) {
        // Removing the key rather than storing the JSON text "null" lets read take its "nothing
        // stored" path.
        if (value == null) {
            SharedPreferenceUtils.remove(key);
        } else {
            SharedPreferenceUtils.put(key, GSON.toJson(value));
        }
    }

    /**
     * Returns null when nothing is stored or the stored text cannot be parsed.
     */
    private static <T> T read(String key, Class<T> clazz) {
        // A missing key yields the empty default, which the check below turns into null; the cast
        // assumes that only strings are stored under these keys.
        String json = (String) SharedPreferenceUtils.get(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // A parse failure, such as text that is not valid JSON, returns null instead of
            // throwing.
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
