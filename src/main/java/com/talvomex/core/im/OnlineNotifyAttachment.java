/*
 * Attachment carrying an OnlineInfo list under the key "list"; packData stores the list there as
 * Gson JSON text.
 */
package com.talvomex.core.im;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvomex.core.im.bean.OnlineInfo;

import java.util.List;

public class OnlineNotifyAttachment extends CustomAttachment {

    public List<OnlineInfo> getList() {
        return list;
    }

    List<OnlineInfo> list;

    @Override
    protected void parseData(com.alibaba.fastjson.JSONObject data) {
        // A missing key yields null here, and the toString call then throws; fromJson swallows
        // that, which leaves list null.
        com.alibaba.fastjson.JSONArray list = data.getJSONArray("list");
        this.list = new Gson().fromJson(list.toString(), new TypeToken<List<OnlineInfo>>() {
        }.getType());
    }

    @Override
    protected com.alibaba.fastjson.JSONObject packData() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("list", new Gson().toJson(list));
        return jsonObject;
    }
}
