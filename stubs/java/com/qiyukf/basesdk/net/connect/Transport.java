/* Stand-in for the QiYu (unicorn) SDK's network layer, which is not served: the socket of a channel. */
package com.qiyukf.basesdk.net.connect;

import android.util.SparseArray;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

public interface Transport {
    SocketChannel channel();

    SelectionKey selectionKey();

    void setOptions(SparseArray<Object> options) throws Exception;

    void close();
}
