/*
 * Stand-in for the Zego Express SDK, which is not served: the quality of the own stream. rtt is
 * the round trip of the engine's room poll in ms; no media is sent, so none is lost.
 */
package im.zego.zegoexpress.entity;

public class ZegoPublishStreamQuality {
    public int rtt;
    public double packetLostRate;
}
