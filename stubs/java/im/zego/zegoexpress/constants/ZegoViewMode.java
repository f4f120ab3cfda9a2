/* Stand-in for the Zego Express SDK, which is not served: how a canvas would scale its video. */
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    SCALE_TO_FILL;

    public int value() {
        return ordinal();
    }

    public static ZegoViewMode getZegoViewMode(int value) {
        return values()[value];
    }
}
