/*
 * Attachment carrying a NewFriendInfo, converted between fastjson and Gson through JSON text. It
 * sets no type codes, so first and second stay 0 unless the setters are called.
 */
package com.talvomex.core.im;

import com.google.gson.Gson;
import com.talvomex.core.im.bean.NewFriendInfo;

public class NewFriendNotifyAttachment extends CustomAttachment {

    public NewFriendInfo getNewFriendInfo() {
        return newFriendInfo;
    }

    NewFriendInfo newFriendInfo;

    @Override
    protected void parseData(com.alibaba.fastjson.JSONObject data) {
        newFriendInfo = new Gson().fromJson(data.toJSONString(), NewFriendInfo.class);
    }

    @Override
    protected com.alibaba.fastjson.JSONObject packData() {
        return com.alibaba.fastjson.JSONObject.parseObject(new Gson().toJson(newFriendInfo));
    }
}
