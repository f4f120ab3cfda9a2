/*
 * Shared core constants. BASE_URL is Env's base URL with its last character cut off, so that URL
 * is expected to end in "/".
 */
package com.talvomex.core;

public class Constants {
    /**
     * 服务器地址，不以 "/" 结尾，便于拼接以 "/" 开头的路径
     */
    public static final String BASE_URL = Env.getBaseUrl().substring(0, Env.getBaseUrl().length() - 1);
    /**
     * 缓存子目录名
     */
    public static final String CACHE_DIR = "olddating";
}
