/*
 * Signals a banned account, keeping a long date value next to the message passed to BaseException.
 */
package com.talvomex.core.auth;

import com.talvomex.core.utils.net.BaseException;

public class BanAccountException  extends BaseException {
    private long date;

    public BanAccountException(String message, long date) {
        super(message);
        this.date = date;
    }

    public long getDate() {
        return date;
    }
}
