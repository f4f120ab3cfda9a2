/*
 * Loads one page of visitor records for the signed-in user. The public type field selects the kind
 * of list and is sent with each request. Each request carries the current uid and ticket and asks
 * for 20 records.
 */
package com.talvomex.olddating.home.viewmodel;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.utils.net.RxHelper;
import com.talvomex.core.visit.VisitBean;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class VisitorListVm extends BaseViewModel {
    /**
     * Starts at 2; a caller can change it before loading, and the new value applies from the next
     * getVisitList call.
     */
    public int type = 2;

    private Api api = RxNet.create(Api.class);

    /**
     * The caller passes the page number and it is sent unchanged; the page size is fixed at 20, so
     * page 3 asks for records 41 to 60 if the server counts pages from 1.
     */
    public Single<List<VisitBean>> getVisitList(int page) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.getVisitList(
                uid,
                ticket,
                type,
                page, 20)
                .compose(RxHelper.singleMainResult());
    }

    interface Api {

        @GET("/visit/user/list")
        Single<ServiceResult<List<VisitBean>>> getVisitList(
                @Query("uid") long uid,
                @Query("ticket") String ticket,
                @Query("type") int type,
                @Query("page") int pageNum, @Query("pageSize") int pageSize);

    }

}
