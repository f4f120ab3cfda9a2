/* Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: a connect while another is pending. */
package com.qiyukf.basesdk.net.connect;

public class ConnectionInProgressException extends Exception {
    public ConnectionInProgressException(String message) {
        super(message);
    }
}
