/*
 * Client for the logged-in user's friend list, sent 20 per page, and for the unread new-friend
 * summary. Each call reads the current uid from AuthModel when it runs and passes its Retrofit
 * Single through RxHelper.singleMainResult. That helper turns the ServiceResult wrapper into the
 * payload, so callers receive the list or the NewFriendInfo directly.
 */
package com.talvomex.olddating.home.viewmodel;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.im.bean.NewFriendInfo;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 我的好友
 */
public class FriendFragmentVM extends BaseViewModel {
    /**
     * Each instance makes its own proxy for Api.
     */
    private Api api = RxNet.create(Api.class);


    // 朋友列表
    public Single<List<UserInfo>> getFriendList(int page) {
        // uid, page and the fixed page size "20" are all sent as strings, together with the
        // session ticket.
        return api.getFriendList(String.valueOf(AuthModel.get().getCurrentUid()), page + "", "20",
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    // 获取最新好友
    public Single<NewFriendInfo> getUnRead() {
        // Only the uid is sent, as a long; this request has no ticket.
        return api.getUnRead(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    interface Api {

        /**
         * 朋友列表
         */
        @GET("/user/relationship/friend/list")
        Single<ServiceResult<List<UserInfo>>> getFriendList(@Query("uid") String uid,
                                                            @Query("pageNum") String pageNum,
                                                            @Query("pageSize") String pageSize,
                                                            @Query("ticket") String ticket);

        /**
         * 未读的新好友信息
         */
        @GET("/home/unread")
        Single<ServiceResult<NewFriendInfo>> getUnRead(@Query("uid") long uid);

    }
}
