/*
 * Exception holding a message, with the static code 8000 declared for it.
 */
package com.talvomex.core.gift;

import com.talvomex.core.utils.net.BaseException;

public class GiftOutOfDateException extends BaseException {

    public GiftOutOfDateException(String message) {
        super(message);
    }

    public static final int code = 8000;
}
