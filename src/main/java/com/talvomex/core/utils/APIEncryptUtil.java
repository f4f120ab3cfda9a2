/*
 * Signs request parameters and parses URL-encoded text into a map.
 */
package com.talvomex.core.utils;

import com.bravatro.xchat_android_library.utils.codec.MD5Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 接口签名：参数按名字排序后拼成 "k1=v1&k2=v2"，取其 MD5（小写十六进制）
 */
public class APIEncryptUtil {

    public static String paramsToSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in natural string order, so {b=2, a=1} becomes "a=1&b=2" before
        // hashing, whatever the input map's order.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value signs as empty, so a null value and "" give the same signature.
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return MD5Utils.getMD5String(sb.toString());
    }

    /**
     * 解析 URL 编码的 "a=1&b=2" 形式文本
     */
    public static Map<String, String> urlEncodeToMap(String content) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        // split drops trailing empty pieces and the check below skips inner ones; for example,
        // "a=1&&b" gives {a=1, b=""}.
        for (String pair : content.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            // Only the first '=' splits the pair, so "k=x=y" maps k to "x=y".
            int index = pair.indexOf('=');
            String key = index < 0 ? pair : pair.substring(0, index);
            String value = index < 0 ? "" : pair.substring(index + 1);
            // Keys and values are decoded separately; a repeated key keeps its last value.
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }
}
