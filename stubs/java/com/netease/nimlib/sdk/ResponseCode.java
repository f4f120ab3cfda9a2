/* Stand-in for the NIM IM SDK, which is not served: result codes. */
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** The call failed locally (network, parsing). */
    public static final int RES_EXCEPTION = 1000;
}
