/*
 * OkHttp interceptor that merges the fixed parameters given at construction with each request's
 * own query or form parameters, signs the merged map together with a timestamp, and forwards the
 * rewritten request. GET requests and POSTs with a non-form, non-empty body keep their body and
 * carry the fixed parameters, timestamp and signature in the query. Other POSTs get a rebuilt form
 * body. Ticket and uid from the shared auth model go into headers.
 */
package com.talvomex.core.interceptor;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.utils.APIEncryptUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class ParamsInterceptor implements Interceptor {

    private Map<String, String> mHttpParams;

    public ParamsInterceptor(Map<String, String> params) {
        mHttpParams = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // Without fixed parameters nothing is signed and no headers are added; the request is only
        // rebuilt as it is.
        if (mHttpParams == null || mHttpParams.isEmpty()) {
            return chain.proceed(oldRequest.newBuilder().build());
        }
        // paramsMap is the set that gets signed; later puts overwrite earlier ones, so fixed
        // parameters replace same-named query parameters, and form fields replace both.
        Map<String, String> paramsMap = new HashMap<>();
        FormBody.Builder builderBody = new FormBody.Builder();
        if ("GET".equals(oldRequest.method())) {
            for (int i = 0; i < oldRequest.url().querySize(); i++) {
                paramsMap.put(oldRequest.url().queryParameterName(i), oldRequest.url().queryParameterValue(i));
            }
            for (String s : mHttpParams.keySet()) {
                paramsMap.put(s, mHttpParams.get(s));
            }
        } else if ("POST".equals(oldRequest.method())) {
            for (int i = 0; i < oldRequest.url().querySize(); i++) {
                paramsMap.put(oldRequest.url().queryParameterName(i), oldRequest.url().queryParameterValue(i));
            }
            for (String s : mHttpParams.keySet()) {
                paramsMap.put(s, mHttpParams.get(s));
            }
            if (oldRequest.body() != null) {
                if (oldRequest.body() instanceof FormBody) {
                    FormBody oldFormBody = ((FormBody) oldRequest.body());
                    for (int i = 0; i < oldFormBody.size(); i++) {
                        paramsMap.put(oldFormBody.name(i), oldFormBody.value(i));
                    }
                    // The form is rebuilt from the whole merged map, so query and fixed parameters
                    // also become form fields.
                    for (String s : paramsMap.keySet()) {
                        builderBody.add(s, paramsMap.get(s));
                    }
                } else if (oldRequest.body() instanceof MultipartBody) {
                    // multipart bodies add nothing to the signed parameters
                } else {
                    // Other bodies are read as UTF-8 text and parsed into the signed map; if that
                    // throws, the trace is printed and the body adds nothing to the signature.
                    try {
                        Buffer buffer = new Buffer();
                        oldRequest.body().writeTo(buffer);
                        String content = buffer.readString(Charset.forName("UTF-8"));
                        paramsMap.putAll(APIEncryptUtil.urlEncodeToMap(content));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        String timestamp = String.valueOf(System.currentTimeMillis());
        paramsMap.put("pub_timestamp", timestamp);
        // ticket is removed so it never takes part in the signature, while pub_timestamp is signed
        // with the same value that is sent later.
        paramsMap.remove("ticket");
        // If signing throws, pub_sign is sent as an empty string.
        String signStr = "";
        try {
            signStr = APIEncryptUtil.paramsToSign(paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A uid of 0 is sent as an empty pub_uid header.
        Headers headers = oldRequest.headers()
                .newBuilder()
                .add("pub_ticket", ticket)
                .add("pub_uid", uid == 0 ? "" : String.valueOf(uid))
                .build();
        // POST bodies with content that are not forms are kept and signed through the query instead.
        boolean rawPost = "POST".equals(oldRequest.method())
                && oldRequest.body() != null && !(oldRequest.body() instanceof FormBody)
                && oldRequest.body().contentLength() != 0;
        // The builder starts from the existing URL, so its query stays and the fixed parameters
        // are appended after it.
        HttpUrl.Builder builder = oldRequest.url().newBuilder()
                .scheme(oldRequest.url().scheme())
                .host(oldRequest.url().host());
        for (Map.Entry<String, String> entry : mHttpParams.entrySet()) {
            if ("GET".equals(oldRequest.method()) || rawPost) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // Example: GET /a?x=1 with fixed {v=2} becomes /a?x=1&v=2&pub_timestamp=T&pub_sign=S,
        // where S is computed over {x=1, v=2, pub_timestamp=T}.
        if ("GET".equals(oldRequest.method()) || rawPost) {
            builder.addQueryParameter("pub_timestamp", timestamp);
            builder.addQueryParameter("pub_sign", signStr);
        } else if ("POST".equals(oldRequest.method())) {
            // For a form POST these join the merged fields; for a POST with no body or an empty
            // non-form body, they are the only fields.
            builderBody.add("pub_timestamp", timestamp);
            builderBody.add("pub_sign", signStr);
        }
        // GET and non-form POST keep their original body; other POSTs get the rebuilt form.
        Request newRequest = oldRequest.newBuilder()
                .method(oldRequest.method(), "GET".equals(oldRequest.method()) || rawPost ? oldRequest.body() : builderBody.build())
                .headers(headers)
                .url(builder.build())
                .build();
        return chain.proceed(newRequest);
    }
}
