/*
 * Bridges the app's user data and badge views to the qiyukf Unicorn customer-service SDK. initUI
 * writes chat screen options into the shared App.qiYuOptions. setUserInfo and its delayed variant
 * push the user's id and a key/value JSON profile to the SDK, and logout passes a null user to it.
 * The setNumber overloads show an unread count, either as a draggable badge or as a bare dot.
 */
package com.talvomex.olddating.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.olddating.App;
import com.talvomex.olddating.R;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:七鱼工具类
 */

public class QiYuLinkUtils {
    public static final String SETGROUP = "SETGROUP";

    /**
     * Builds a fresh UICustomization and InputPanelOptions and replaces the ones held in
     * App.qiYuOptions; the right-side avatar is set only when the current user's info is already
     * cached and has an avatar, otherwise it is left unset.
     */
    public static void initUI(){
        // 初始化选项
        UICustomization uiCustomization = new UICustomization();
        UserInfo userInfo= UserModel.get().getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
        if (userInfo != null && userInfo.getAvatar() != null) {
            uiCustomization.rightAvatar = userInfo.getAvatar();
        }
        uiCustomization.titleCenter = true;
        uiCustomization.buttonBackgroundColorList = R.color.link_button_color_state_list;
        uiCustomization.editTextHint = "发送消息…";
        uiCustomization.textMsgSize = 15;
        uiCustomization.inputTextSize = 14;
        App.qiYuOptions.uiCustomization = uiCustomization;
        InputPanelOptions inputPanelOptions = new InputPanelOptions();
        inputPanelOptions.voiceIconResId = R.mipmap.im_ic_mic;
        inputPanelOptions.emojiIconResId = R.mipmap.im_ic_laugh_1;
        inputPanelOptions.photoIconResId = R.mipmap.im_ic_more_1;
        App.qiYuOptions.inputPanelOptions = inputPanelOptions;
    }

    /**
     * 注销
     * 注销七鱼的的用的
     */
    public static void logout(RequestCallback requestCallback){
        Unicorn.setUserInfo(null, requestCallback);
    }

    /**
     * 设置用户信息(延时)
     *
     * @param context
     * @param userInfo
     * @param requestCallback
     */
    public static void setUserInfoDelay(final Context context, final UserInfo userInfo, RequestCallback requestCallback) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one; setUserInfo then runs 500 ms later on that same thread.
        new Handler().postDelayed(() -> setUserInfo(context,userInfo,requestCallback), 500);
    }

    /**
     * 设置用户信息
     *
     * @param context
     * @param userInfo
     * @param requestCallback
     */
    public static boolean setUserInfo(final Context context, final UserInfo userInfo,RequestCallback requestCallback) {
        YSFUserInfo ysUserInfo = new YSFUserInfo();
        // The uid, nick and ID values become strings by concatenation, so a null nick is sent as
        // the text "null".
        ysUserInfo.userId = userInfo.getUid() + "";
        ysUserInfo.data = userInfoData(userInfo.getNick() + "", userInfo.getPhone(), userInfo.getAvatar(),userInfo.getErbanNo()+ "").toString();
        // The returned boolean is whatever Unicorn.setUserInfo returns at once; requestCallback is
        // handed to the SDK unchanged.
        boolean setUserInfoResult = Unicorn.setUserInfo(ysUserInfo,requestCallback);
        return setUserInfoResult;
    }

    private static JSONArray userInfoData(String nick, String phone, String avatar,String ID) {
        JSONArray data = new JSONArray();
        data.put(userInfoDataItem("real_name", nick));
        data.put(userInfoDataItem("mobile_phone", phone));
        data.put(userInfoDataItem("avatar", avatar));
        // The user ID travels under the "email" key, with a label prefixed to the number.
        data.put(userInfoDataItem("email", "用户ID： "+ID));
        return data;
    }

    /**
     * Builds one object with "key" and "value" entries; a null value leaves only the key, because
     * JSONObject.put with null removes the mapping. A JSONException is printed and the object
     * built so far is returned.
     */
    private static JSONObject userInfoDataItem(String key, String value) {
        JSONObject item = new JSONObject();
        try {
            item.put("key", key);
            item.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    public static void clearCache(){
        Unicorn.clearCache();
    }

    /**
     * 添加七鱼的监听
     * @param listener
     * @param register
     */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean register) {
        Unicorn.addUnreadCountChangeListener(listener, register);
    }

    public static void setNumber(final DropFake dropFake, int number) {
        // Counts of zero or below hide the badge, and above 99 it reads "99+", e.g. 120 shows
        // "99+" and 7 shows "7".
        dropFake.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        if (number>99){
            dropFake.setText("99+");
        }else {
            dropFake.setText(String.valueOf(number));
        }
        // Forwards the badge's drag gestures to the shared DropManager, each time under the fixed
        // id "0".
        dropFake.setTouchListener(new DropFake.ITouchListener() {

            @Override
            public void onDown() {
                DropManager.getInstance().setCurrentId("0");
                DropManager.getInstance().down(dropFake, dropFake.getText());
            }

            @Override
            public void onMove(float x, float y) {
                DropManager.getInstance().move(x, y);
            }

            @Override
            public void onUp() {
                DropManager.getInstance().up();
            }
        });
    }

    /**
     * Shows or hides the view by count but clears its text, so it acts as a plain dot without a
     * number.
     */
    public static void setNumber(final TextView dropFake, int number) {
        dropFake.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        dropFake.setText("");
    }

}
