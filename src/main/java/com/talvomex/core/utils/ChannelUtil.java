/*
 * Resolves the app's channel string and caches it in a file named by FILE_CHANNEL under the app's
 * external cache directory. getChannel reads that file through ReadTxtFile and readFromLocal. When
 * the file gives nothing, it falls back to the "UMENG_CHANNEL" manifest meta-data via
 * readMetaDataIntStr and writes the result back with saveFile, so later calls are served from the
 * file. getLocalChannel only reads the cached file and never falls back. Both build the same path
 * and catch any Exception, returning whatever channel held at that point.
 */
package com.talvomex.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ChannelUtil {
    // 基本的文件夹名字 com.huawu.benben
    public static final String FOLDER_NAME = "com.huawu.benben";
    // 文件名
    public static final String FILE_CHANNEL = "app_channel";

    // 获取渠道号
    public static String getChannel() {
        String channel = "";
        try {
            String channelFilePath = BasicConfig.INSTANCE.getAppContext().getExternalCacheDir().toString() + File.separator + FILE_CHANNEL;

            //如果已经存在文件,直接返回渠道号
            String sdPath = ReadTxtFile(channelFilePath);
            // Each line read comes back with a trailing newline (see readFromLocal), so trim is
            // needed: a file holding "abc" reads as "abc\n" and yields "abc".
            if (!TextUtils.isEmpty(sdPath)) {
                channel = sdPath.trim();
            } else {
                // Reached when the file is missing, unreadable or empty, since ReadTxtFile returns
                // "" in all three cases. If the lookup fails this is null; saveFile catches the
                // resulting error itself, and getChannel returns null.
                channel = readMetaDataIntStr(BasicConfig.INSTANCE.getAppContext(), "UMENG_CHANNEL");
                // 渠道号写入文件
                saveFile(channel);
            }
        } catch (Exception ignored) {
        }
        return channel;
    }

    // 获取渠道号
    public static String getLocalChannel() {
        String channel = "";
        try {
            String channelFilePath = BasicConfig.INSTANCE.getAppContext().getExternalCacheDir().toString() + File.separator + FILE_CHANNEL;
            //如果已经存在文件,直接返回渠道号
            String sdPath = ReadTxtFile(channelFilePath);
            if (!TextUtils.isEmpty(sdPath)) {
                channel = sdPath.trim();
            }
        } catch (Exception ignored) {
        }
        return channel;
    }

    public static String readMetaDataIntStr(Context context, String keyName) {
        try {
            String pkgName = context.getPackageName();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            // Read as Object and converted with toString because the meta-data value may be stored
            // as a number rather than a string. A missing key leaves value null, which lands in
            // the catch and returns null.
            Object value = info.metaData.get(keyName);
            return value.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String ReadTxtFile(String strFilePath) {
        String path = strFilePath;
        String content = ""; //文件内容字符串
        //打开文件
        File file = new File(path);
        //如果path是传递过来的参数，可以做一个非目录的判断
        if (!file.isDirectory()) {
            content = readFromLocal(content, file);
        }
        return content;
    }

    private static String readFromLocal(String content, File file) {
        InputStream instream = null;
        BufferedReader buffreader = null;
        // A missing file raises FileNotFoundException, an IOException, which is ignored, so the
        // caller gets back the content it passed in.
        try {
            instream = new FileInputStream(file);
            InputStreamReader inputreader = new InputStreamReader(instream);
            buffreader = new BufferedReader(inputreader);
            String line = "";
            //分行读取
            while ((line = buffreader.readLine()) != null) {
                // Appends a newline after every line, so non-empty output always ends with one.
                content += line + "\n";
            }
        } catch (IOException ignored) {
        } finally {
            try {
                if (instream != null) {
                    instream.close();
                }

                if (buffreader != null) {
                    buffreader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static String saveFile(String content) {
        String channelPath = BasicConfig.INSTANCE.getAppContext().getExternalCacheDir().toString() + File.separator + FILE_CHANNEL;
        if (!TextUtils.isEmpty(channelPath)) {
            FileOutputStream out = null;
            try {
                File file = new File(channelPath);
                // Parent directories are created before the file. An existing file is truncated
                // when FileOutputStream opens it, so the old channel is replaced.
                if (!file.exists()) {
                    File dir = new File(file.getParent());
                    dir.mkdirs();
                    file.createNewFile();
                }
                out = new FileOutputStream(file);
                out.write(content.getBytes());
            } catch (Exception ignored) {
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        // The target path is returned whether or not the write succeeded.
        return channelPath;
    }
}
