/*
 * OkHttp interceptor that logs each request's method, URL and body before sending it, then logs
 * the response URL and up to 1 MB of the response body under the okTag tag. The request body is
 * copied into a temporary buffer and the response is read through peekBody, so the call's own
 * streams stay readable for whoever consumes the response. Requests whose Host header equals a
 * fixed image host skip the request log, but their response is still logged.
 */
package com.bravatro.xchat_android_library.net.rxnet.manager;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * okhttp日志拦截器
 */
public class OkHttpLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //这个chain里面包含了request和response，所以你要什么都可以从这里拿
        Request request = chain.request();

        // Taken before the request is logged, so t2 - t1 also includes the logging time.
        long t1 = System.nanoTime();//请求发起的时间

        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        // Stays empty for requests without a body, such as GET, so the log then shows only the
        // method and URL.
        String postParameters = "";
        if (null != body) {
            Buffer requestBuffer = new Buffer();
            body.writeTo(requestBuffer);
            // The body is always decoded as UTF-8 whatever its content type, so binary uploads
            // appear as unreadable text in the log.
            postParameters = "Post的数据---->\n" + requestBuffer.readString(StandardCharsets.UTF_8);
            requestBuffer.close();
        }


        Headers headers = request.headers();
        String host = headers.get("Host");
        if (host == null || !host.equals("img.example")) {
            String Send = "发送请求: ---->" + method + "\n" + url.toString() + "\n\n" + postParameters;
            Logger.t("okTag").d(Send);
        }

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();//收到响应的时间

        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，后续的代码就会拿不到数据了
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        timeUnit.toMillis(t2 - t1);
        //用peekBody最多外窥1MB字节（不是全部字节，否则后面还是拿不到数据）
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        Headers responseHeaders = response.headers();
        String contentType = responseHeaders.get("content-type");

        // Reading the peeked copy consumes only that copy. A body larger than 1 MB is cut off at 1
        // MB in the log, but the caller still gets the full body.
        String responseBodyString = responseBody.string();
        String get = "接收响应: ---->\n" + response.request().url() + "\n\n" + "返回数据: ---->\n" + responseBodyString;
        Logger.t("okTag").d(get);

        return response;
    }
}
