/*
 * Gift message attachment that converts between its fields and the fastjson data object. parseData
 * reads uid and a nested GiftReceiveInfo through Gson, and packData writes both back.
 */
package com.talvomex.core.gift;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talvomex.core.im.CustomAttachment;

import lombok.Data;

/**
 * 礼物消息，data 为 {"uid": 送礼人, "giftReceiveInfo": {...}}
 */
@Data
public class GiftAttachment extends CustomAttachment {
    private String uid;
    private GiftReceiveInfo giftReceiveInfo;

    public GiftAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getString("uid");
        // The nested object is read as JSON text and parsed by Gson; a missing key gives null.
        giftReceiveInfo = new Gson().fromJson(data.getString("giftReceiveInfo"), GiftReceiveInfo.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("uid", uid);
        // Goes through Gson text into a fastjson object, so the nested value is stored as an
        // object rather than as a string.
        object.put("giftReceiveInfo", JSONObject.parseObject(new Gson().toJson(giftReceiveInfo)));
        return object;
    }
}
