/*
 * Sets up app-wide call and messaging pieces when the model is created: it creates the Zego engine
 * with the LIVE scenario and a debug flag from Env, and gets the NERTCVideoCall and ChargeVm
 * instances. It then maps each custom IM attachment type to the view holder that draws it. It also
 * installs a session listener so tapping another user's avatar in a chat opens that user's
 * profile. MainActivity creates this model through creatModel.
 */
package com.talvomex.olddating;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talvomex.core.Env;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.gift.GiftAttachment;
import com.talvomex.core.im.CallResultAttachment;
import com.talvomex.core.im.OnlineNotifyAttachment;
import com.talvomex.core.im.SysMsgAttachment;
import com.talvomex.core.im.SysTipAttachment;
import com.talvomex.core.im.UserInfoAttachment;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.olddating.business.avroom.NERTCVideoCall;
import com.talvomex.olddating.circle.UserInfoActivity;
import com.talvomex.olddating.im.chat.MsgViewHolderAv;
import com.talvomex.olddating.im.chat.MsgViewHolderGift;
import com.talvomex.olddating.im.chat.MsgViewHolderOnline;
import com.talvomex.olddating.im.chat.MsgViewHolderSysMsg;
import com.talvomex.olddating.im.chat.MsgViewHolderSysTip;
import com.talvomex.olddating.im.chat.MsgViewHolderUserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;

public class MainVm extends BaseViewModel {
    @Override
    public void onCreate() {
        super.onCreate();

        // The engine's debug mode follows Env.isDebug(), and the null last argument passes no
        // event handler.
        ZegoExpressEngine.createEngine(3181219554L, "YOUR_ZEGO_APP_SIGN",
                Env.isDebug(), ZegoScenario.LIVE, getApplication(), null);
        NERTCVideoCall.get();
        ChargeVm.get();
        //注册IM自定义消息
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(UserInfoAttachment.class, MsgViewHolderUserInfo.class);
        NimUIKit.registerMsgItemViewHolder(SysTipAttachment.class, MsgViewHolderSysTip.class);
        NimUIKit.registerMsgItemViewHolder(CallResultAttachment.class, MsgViewHolderAv.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgAttachment.class, MsgViewHolderSysMsg.class);
        NimUIKit.registerMsgItemViewHolder(OnlineNotifyAttachment.class, MsgViewHolderOnline.class);

        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // The sender account string is compared with the current uid turned into a string.
                // Tapping your own avatar does nothing, while any other sender's profile opens
                // with the account parsed to a long.
                if (!message.getFromAccount().equals(AuthModel.get().getCurrentUid() + "")) {
                    UserInfoActivity.start(context, JavaUtil.str2long(message.getFromAccount()));
                }
            }

            // Long-pressing an avatar does nothing.
            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }
        });
    }
}
