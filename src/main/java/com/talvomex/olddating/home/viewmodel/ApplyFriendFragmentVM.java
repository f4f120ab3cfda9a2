/*
 * Client for friend requests: a list of requests sent 20 per page, plus accept and reject by apply
 * id. Each call builds a Retrofit request through the RxNet proxy. RxHelper.singleMainResult then
 * turns the Single<ServiceResult<T>> into a Single<T> for the caller. Accept and reject pass true
 * to that helper, and the list call passes no flag.
 */
package com.talvomex.olddating.home.viewmodel;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.home.ApplyFriendBean;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 好友申请
 */
public class ApplyFriendFragmentVM extends BaseViewModel {
    /**
     * Each instance of this view model makes its own proxy for Api.
     */
    private Api api = RxNet.create(Api.class);


    // 朋友请求列表
    public Single<List<ApplyFriendBean>> getApplyFriendList(int page) {
        // The uid and ticket are read from AuthModel at call time, so they belong to whoever is
        // logged in then. page and the fixed size 20 are sent as strings.
        return api.getApplyFriendList(String.valueOf(AuthModel.get().getCurrentUid()), page + "", "20",
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    // 接受朋友申请
    public Single<String> friendAccept(String applyId) {
        // Only applyId goes in the form body; this request sends no uid or ticket.
        return api.friendAccept(applyId)
                .compose(RxHelper.singleMainResult(true));
    }

    // 拒绝朋友申请
    public Single<String> friendReject(String applyId) {
        return api.friendReject(applyId)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Retrofit turns each annotated method into an HTTP call; the paths begin with "/", so they
     * resolve from the host root.
     */
    interface Api {

        /**
         * 朋友申请列表
         */
        @GET("/user/relationship/friend/apply/list")
        Single<ServiceResult<List<ApplyFriendBean>>> getApplyFriendList(@Query("uid") String uid,
                                                                        @Query("pageNum") String pageNum,
                                                                        @Query("pageSize") String pageSize,
                                                                        @Query("ticket") String ticket);

        /**
         * 接受朋友
         */
        @FormUrlEncoded
        @POST("/user/relationship/friend/accept")
        Single<ServiceResult<String>> friendAccept(@Field("applyId") String applyId);
        /**
         * 拒绝朋友
         */
        @FormUrlEncoded
        @POST("/user/relationship/friend/reject")
        Single<ServiceResult<String>> friendReject(@Field("applyId") String applyId);
    }
}
