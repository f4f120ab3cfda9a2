// Stand-in for the NIM UIKit, which is not served: the kit's entry point (current account, message
// view holders, avatar click listener, user infos).
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.ChangeObservable;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAudio;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.support.glide.ImageLoaderKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

public final class NimUIKit {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static final ImageLoaderKit imageLoaderKit = new ImageLoaderKit();
    private static final ChangeObservable<ContactChangedObserver> contactChangedObservable = new ChangeObservable<>();
    private static final ChangeObservable<UserInfoObserver> userInfoObservable = new ChangeObservable<>();
    /** User infos as the IM SDK holds them; null for an account it has not fetched yet. */
    private static final UserInfoProvider userInfoProvider =
            account -> NIMClient.getService(UserService.class).getUserInfo(account);
    private static String account;
    private static SessionEventListener sessionListener;

    /** The logged-in IM account; messages from any other account are received ones. */
    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    /** Messages whose attachment is of attachmentClass show in the message list with viewHolder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachmentClass,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attachmentClass, viewHolder);
    }

    /** The registered view holder of the message's attachment, else the kit's one for its type. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        Class<? extends MsgViewHolderBase> holder = attachment == null ? null : viewHolders.get(attachment.getClass());
        if (holder != null) {
            return holder;
        }
        if (message.getMsgType() == MsgTypeEnum.audio) {
            return MsgViewHolderAudio.class;
        }
        if (message.getMsgType() == MsgTypeEnum.image) {
            return MsgViewHolderPicture.class;
        }
        return MsgViewHolderText.class;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return imageLoaderKit;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ChangeObservable<ContactChangedObserver> getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static ChangeObservable<UserInfoObserver> getUserInfoObservable() {
        return userInfoObservable;
    }
}
