/*
 * Starts a voice call with two chained requests. It first posts to /chat/audio/call with the given
 * uid as callUid, the logged-in user as answerUid, the channel id, source "2" and the ticket. Only
 * if that Single succeeds does it post to /chat/audio/answer with the same channel id as
 * callRecordId. If the first request fails, the error goes to the caller and the answer request is
 * never sent.
 */
package com.talvomex.olddating.home.viewmodel;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 匹配语音
 */
public class AudioRandomVm extends BaseViewModel {

    /**
     * Each instance makes its own proxy for Api.
     */
    private Api api = RxNet.create(Api.class);

    // 匹配
    public Single<String> callAudio(final long uid, final String channelId) {
        // Note the roles: the uid passed in goes in as callUid, while the logged-in user goes in
        // as answerUid.
        return api.callAudio(uid, AuthModel.get().getCurrentUid(), channelId, "2", AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true))
                .flatMap(new Function<String, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(String s) throws Exception {
                        // The string s returned by the call step is not used; the answer step
                        // depends only on channelId. The Single that comes out emits the answer
                        // step's result.
                        return api.answerAudio(channelId, AuthModel.get().getTicket()).compose(RxHelper.singleMainResult(true));
                    }
                });
    }


    interface Api {
        /**
         * 匹配列表
         */
        @FormUrlEncoded
        @POST("/home/random/call")
        Single<ServiceResult<String>> getUserList(@Field("callUid") long callUid,
                                                  @Field("channelId") String channelId);

        // 匹配语音
        @FormUrlEncoded
        @POST("/chat/audio/call")
        Single<ServiceResult<String>> callAudio(@Field("callUid") long callUid,
                                                @Field("answerUid") long answerUid,
                                                @Field("channelId") String channelId,
                                                @Field("source") String source,
                                                @Field("ticket") String ticket);

        /**
         * callRecordId gets whatever string callAudio was given as channelId.
         */
        @FormUrlEncoded
        @POST("/chat/audio/answer")
        Single<ServiceResult<String>> answerAudio(@Field("callRecordId") String callRecordId,
                                                  @Field("ticket") String ticket);
    }
}
