/*
 * Attachment carrying a UserInfo, with both type codes set to 100, converted between fastjson and
 * Gson through JSON text.
 */
package com.talvomex.core.im;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talvomex.core.auth.entity.UserInfo;

import lombok.Data;

@Data
public class UserInfoAttachment extends CustomAttachment {

    private UserInfo userInfo;

    public UserInfoAttachment() {
        super(CUSTOM_MSG_USER_INFO,CUSTOM_MSG_USER_INFO);
    }


    @Override
    protected com.alibaba.fastjson.JSONObject packData() {
        String str = new Gson().toJson(userInfo);
        return JSONObject.parseObject(str);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The base parseData does nothing, so only the Gson line sets userInfo.
        super.parseData(data);
        userInfo = new Gson().fromJson(data.toJSONString(),UserInfo.class);
    }
}
