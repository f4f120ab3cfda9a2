/*
 * Supplies Single transformers for requests. handleSchedulers only moves the work to the io
 * scheduler and the result to the main thread. singleMainResult also unwraps ServiceResult,
 * turning failure codes into NeedLoginExeption or ServerException.
 */
package com.talvomex.core.utils.net;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.bean.response.ServiceResult;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求结果的通用转换
 */
public class RxHelper {

    /**
     * 在 io 线程请求，结果回到主线程
     */
    public static <T> SingleTransformer<T, T> handleSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult() {
        // Delegates with the loading flag off; the flag does not change behavior either way.
        return singleMainResult(false);
    }

    /**
     * 取出 ServiceResult 的 data，在主线程发出。失败结果变为错误：ticket 失效（111、199、401）为
     * NeedLoginExeption，其余为带 code 的 ServerException。成功但没有 data 时发出 message 文本
     * （用于只返回结果说明的接口）。
     *
     * @param showLoading 调用方是否在等待时显示加载状态；加载框由各页面自己显示，这里不处理
     */
    @SuppressWarnings("unchecked")
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult(boolean showLoading) {
        // subscribeOn makes the request and the flatMap checks run on io; only the final value or
        // error is switched to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    if (result == null) {
                        return Single.<T>error(new BaseException("服务器返回为空"));
                    }
                    if (!result.isSuccess()) {
                        int code = result.getCode();
                        // The two AuthModel codes and 401 all mean that the login is no longer
                        // valid; for example, a result with code 401 and message m becomes
                        // NeedLoginExeption(m).
                        if (code == AuthModel.INVALID_TOKEN || code == AuthModel.INVALID_SERVICE || code == 401) {
                            return Single.<T>error(new NeedLoginExeption(result.getMessage()));
                        }
                        // Any other failing code is kept, so a result with code 500 gives a
                        // ServerException with code 500.
                        return Single.<T>error(new ServerException(code, result.getMessage()));
                    }
                    if (result.getData() == null) {
                        // Because of the unchecked cast, T must accept a String here; a null
                        // message becomes "".
                        return Single.just((T) (result.getMessage() == null ? "" : result.getMessage()));
                    }
                    return Single.just(result.getData());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
