/*
 * Singleton that keeps the NetEase chat-room entry result; release() and clear() drop it by
 * nulling the field.
 */
package com.talvomex.core.manager;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public final class AvRoomDataManager {
    public EnterChatRoomResultData mEnterChatRoomResultData;

    /**
     * Only the sign bit is set, so this equals Integer.MIN_VALUE.
     */
    public final static int POSITON_NOT_ON_MIC = 0b10000000000000000000000000000000;


    private AvRoomDataManager() {
    }

    public void release() {
        clear();
    }

    public static AvRoomDataManager get() {
        return Helper.INSTANCE;
    }

    /**
     * The holder class is initialised on the first get(), giving a lazily created instance without
     * explicit locking.
     */
    private static final class Helper {
        private static final AvRoomDataManager INSTANCE = new AvRoomDataManager();
    }

    public void clear() {
        if (mEnterChatRoomResultData != null) {
            mEnterChatRoomResultData = null;
        }
    }
}
