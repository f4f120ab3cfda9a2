/* Stand-in for the Zego Express SDK, which is not served: the state of the room login. */
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    DISCONNECTED, CONNECTED
}
