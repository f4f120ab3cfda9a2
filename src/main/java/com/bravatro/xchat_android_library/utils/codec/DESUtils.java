/*
 * Encrypts text with DES under a fixed key and returns the result as single-line Base64.
 */
package com.bravatro.xchat_android_library.utils.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 密码传输加密：DES/ECB/PKCS5Padding 加密后 Base64（无换行）编码，服务端用同一密钥解密
 */
public class DESUtils {
    private static final String KEY = "od#pwd18";

    public static String DESAndBase64(String text) {
        if (text == null) {
            return null;
        }
        try {
            // DESKeySpec reads the first 8 bytes of the key, so the key's UTF-8 form must be at
            // least 8 bytes long.
            DESKeySpec keySpec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
            // PKCS5 padding always adds 1 to 8 bytes. A 6-byte text becomes 8 bytes (12 Base64
            // chars), and an 8-byte text becomes 16 bytes (24 chars).
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Crypto failures surface as an unchecked IllegalStateException; only null input
            // returns null.
            throw new IllegalStateException(e);
        }
    }
}
