/* Stand-in for the SecVerify SDK, which is not served: a failed verification. */
package com.mob.secverify.exception;

public class VerifyException extends Exception {
    public VerifyException(String message) {
        super(message);
    }
}
