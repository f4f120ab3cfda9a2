/*
 * Fetches the newest version info from the version/get endpoint through a Retrofit service made by
 * RxNet. RxHelper.singleMainResult turns the ServiceResult-wrapped Single into a Single of
 * NewestVersionInfo.
 */
package com.pelridor.erban.upgrade.model;

import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.pelridor.erban.upgrade.NewestVersionInfo;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.utils.net.RxHelper;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * 查询最新版本信息
 */
public class UpgradeModel {
    private static final UpgradeModel INSTANCE = new UpgradeModel();

    /**
     * Created together with the singleton when the class is first used, so BasicConfig's context
     * must be set before UpgradeModel is touched.
     */
    private final Api api = RxNet.create(Api.class);

    public static UpgradeModel get() {
        return INSTANCE;
    }

    /**
     * 服务器按请求的公共参数（os、appVersion、channel）返回该端的最新版本
     */
    public Single<NewestVersionInfo> checkUpgrade() {
        return api.getNewestVersion().compose(RxHelper.singleMainResult());
    }

    private interface Api {
        /**
         * A relative path, resolved against the base URL from Env.
         */
        @GET("version/get")
        Single<ServiceResult<NewestVersionInfo>> getNewestVersion();
    }
}
