/* Stand-in for the NIM IM SDK, which is not served: the result of entering a chat room; the app only names the type. */
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
}
