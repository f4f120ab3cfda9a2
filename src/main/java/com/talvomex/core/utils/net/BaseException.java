/*
 * Checked base class for the app's business exceptions; its four constructors pass their arguments
 * straight to Exception.
 */
package com.talvomex.core.utils.net;

/**
 * 业务异常，message 即可直接提示给用户
 */
public class BaseException extends Exception {

    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
