/*
 * An application exception that carries an error message or wraps a cause, with a lint-checked set
 * of error codes for the message.
 */
package com.talvomex.olddating.exception;

import androidx.annotation.StringDef;

import com.talvomex.core.utils.net.BaseException;

public class ErrorThrowable extends BaseException {
    public static final String ROOM_INFO_NULL_ERROR = "50012";
    public static final String ACCOUNT_NULL_ERROR = "500100";

    public ErrorThrowable(@ErrorStr String detailMessage) {
        super(detailMessage);
    }

    public ErrorThrowable(@ErrorStr String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ErrorThrowable(Throwable throwable) {
        super(throwable);
    }

    /**
     * This restriction is checked by lint only: arguments to the two annotated constructors should
     * be one of these codes, and nothing enforces it at runtime.
     */
    @StringDef({
            ROOM_INFO_NULL_ERROR,
            ACCOUNT_NULL_ERROR, })
    public @interface ErrorStr{}
}
