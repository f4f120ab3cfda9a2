/*
 * Hooks through which a recent-contacts list asks its host for message digests and reports
 * loading, unread-count changes and taps on items, avatars and headers.
 */
package com.talvomex.olddating.im.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {
    // 获取消息摘要
    String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment);

    // 获取消息摘要
    String getDigestOfTipMsg(RecentContact recent);

    // 最近联系人列表加载完成
    void onRecentContactsLoaded();

    // 未读消息数量变化
    void onUnreadCountChange(int unreadCount);

    // 条目点击
    void onItemClick(RecentContact recent);

    //头像点击
    void onItemAvatarClick(String uid);

    /**
     * Takes an int, not a RecentContact as onItemClick does.
     */
    void onHeaderItemClick(int recent);
}
