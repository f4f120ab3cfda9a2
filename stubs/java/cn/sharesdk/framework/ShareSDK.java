/* Stand-in for ShareSDK, which is not served: hands out the sign-in platforms by name. */
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    /** The platform of that name, or null for one the stand-in has not. */
    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : QQ.NAME.equals(name) ? new QQ() : null;
    }
}
