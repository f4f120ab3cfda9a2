/*
 * Turns custom IM attachment JSON into CustomAttachment subclasses and builds the same envelope
 * for sending. parse reads first and second and picks a class by first; within online
 * notifications it also looks at second. It then overwrites the instance's first and second with
 * the parsed values and hands the data object to fromJson.
 */
package com.talvomex.core.im;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.talvomex.core.gift.GiftAttachment;

/**
 * 自定义消息的附件格式为 {"first": 类型, "second": 子类型, "data": {...}}，按 first/second 解析为对应的附件类
 */
public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_FIRST = "first";
    private static final String KEY_SECOND = "second";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        JSONObject object = JSONObject.parseObject(json);
        // getIntValue gives 0 for a missing key, so an envelope without first or second is treated
        // as having 0 there.
        int first = object.getIntValue(KEY_FIRST);
        int second = object.getIntValue(KEY_SECOND);
        CustomAttachment attachment;
        switch (first) {
            case CustomAttachment.CUSTOM_MSG_HEADER_TYPE_GIFT:
                attachment = new GiftAttachment(first, second);
                break;
            case CustomAttachment.CUSTOM_MSG_USER_INFO:
                attachment = new UserInfoAttachment();
                break;
            case CustomAttachment.CUSTOM_MSG_SYS_TIP:
                attachment = new SysTipAttachment();
                break;
            case CustomAttachment.CUSTOM_MSG_AV_TIME:
                attachment = new CallResultAttachment();
                break;
            case CustomAttachment.CUSTOM_MSG_SYS_MSG:
                attachment = new SysMsgAttachment();
                break;
            case CustomAttachment.CUSTOM_MSGONLINE_NOTIFY:
                // Among online notifications, the new-friend subtype gets its own class; every
                // other second value becomes an online notice.
                attachment = second == CustomAttachment.CUSTOM_NEW_FRIEND_MSG_ADD
                        ? new NewFriendNotifyAttachment() : new OnlineNotifyAttachment();
                break;
            default:
                // Unrecognized types still get a plain CustomAttachment, so such a message parses
                // instead of failing.
                attachment = new CustomAttachment();
                break;
        }
        // Done after construction because subclasses such as SysTipAttachment set their own first
        // and second in the constructor; the parsed values replace them.
        attachment.setFirst(first);
        attachment.setSecond(second);
        // A missing data key passes null to fromJson.
        attachment.fromJson(object.getJSONObject(KEY_DATA));
        return attachment;
    }

    public static String packData(int first, int second, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_FIRST, first);
        object.put(KEY_SECOND, second);
        // A null data leaves the key out entirely; for example, packData(3, 1, null) gives
        // {"first":3,"second":1}.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
