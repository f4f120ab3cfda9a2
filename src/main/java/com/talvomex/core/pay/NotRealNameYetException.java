/*
 * BaseException that also keeps the server code that caused it; the code is set once and read
 * through getCode.
 */
package com.talvomex.core.pay;

import com.talvomex.core.utils.net.BaseException;

/**
 * 充值前需先实名认证（code 10108）
 */
public class NotRealNameYetException extends BaseException {
    private final int code;

    public NotRealNameYetException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
