/*
 * Provides one shared instance for the new-user gift pack calls: querying which packs are on
 * offer, and claiming them. Each call builds its request from the current login state. RxHelper
 * unwraps the service result and hands back a Single that delivers on the main thread.
 * NewUserPackDialog calls the claim method from its button.
 */
package com.talvomex.olddating.home.viewmodel;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.home.GiftPackBean;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PackModel extends BaseViewModel {
    private Api api = RxNet.create(Api.class);

    /**
     * Returns the single instance. The nested holder class creates it lazily on first access,
     * relying on the JVM's class-initialisation guarantees.
     */
    public static PackModel get() {
        return PackModel.Helper.INSTANCE;
    }

    private static final class Helper {
        public static final PackModel INSTANCE = new PackModel();

        private Helper() {
        }
    }

    /**
     * 获取新人礼包
     */
    public Single<List<GiftPackBean>> queryNewUserPack() {
        // Sends both the uid and the login ticket.
        return api.queryNewUserPack(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<List<GiftPackBean>>singleMainResult());
    }

    /**
     * 领取新人礼包
     */
    public Single<String> receiveNewUserPack() {
        // Unlike the query, only the uid is sent here, as a query parameter on a POST.
        return api.receiveNewUserPack(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<String>singleMainResult());
    }

    interface Api {
        @GET("/giftpack/new/user/query")
        Single<ServiceResult<List<GiftPackBean>>> queryNewUserPack(
                @Query("uid") long uid,
                @Query("ticket") String ticket
        );

        @POST("/giftpack/new/user/receive")
        Single<ServiceResult<String>> receiveNewUserPack(
                @Query("uid") long uid
        );
    }
}
