/*
 * Fetches the headline top list for the message screen. It always asks for the first page of 20
 * items. RxHelper unwraps the service result and delivers it on the main thread.
 */
package com.talvomex.olddating.home.viewmodel;

import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.im.bean.TopListInfo;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MsgVm extends BaseViewModel {
    private Api api = RxNet.create(Api.class);

    public Single<TopListInfo> getTopList(){
       return api.getTopList(1, 20)
               .compose(RxHelper.singleMainResult());
    }
    interface Api{

        /**
         * An absolute URL in the annotation overrides the base URL that RxNet would otherwise use
         * for this call.
         */
        @GET("http://203.0.113.1:8099/eolinker_os/Mock/simple?projectID=23&uri=/home/headlines")
        Single<ServiceResult<TopListInfo>> getTopList(@Query("page") int page, @Query("pageSize") int pageSize);


    }
}
