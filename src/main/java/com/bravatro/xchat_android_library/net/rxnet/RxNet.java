/*
 * Builds one shared Retrofit lazily on the first create call and hands out service proxies from
 * it. Its OkHttp client adds the common os, appVersion and channel parameters through
 * ParamsInterceptor and logs through OkHttpLogInterceptor. The call adapter subscribes every Rx
 * call on the io scheduler. The base URL and parameters are read only once, so BasicConfig's
 * application context must be set before the first call, and later changes to Env or to the
 * version are not seen.
 */
package com.bravatro.xchat_android_library.net.rxnet;

import com.bravatro.xchat_android_library.net.ErBanAllHostnameVerifier;
import com.bravatro.xchat_android_library.net.rxnet.manager.OkHttpLogInterceptor;
import com.bravatro.xchat_android_library.utils.AppMetaDataUtil;
import com.bravatro.xchat_android_library.utils.VersionUtil;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.talvomex.core.Env;
import com.talvomex.core.interceptor.ParamsInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：所有 Api 接口共用一个 Retrofit，基础地址取自 Env
 */
public class RxNet {
    /**
     * volatile so a thread that sees a non-null value also sees the fully built Retrofit, which
     * the double-checked locking below relies on.
     */
    private static volatile Retrofit retrofit;

    /**
     * Each call returns a new proxy for the interface, and all proxies share the one client.
     */
    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (RxNet.class) {
                // This second check inside the lock stops two threads that both saw null from
                // building two clients.
                if (retrofit == null) {
                    // Common parameters added to every request by ParamsInterceptor.
                    Map<String, String> params = new HashMap<>();
                    params.put("os", "android");
                    // Needs BasicConfig's context to be set already; the version name is "" when
                    // it cannot be read.
                    params.put("appVersion", VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()));
                    // The channel is "" when the manifest has no channel value.
                    params.put("channel", AppMetaDataUtil.getChannelID());
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .hostnameVerifier(new ErBanAllHostnameVerifier())
                            .addInterceptor(new ParamsInterceptor(params))
                            .addInterceptor(new OkHttpLogInterceptor())
                            .build();
                    // Calls run on the io scheduler, so no request blocks the main thread.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(Env.getBaseUrl())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .build();
                }
            }
        }
        return retrofit;
    }
}
