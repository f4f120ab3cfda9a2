/* Stand-in for the NIM IM SDK, which is not served: a chat-room message; the app only names the type. */
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMessage {
}
