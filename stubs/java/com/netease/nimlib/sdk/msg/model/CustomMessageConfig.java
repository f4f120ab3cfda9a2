/* Stand-in for the NIM IM SDK, which is not served: per-message options. */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enablePush = true;
}
