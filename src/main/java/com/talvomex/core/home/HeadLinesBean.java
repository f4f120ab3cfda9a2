/*
 * Lombok holder of two lists, top and list, which share one entry type naming the sender,
 * recipient and gift, with their images.
 */
package com.talvomex.core.home;

import java.util.List;

import lombok.Data;

/**
 * 送礼头条：置顶条目和普通列表
 */
@Data
public class HeadLinesBean {
    private List<ListBean> top;
    private List<ListBean> list;

    @Data
    public static class ListBean {
        private String senderName;
        private String senderAvatar;
        private String recipientName;
        private String giftName;
        private String giftPicUrl;
    }
}
