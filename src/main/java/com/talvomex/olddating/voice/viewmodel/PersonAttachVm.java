/*
 * Sends upload and delete requests for user attachments as form-encoded POSTs through a Retrofit
 * interface built by RxNet. Each request sends the current uid and ticket from AuthModel, and each
 * response is reduced through RxHelper into a Single of its payload. Besides its public
 * constructor, the class keeps one shared instance that get() returns.
 */
package com.talvomex.olddating.voice.viewmodel;

import android.text.TextUtils;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.circle.UserAttachInfo;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PersonAttachVm extends BaseViewModel {

    private Api api;

    public PersonAttachVm() {
        api = RxNet.create(Api.class);
    }

    /**
     * Holder class idiom: INSTANCE is created when Helper is first loaded, on the first get()
     * call, and JVM class initialization makes that creation happen only once.
     */
    public static PersonAttachVm get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        public static final PersonAttachVm INSTANCE = new PersonAttachVm();
    }

    /**
     * A null or empty videoCover is sent as an empty string, so the form field is always present.
     */
    public Single<UserAttachInfo> uploadAttach(int type, String attach, String videoCover, int soundDuration) {
        return api.uploadAttach(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                type, attach, TextUtils.isEmpty(videoCover) ? "" : videoCover, soundDuration)
                .compose(RxHelper.singleMainResult());
    }


    public Single<String> deleteAttach(int id, int type) {
        return api.deleteAttach(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), id, type)
                .compose(RxHelper.singleMainResult(true));
    }


    interface Api {

        @FormUrlEncoded
        @POST("user/attach/delete")
        Single<ServiceResult<String>> deleteAttach(@Field("uid") long uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("id") int id,
                                                   @Field("type") int type);

        /**
         * 上传用户附件接口
         */
        @FormUrlEncoded
        @POST("user/attach/upload")
        Single<ServiceResult<UserAttachInfo>> uploadAttach(@Field("uid") long uid,
                                                           @Field("ticket") String ticket,
                                                           @Field("type") int type,
                                                           @Field("attachment") String attach,
                                                           @Field("videoCover") String videoCover,
                                                           @Field("soundDuration") int soundDuration);
    }

}
