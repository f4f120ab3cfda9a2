/* Stand-in for the NIM IM SDK, which is not served: sends messages through the IM cloud and reads history, recent contacts and unread counts. */
package com.netease.nimlib.sdk.msg;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgService {
    /** Parses the JSON of received custom attachments. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimCore.parser = parser;
    }

    /**
     * Uploads the file of an audio or image message first. Fails with code 7101 when the receiver
     * has blacklisted this account.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setStatus(MsgStatusEnum.sending);
        return NimCore.run(() -> {
            try {
                MsgAttachment a = message.getAttachment();
                if (a instanceof FileAttachment && ((FileAttachment) a).getUrl() == null) {
                    ((FileAttachment) a).setUrl(NimCore.upload(new File(((FileAttachment) a).getPath())));
                }
                JsonObject d = NimCore.call("nim/send", "sid", NimCore.sid(), "uuid", message.getUuid(),
                        "to", message.getSessionId(), "sessionType", message.getSessionType(),
                        "msgType", message.getMsgType(), "content", message.getContent(),
                        "attach", a == null ? null : a.toJson(true)).getAsJsonObject();
                message.setStatus(MsgStatusEnum.success);
                NimCore.putRecent(d.get("recent"));
            } catch (Exception e) {
                message.setStatus(MsgStatusEnum.fail);
                throw e;
            }
            return null;
        });
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return NimCore.run(() -> {
            NimCore.call("nim/notify", "sid", NimCore.sid(), "to", notification.getSessionId(),
                    "content", notification.getContent());
            return null;
        });
    }

    /**
     * Up to limit messages of the anchor's conversation before (QUERY_OLD; anchor time 0: from
     * the newest) or after (QUERY_NEW) the anchor's time, oldest first when asc.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        return NimCore.run(() -> {
            List<IMMessage> list = new ArrayList<>();
            for (JsonElement e : NimCore.call("nim/history", "sid", NimCore.sid(), "peer", anchor.getSessionId(),
                    "time", anchor.getTime(), "older", direction == QueryDirectionEnum.QUERY_OLD,
                    "limit", limit).getAsJsonArray()) {
                list.add(NimCore.message(e.getAsJsonObject()));
            }
            if (!asc) {
                Collections.reverse(list);
            }
            return list;
        });
    }

    /** All recent contacts, newest first, fresh from the cloud. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return NimCore.run(() -> {
            List<RecentContact> list = new ArrayList<>();
            for (JsonElement e : NimCore.call("nim/recents", "sid", NimCore.sid()).getAsJsonArray()) {
                list.add(NimCore.recent(e.getAsJsonObject()));
            }
            NimCore.RECENTS.clear();
            for (RecentContact r : list) {
                NimCore.RECENTS.put(r.getContactId(), r);
            }
            return list;
        });
    }

    /** The recent contact as known here, or null. */
    public RecentContact queryRecentContact(String account, SessionTypeEnum type) {
        return NimCore.RECENTS.get(account);
    }

    public int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact r : NimCore.RECENTS.values()) {
            total += r.getUnreadCount();
        }
        return total;
    }

    /** Observers of recent contacts hear of the cleared count. */
    public void clearUnreadCount(String account, SessionTypeEnum type) {
        NimCore.run(() -> {
            NimCore.putRecent(NimCore.call("nim/clearUnread", "sid", NimCore.sid(), "peer", account));
            return null;
        });
    }

    /** Messages from this account (null: none) count as read while it is set. */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        NimCore.chatting = account;
        if (account != null) {
            clearUnreadCount(account, type);
        }
    }
}
