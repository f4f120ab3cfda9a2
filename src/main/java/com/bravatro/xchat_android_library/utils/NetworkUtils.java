/*
 * Finds a local IPv4 address by walking the device's network interfaces.
 */
package com.bravatro.xchat_android_library.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils {

    /**
     * 本机第一个非回环 IPv4 地址，没有时返回空串
     */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and their addresses are checked in the order the system lists them, and
            // the first non-loopback IPv4 address wins. Any exception, including one from a null
            // interface list, gives "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
