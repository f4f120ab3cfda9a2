package com.talvomex.core.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NoParamsInterceptor implements Interceptor {

    /**
     * 在 Http 请求的 header 中，添加不携带任何请求参数标识
     */
    public static final String NO_PARAMS_HEADER = "_NO_PARAMS_HEADER_:1";
    /**
     * Only the header's presence matters; its value is never read.
     */
    private static final String NO_PARAMS_HEADER_KEY = "_NO_PARAMS_HEADER_";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        if (oldRequest.headers().get(NO_PARAMS_HEADER_KEY) != null) {
            // The request is rebuilt from scheme, host, port and encoded path alone, so query, headers
            // (including this marker) and body are dropped, and the builder's default GET method
            // is used.
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                    .scheme(oldRequest.url().scheme())
                    .host(oldRequest.url().host())
                    .port(oldRequest.url().port())
                    .encodedPath(oldRequest.url().encodedPath());
            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.url(urlBuilder.build());
            return chain.proceed(reqBuilder.build());
        } else {
            return chain.proceed(oldRequest);
        }
    }
}
