/*
 * Holds the selected server environment in SharedPreferences and builds the server base URL.
 * getCurrentEnv falls back to Release when nothing or an unknown name is stored, and isDebug is
 * true for every other value. getBaseUrl reads a system property with a local default and does not
 * depend on the selected environment.
 */
package com.talvomex.core;

import com.talvomex.core.utils.SharedPreferenceUtils;

/**
 * 服务器环境。每种环境的服务器地址都取自系统属性 olddating.server，
 * 未设置时为本机 8099 端口；所选环境保存在 SharedPreferences 中，重启后仍有效
 */
public class Env {
    private static final String SERVER_PROPERTY = "olddating.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8099/";
    private static final String KEY_ENV_TYPE = "env_type";

    public enum EnvType {
        Release, Beta, Debug, DebugOnly
    }

    public static EnvType getCurrentEnv() {
        String name = (String) SharedPreferenceUtils.get(KEY_ENV_TYPE, EnvType.Release.name());
        try {
            // valueOf throws for a stored name that matches no constant, which the catch maps to
            // Release.
            return EnvType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return EnvType.Release;
        }
    }

    public static void changeEnv(EnvType envType) {
        SharedPreferenceUtils.put(KEY_ENV_TYPE, envType.name());
    }

    /**
     * 非正式环境即为调试环境
     */
    public static boolean isDebug() {
        return getCurrentEnv() != EnvType.Release;
    }

    /**
     * 当前环境的服务器地址，以 "/" 结尾
     */
    public static String getBaseUrl() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        // Ensures a trailing slash so that paths can be appended; a property value ending in "api"
        // becomes "api/".
        return url.endsWith("/") ? url : url + "/";
    }
}
