/*
 * Hostname verifier that hands every check to the platform default HttpsURLConnection verifier, so
 * it accepts exactly the hosts that the default verifier accepts.
 */
package com.bravatro.xchat_android_library.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * HostnameVerifier接口的实现类
 */
public final class ErBanAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
