/* Stand-in for the Zego Express SDK, which is not served: the user that logs into a room. */
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;

    public ZegoUser(String userID) {
        this.userID = userID;
    }
}
