/*
 * Publishes a moment: local photos or a single video are uploaded to object storage, and the
 * returned URLs are joined into a comma-separated string in the user's original order. That string
 * is then posted to the moments/publish endpoint. publish drives the flow, and upload(List) starts
 * one upload(String) per path, waiting until as many URLs as paths have arrived. resort then
 * restores local order before publish uses the result. Paths that are already remote skip
 * uploading and pass through unchanged.
 */
package com.talvomex.olddating.circle.viewmodel;

import android.net.Uri;

import com.talvomex.core.Env;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.circle.SendPicCircleBean;
import com.talvomex.core.utils.net.BaseException;
import com.talvomex.core.utils.net.RxHelper;
import com.talvomex.olddating.base.Constant;
import com.talvomex.olddating.file.FileModel;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.UrlSafeBase64;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.codec.MD5Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PublishVm extends BaseViewModel {




    /**
     * Bucket, keys and URL suffix used to build upload tokens and public URLs; picprocessing is
     * appended to every uploaded file's URL.
     */
    private static final String BUCKET = "xiangyi-img";
    private static final String accessKey = "YOUR_ACCESS_KEY";
    private static final String secretKey = "YOUR_SECRET_KEY";
    private static final String picprocessing = "?imageslim";
    /**
     * Every uploaded or passed-through URL starts with accessUrl, which is how upload(List) counts
     * finished files and how resort matches remote paths.
     */
    private static final String accessUrl = Constant.QINIU_ACCESS_URL;
    private final Api api = RxNet.create(Api.class);

    public PublishVm(){
        // The upload zone host is the authority of the app's base URL, so uploads go to the same
        // host as the API.
        uploadManager = new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{Uri.parse(Env.getBaseUrl()).getEncodedAuthority()})).build());
    }

    private UploadManager uploadManager;

    public Single<ServiceResult<String>> publish(String circleText, List<SendPicCircleBean> localfiles){

        //去除占位符
        Iterator<SendPicCircleBean> iterator = localfiles.iterator();
        // Removing placeholders changes the caller's list in place; what remains decides below
        // whether this is a video or photos.
        while (iterator.hasNext()){
            SendPicCircleBean next = iterator.next();
            if (next.isPlaceHolder()){
                iterator.remove();
            }
        }

        // If the list is empty once placeholders are stripped, the Single fails at once and
        // nothing is uploaded.
        if (ListUtils.isListEmpty(localfiles))
            return Single.error(new BaseException("请选择照片或者视频"));

        ArrayList<String> pathList = new ArrayList<>();
        boolean isVideo = false;
        // Only a lone item can be a video; with two or more items each file path is taken as a
        // photo. Example: one video gives [videoPath, coverPath], and three photos give their
        // three paths.
        if (localfiles.size() == 1){
            SendPicCircleBean fileItem = localfiles.get(0);
            isVideo = fileItem.isVideo();
            pathList.add(fileItem.getFilePath());
            //传两个，视频和封面
            if (isVideo)
                pathList.add(fileItem.getVideoCoverPath());
        }else {
            for (int i=0;i<localfiles.size();i++){
                pathList.add(localfiles.get(i).getFilePath());
            }
        }

        boolean finalIsVideo = isVideo;
        // upload yields the URLs in pathList order, each followed by a comma.
        return upload(pathList).flatMap((Function<String, SingleSource<ServiceResult<String>>>) s -> {
            String[] coverImg = new String[]{"",""};
            // For a video, the joined string splits into the video URL at index 0 and the cover
            // URL at index 1, because pathList holds the video before the cover. Photos leave both
            // empty and send the whole string as attachments.
            if (finalIsVideo){
                coverImg = s.split(",");
            }
            // Fixed values are sent for status, privacy and operationType, and location,
            // coordinates and topics are left empty or zero.
            return api.publish(AuthModel.get().getCurrentUid()+"",AuthModel.get().getTicket(),circleText,1,3,
                    finalIsVideo?"":s,1,"","", finalIsVideo?coverImg[0]:"", finalIsVideo?coverImg[1]:"",
                    0,0,"","",0,"",0,0.0,0.0,null)
                    .compose(RxHelper.handleSchedulers());
        });
    }

    /**
     * Starts every path's upload at once; results can arrive in any order, so they are collected
     * and then reordered.
     */
    private Single<String> upload(List<String> list){
        // A one-element array lets the lambda append to the collected string.
        String[] fileUrl = new String[]{""};
        return Single.create(e -> Observable.fromIterable(list).flatMap((Function<String, ObservableSource<String>>) s -> PublishVm.this.upload(s))
                .doOnError(throwable -> {
                    e.onError(throwable);
                })
                .subscribe(fileStr -> {
                    fileUrl[0] += fileStr;
                    // Finishes when the count of accessUrl occurrences equals the number of paths.
                    // For example, the third URL of three gives a count of 3 and emits the
                    // reordered string.
                    if (getSubCount(fileUrl[0],accessUrl) == list.size())
                        //全部上传完成后按本地顺序重排
                        e.onSuccess(resort(list,fileUrl[0]));
                }));
    }



    /**
     * Emits one accessUrl-prefixed URL followed by a comma, or fails with a BaseException.
     */
    private Observable<String> upload(String path){
        //本地不存在，直接返回网络path
        if (path.startsWith(accessUrl)){
            return Observable.just(path + ",");
        }
        return Observable.create(e -> {
            try {
                JSONObject _json = new JSONObject();
                // The upload token is valid for one hour: the deadline is the current Unix time in
                // seconds plus 3600.
                long _dueTime = System.currentTimeMillis() / 1000 + 3600;
                _json.put("deadline", _dueTime);
                _json.put("scope", BUCKET);
                String _encodedPutPolicy = UrlSafeBase64.encodeToString(_json.toString().getBytes());
                byte[] _sign = FileModel.HmacSHA1Encrypt(_encodedPutPolicy, secretKey);
                String _encodedSign = UrlSafeBase64.encodeToString(_sign);
                // The token has the form accessKey:urlsafe-base64(HMAC-SHA1 of the encoded
                // policy):encoded policy.
                String _uploadToken = accessKey + ':' + _encodedSign + ':' + _encodedPutPolicy;
                // The object key is the MD5 of the last path segment, including its leading slash,
                // so the same file name always maps to the same key. resort recomputes this hash
                // to find each file's URL.
                String name = path.substring(path.lastIndexOf("/"));
                String tempName = MD5Utils.getMD5String(name);
                if (tempName.startsWith("/")){
                    tempName = tempName.substring(1,tempName.length());
                }
                // Keeps a .gif extension only when the name ends with it. For example, "/a.gif"
                // has length 6 and the match is at index 2, and 6 - 2 equals 4.
                int indexOfGif = name.lastIndexOf(".gif");
                if (indexOfGif != -1)
                    if (name.length() - indexOfGif == ".gif".length())
                        tempName += ".gif";
                uploadManager.put(new File(path), tempName, _uploadToken, (key, info, response) -> {
                    try{
                        // The stored key from the response becomes the public URL, with
                        // picprocessing and a trailing comma appended.
                        String keyValue = response.getString("key");
                        e.onNext(accessUrl+keyValue + picprocessing +",");
                    }catch (Exception ex){
                        SingleToastUtil.showToast("图片上传失败");
                        e.onError(new BaseException());
                        ex.printStackTrace();
                    }
                }, null);
            }catch (Exception ex){
                e.onError(new BaseException(ex.getMessage()));
                ex.printStackTrace();
            }
        });
    }

    /**
     * 获取字串个数
     */
    private static int getSubCount(String str, String key) {
        // Counts non-overlapping occurrences by jumping past each match. For example, key "u/" in
        // "u/a,u/b," gives 2.
        int count = 0;
        int index = 0;
        while ((index = str.indexOf(key, index)) != -1) {
            index = index + key.length();
            count++;
        }
        return count;
    }

    /**
     * 按本地文件顺序重排上传结果
     */
    private String resort(List<String> localCache,String newCache){
        String result = "";
        String[] split = newCache.split(",");
        // For each local path in order, picks the first uploaded entry that contains either the
        // path itself, for remote paths, or the MD5 of its last segment, for local ones. A path
        // with no matching entry adds nothing to the result.
        for (int i=0;i<localCache.size();i++){
            for (int j=0;j<split.length;j++){
                String preUploadFile = localCache.get(i);
                if (preUploadFile.startsWith(accessUrl)){
                    if (split[j].contains(localCache.get(i))){
                        result += split[j] + ",";
                        break;
                    }
                }else {
                    String preUploadFileName = localCache.get(i);
                    preUploadFileName = preUploadFileName.substring(preUploadFileName.lastIndexOf("/"));
                    preUploadFileName = MD5Utils.getMD5String(preUploadFileName);
                    if (split[j].contains(preUploadFileName)){
                        result += split[j] + ",";
                        break;
                    }
                }
            }
        }
        return result;
    }
    /**
     * Retrofit interface for the form-encoded publish call; its parameter order must match the
     * arguments passed in publish.
     */
    interface Api{
        /**
         * 发布
         */
        @FormUrlEncoded
        @POST("moments/publish")
        Single<ServiceResult<String>> publish(@Field("uid") String uid,@Field("ticket") String ticket,
                                              @Field("text") String text,@Field("status") int status,
                                              @Field("privacy") int privacy,@Field("attachments") String attachments,
                                              @Field("operationType") int operationType,@Field("id") String id,
                                              @Field("location") String location,@Field("video") String video,
                                              @Field("videoCover") String videoCover, @Field("resourceHeight") int resourceHeight,
                                              @Field("resourceWidth") int resourceWidth,@Field("receOrder") String receOrder,
                                              @Field("orderTag") String orderTag,@Field("duration") long duration,@Field("sound") String sound,
                                              @Field("soundDuration") int soudDuration,@Field("latitude") double latitude,
                                              @Field("longitude") double longitude,@Field("topicTexts")List<String> topicTexts);
    }
}
