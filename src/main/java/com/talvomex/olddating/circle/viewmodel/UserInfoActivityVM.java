/*
 * Supplies a user's profile page with the profile detail, a paged list of that user's moments, and
 * deletion of a moment. Each call reads the current uid from AuthModel, and most also send its
 * ticket. The requests go through the Retrofit Api interface created by RxNet.
 */
package com.talvomex.olddating.circle.viewmodel;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.circle.MeCircleBean;
import com.talvomex.core.circle.UserDetail;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserInfoActivityVM extends BaseViewModel {

    private final Api api = RxNet.create(Api.class);

    /**
     * The result goes through RxHelper.singleMainResult, so callers get a UserDetail instead of
     * the ServiceResult wrapper.
     */
    public Single<UserDetail> getUserDetail(long targetUid){
        return api.getUserDetail(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),targetUid).compose(RxHelper.singleMainResult());
    }

    public Single<ServiceResult<List<MeCircleBean>>> getCircleList(int pageNum,int pageSize,long targetUid){
        long currentUid = AuthModel.get().getCurrentUid();
        // tagType 5 is sent when viewing one's own moments and 6 for another user's; the topic
        // filter is always empty.
        int tagType=5;
        if (currentUid != targetUid){
            tagType = 6;
        }
        // Unlike the other two calls, this one returns the raw ServiceResult with no RxHelper
        // transformer, leaving result checks to the caller.
        return api.getCircleList(currentUid+"",pageNum,pageSize,AuthModel.get().getTicket(),
                tagType,targetUid,"");
    }

    public Single<String> deleteCircle(String circleId){
        // The delete request posts only the uid and the moment id, without the ticket.
        return api.deleteCircle(AuthModel.get().getCurrentUid(),circleId).compose(RxHelper.singleMainResult(true));
    }

    interface Api{

        /**
         * The leading slash resolves against the root of the base URL, unlike the relative moments
         * paths below.
         */
        @GET("/user/detail")
        Single<ServiceResult<UserDetail>> getUserDetail(@Query("uid") long uid, @Query("ticket") String ticket,
                                                        @Query("targetUid") long targetUid);

        @GET("moments/list")
        Single<ServiceResult<List<MeCircleBean>>> getCircleList(@Query("uid") String uid,
                                                                @Query("pageNum")int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("ticket") String ticket,
                                                                @Query("tagType") int tagType,
                                                                @Query("targetUid") long targetUid,
                                                                @Query("topicText") String topicText);

        /**
         * 删除动态
         */
        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteCircle(@Field("uid") long uid, @Field("id") String id);
    }
}
