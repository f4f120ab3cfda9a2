/*
 * BaseException that RxHelper raises when the server reports an invalid login.
 */
package com.talvomex.core.utils.net;

/**
 * 没有登录信息或登录已失效，需要重新登录
 */
public class NeedLoginExeption extends BaseException {

    public NeedLoginExeption(String message) {
        super(message);
    }
}
