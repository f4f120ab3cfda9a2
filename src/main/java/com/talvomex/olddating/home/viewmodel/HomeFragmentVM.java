/*
 * Client for the home screen. It fetches the paged user list 20 at a time, using the current uid
 * and ticket, and the banner list for a given uid. Both pass their Retrofit Single through
 * RxHelper.singleMainResult, which turns ServiceResult into the payload list. The banner call
 * passes false to it, while the home list passes no flag.
 */
package com.talvomex.olddating.home.viewmodel;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.home.BannerBean;
import com.talvomex.core.home.HomeListBean;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 首页vm
 */
public class HomeFragmentVM extends BaseViewModel {
    /**
     * Each instance makes its own proxy for Api.
     */
    private Api api = RxNet.create(Api.class);

    public Single<List<HomeListBean>> getHomeList(int page) {
        // uid, page and the fixed page size "20" are all sent as strings; the uid and ticket are
        // read from AuthModel at call time.
        return api.getHomeList(String.valueOf(AuthModel.get().getCurrentUid()), page + "", "20",
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    // 轮播图请求
    public Single<List<BannerBean>> getBannerList(long targetUid) {
        // The caller's uid is sent unchanged as a long, with no ticket.
        return api.getBannerList(targetUid)
                .compose(RxHelper.singleMainResult(false));
    }

    interface Api {

        /**
         * 首页数据
         */
        @GET("/home/user/list")
        Single<ServiceResult<List<HomeListBean>>> getHomeList(@Query("uid") String uid,
                                                              @Query("pageNum") String pageNum,
                                                              @Query("pageSize") String pageSize,
                                                              @Query("ticket") String ticket);

        // 轮播图
        @GET("/banner/list")
        Single<ServiceResult<List<BannerBean>>> getBannerList(@Query("uid") long uid);

    }
}
