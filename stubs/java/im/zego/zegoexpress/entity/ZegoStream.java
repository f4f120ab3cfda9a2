/* Stand-in for the Zego Express SDK, which is not served: a stream another room member publishes. */
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public String streamID;
}
