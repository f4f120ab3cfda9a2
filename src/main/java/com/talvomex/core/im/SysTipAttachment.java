/*
 * Tip attachment whose only payload is text, read from and written to data under the key "text".
 * The constructor uses the tip type for both first and second.
 */
package com.talvomex.core.im;

import com.alibaba.fastjson.JSONObject;

/**
 * 系统提示消息，data 为 {"text": 提示文字}
 */
public class SysTipAttachment extends CustomAttachment {
    public String text;

    public SysTipAttachment() {
        super(CUSTOM_MSG_SYS_TIP, CUSTOM_MSG_SYS_TIP);
    }

    @Override
    protected void parseData(JSONObject data) {
        text = data.getString("text");
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("text", text);
        return object;
    }
}
