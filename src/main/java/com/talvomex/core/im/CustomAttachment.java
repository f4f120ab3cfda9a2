/*
 * Base message attachment for the NetEase IM SDK, tagged by two integer codes, first and second.
 * On send, toJson hands both codes and the subclass payload from packData to
 * CustomAttachParser.packData. On receive, fromJson feeds a JSON object to the subclass parseData.
 * Subclasses override packData and parseData, whose base versions return null and do nothing.
 */
package com.talvomex.core.im;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class CustomAttachment implements MsgAttachment {
    /**
     * 自定义消息类型，每种类型使用唯一的id
     */

    public static final int CUSTOM_MSG_USER_INFO = 100; //自定义消息--个人信息变更
    public static final int CUSTOM_MSG_AV_TIME = 102; //指定格式匹配--挂断接通,该消息显示时间
    public static final int CUSTOM_MSG_SYS_TIP = 101; //指定格式匹配--系统通知


    public static final int CUSTOM_MSG_SYS_MSG = 103; //系统消息
    public static final int CUSTOM_MSG_FC_MSG = 39;

    public static final int CUSTOM_MSG_HEADER_TYPE_GIFT = 3;

    public static final int CUSTOM_MSG_HEADER_TYPE_ACCOUNT = 5;

    public static final int CUSTOM_NEW_FRIEND_MSG_ADD = 582;

    //动态信息
    public static final int CUSTOM_MSG_SUB_FC_MSG_COUNTER = 391; //动态消息明细统计

    public static final int CUSTOM_MSG_SUB_CIRCLE_THUMP = 392; //点赞数量

    public static final int CUSTOM_MSG_MOMENT_AUDIT_PASS = 393; //动态审核是否通过

    public static final int CUSTOM_MSG_MOMENT_GIFT_SEND = 395; //动态送礼

    public static final int CUSTOM_MSG_MOMENT_COMMENT = 396; //动态评论

    public static final int CUSTOM_MSG_SYSTEM_TOAST = 47; //系统分发弹窗

    public static final int CUSTOM_MSG_SUB_TYPE_SEND_GIFT = 31;  //礼物赠送

    public static final int CUSTOM_MSGONLINE_NOTIFY = 58;

    public static final int CUSTOM_AUDIO_RANDOM = 59;

    /**
     * Type codes passed unchanged to CustomAttachParser; the no-argument constructor leaves both
     * at 0.
     */
    protected int first;
    protected int second;
    /**
     * Only setData assigns this; fromJson does not store its input here.
     */
    protected JSONObject data;


    public CustomAttachment() {

    }

    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second =second;
    }

    public JSONObject getData(){
        return data;
    }

    public void setData(JSONObject data){
        this.data = data;
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(first,second,packData());
    }

    protected JSONObject packData() {

        return null;
    }

    protected JSONArray packArray() {

        return null;
    }

    /**
     * Null input is skipped, and any exception from parseData is dropped, so a malformed payload
     * leaves the fields partly or wholly unset instead of failing the caller.
     */
    public void fromJson(JSONObject data){
        if(data != null){
            try{
                parseData(data);
            }catch (Exception ignore) {
            }
        }
    }

    protected void parseData(JSONObject data){

    }
}
