/*
 * Keeps a set of download ids, stored as strings in a private preferences file, and lets callers
 * check for or remove one.
 */
package com.bravatro.xchat_android_library.utils.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * 记录本应用发起的 DownloadManager 下载 id（保存在 SharedPreferences 中）
 */
public class DownloadManagerUtil {
    private static final String PREFS_FILE = "download_ids";
    private static final String KEY_IDS = "ids";

    public static boolean existDownloadId(long downloadId) {
        // Uses BasicConfig's application context, unlike removeDownloadId, which takes a context.
        return prefs(BasicConfig.INSTANCE.getAppContext())
                .getStringSet(KEY_IDS, new HashSet<>()).contains(String.valueOf(downloadId));
    }

    public static void removeDownloadId(Context context, long downloadId) {
        SharedPreferences prefs = prefs(context);
        // Copies the stored set before editing it, because the set returned by getStringSet must
        // not be modified in place.
        Set<String> ids = new HashSet<>(prefs.getStringSet(KEY_IDS, new HashSet<>()));
        ids.remove(String.valueOf(downloadId));
        // apply saves asynchronously; removing an id that is absent just rewrites the same set.
        prefs.edit().putStringSet(KEY_IDS, ids).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }
}
