/*
 * Gets one page of headline entries, 20 at a time, as a HeadLinesBean; MsgMsgFragment joins its
 * top and regular lists for the marquee. A static holder keeps one shared instance, and with it
 * one Api proxy.
 */
package com.talvomex.olddating.home.viewmodel;

import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.home.HeadLinesBean;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 排行榜
 */
public class GiftTopListVM extends BaseViewModel {

    private Api api = RxNet.create(Api.class);

    /**
     * Holder idiom: INSTANCE is built once, the first time get() is called.
     */
    private static final class Helper {
        public static final GiftTopListVM INSTANCE = new GiftTopListVM();
    }

    public static GiftTopListVM get() {
        return GiftTopListVM.Helper.INSTANCE;
    }


    // 顶部头条
    public Single<HeadLinesBean> getHeadLineList(int page) {
        // The page number is passed through; the page size is fixed at 20.
        return api.getHeadLineList(page, 20)
                .compose(RxHelper.singleMainResult());
    }

    interface Api {

        /**
         * 头条排行列表
         */
        @GET("/home/headlines")
        Single<ServiceResult<HeadLinesBean>> getHeadLineList(@Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);

    }
}
