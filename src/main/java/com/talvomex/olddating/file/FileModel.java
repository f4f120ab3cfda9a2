/*
 * Uploads local files to Qiniu storage through one shared UploadManager and returns the public URL
 * in an RxJava Single. FileModel is a lazily created singleton held by the nested Helper class.
 * Its constructor points the UploadManager at a fixed zone built from the authority of Env's base
 * URL. uploadFile signs its own upload token with HmacSHA1Encrypt and names the stored object by
 * hashing the given key. It then emits accessUrl, then the returned key, then picprocessing.
 */
package com.talvomex.olddating.file;

import android.net.Uri;
import android.text.TextUtils;

import com.netease.nim.uikit.common.util.file.FileUtil;
import com.talvomex.core.Env;
import com.talvomex.olddating.base.BaseModel;
import com.talvomex.olddating.base.Constant;
import com.talvomex.olddating.exception.ErrorThrowable;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.UrlSafeBase64;
import com.bravatro.xchat_android_library.utils.codec.MD5Utils;

import io.reactivex.Single;

import java.io.File;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class FileModel extends BaseModel implements IFileModel {
    public static final String accessKey = "YOUR_QINIU_ACCESS_KEY";
    public static final String secretKey = "YOUR_QINIU_SECRET_KEY";
    public static final String BUCKET = "xiangyi-img";
    public final static String picprocessing = "?imageslim";
    public static final String accessUrl = Constant.QINIU_ACCESS_URL ;
    private UploadManager uploadManager;

    private FileModel(){
        // getEncodedAuthority drops the scheme and path and keeps the host and optional port,
        // which becomes the only upload host.
        uploadManager = new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{Uri.parse(Env.getBaseUrl()).getEncodedAuthority()})).build());
    }

    /**
     * Helper is first initialised here, so the UploadManager is built on the first call, and class
     * initialisation guarantees that happens once.
     */
    public static FileModel get(){
        return Helper.INSTANCE;
    }

    /**
     * 上传文件到七牛
     * @param filePath 文件本地路径
     * @param key 上传文件名
     */
    public Single<String> uploadFile(String filePath, String key) {
        // An empty path or a missing file skips the Single below and falls through to the error
        // Single at the end, which fails as soon as it is subscribed.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                // Nothing inside runs until subscription, so the token deadline is computed at
                // subscribe time, not when uploadFile is called.
                return Single.create(singleEmitter -> {
                    try {
                        //创建上传的凭证
                        JSONObject json = new JSONObject();
                        // The deadline is in Unix seconds, one hour ahead: a current time of 1000
                        // s gives 4600 s.
                        long deadline = System.currentTimeMillis() / 1000 + 3600;
                        json.put("deadline", deadline);
                        json.put("scope", BUCKET);
                        String ret = json.toString();
                        ret = UrlSafeBase64.encodeToString(ret.getBytes());
                        byte[] b = HmacSHA1Encrypt(ret, secretKey);
                        String sign = UrlSafeBase64.encodeToString(b);
                        // The token has the form accessKey:signature:policy, where the signature
                        // is the URL-safe Base64 of HMAC-SHA1 over the already encoded policy
                        // string.
                        String uploadToken = accessKey + ":" + sign + ":" + ret;

                        // The object name is the hash of the key, not the key itself, and a
                        // leading slash, if present, is removed from it.
                        String _key = MD5Utils.getMD5String(key);
                        if (_key.startsWith("/")) {
                            _key = _key.substring(1);
                        }
                        //开始上传
                        uploadManager.put(file, _key, uploadToken, (__key, responseInfo, jsonObject) -> {
                            if (responseInfo.isOK()) {
                                try {
                                    String imgName = jsonObject.getString("key");
                                    // 上传成功逻辑
                                    singleEmitter.onSuccess(accessUrl + imgName+picprocessing);
                                } catch (Exception e) {
                                    singleEmitter.onError(e);
                                }
                            } else {
                                singleEmitter.onError(new ErrorThrowable(responseInfo.error));
                            }
                        }, null);
                    } catch (Exception e) {
                        // Catches failures while building the token, such as JSON or HMAC errors,
                        // so the Single fails instead of throwing.
                        singleEmitter.onError(e);
                    }
                });
            }
        }
        return Single.error(new ErrorThrowable(filePath + " 为空或者该文件不存在!"));
    }

    @Override
    public Single<String> uploadFile(String localPath) {
        // The key is the name taken from the path, so the stored object name depends only on the
        // file name, not on its directory.
        return uploadFile(localPath,FileUtil.getFileNameFromPath(localPath));
    }

    @Override
    public Single<String> downloadFile(String filePath) {
        return null;
    }

    //用密钥对文本做HmacSHA1签名
    public static byte[] HmacSHA1Encrypt(String encryptText, String encryptKey) throws Exception {
        // Both the key and the text are encoded as UTF-8, and the result is the 20-byte HMAC-SHA1
        // digest.
        byte[] data = encryptKey.getBytes("UTF-8");
        SecretKey secretKey = new SecretKeySpec(data, "HmacSHA1");

        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(secretKey);
        byte[] text = encryptText.getBytes("UTF-8");
        return mac.doFinal(text);
    }

    private static final class Helper{
        public static FileModel INSTANCE = new FileModel();
    }

}
