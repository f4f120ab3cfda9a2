/* Stand-in for the Zego Express SDK, which is not served: beauty levels from 0 to 1 (no video is processed). */
package im.zego.zegoexpress.entity;

public class ZegoBeautifyOption {
    public float polishStep;
    public float whitenFactor;
    public float sharpenFactor;
}
