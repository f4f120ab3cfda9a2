/*
 * BaseException that carries the failing server code in a public final field.
 */
package com.talvomex.core.utils.net;

/**
 * 服务器返回的失败结果（code 不为 200）
 */
public class ServerException extends BaseException {
    public final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}
