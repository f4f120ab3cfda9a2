/* Stand-in for the Zego Express SDK, which is not served: whether streams came or went. */
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
