/*
 * Attachment holding a CallResultInfo, with both type codes set to 102. It converts between
 * fastjson and Gson objects by passing through JSON text, because neither library reads the
 * other's object model.
 */
package com.talvomex.core.im;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talvomex.core.audiovideo.bean.CallResultInfo;

import lombok.Data;

@Data
public class CallResultAttachment extends CustomAttachment {
    private CallResultInfo callResultInfo;

    public CallResultAttachment() {
        super(CUSTOM_MSG_AV_TIME, CUSTOM_MSG_AV_TIME);
    }

    @Override
    protected void parseData(JSONObject data) {
        callResultInfo = new Gson().fromJson(data.toJSONString(),CallResultInfo.class);
    }

    @Override
    protected JSONObject packData() {
        String str = new Gson().toJson(callResultInfo);
        return JSONObject.parseObject(str);
    }
}
