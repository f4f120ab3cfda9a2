/*
 * Stand-in for ShareSDK, which is not served: a sign-in platform. No client app is asked:
 * showUser signs in a stand-in account whose openid is the system property "sharesdk.openid"
 * ("stand-in-" + the platform name when unset); the unionid is the openid, the token
 * "token-" + openid.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final Db db = new Db();
    private PlatformActionListener listener;

    public abstract String getName();

    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.data.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    /** Signs the stand-in account in and answers its user info. */
    public void showUser(String account) {
        String openid = System.getProperty("sharesdk.openid", "stand-in-" + getName());
        db.data.put("userID", openid);
        db.data.put("unionid", openid);
        db.data.put("token", "token-" + openid);
        db.data.put("nickname", getName() + " user");
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>(db.data));
        }
    }

    public Db getDb() {
        return db;
    }

    /** The signed-in account. */
    public static class Db {
        private final Map<String, String> data = new HashMap<>();

        public String get(String key) {
            return data.get(key);
        }

        public String getUserId() {
            return data.get("userID");
        }

        public String getToken() {
            return data.get("token");
        }

        public String getUserName() {
            return data.get("nickname");
        }

        public String getUserGender() {
            return data.get("gender");
        }

        public String getUserIcon() {
            return data.get("icon");
        }
    }
}
