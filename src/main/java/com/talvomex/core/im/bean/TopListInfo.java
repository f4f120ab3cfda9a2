/*
 * Lombok holder of the ranking list; each entry has the same sender, recipient and gift fields as
 * a HeadLinesBean entry.
 */
package com.talvomex.core.im.bean;

import java.util.List;

import lombok.Data;

/**
 * 送礼排行
 */
@Data
public class TopListInfo {
    private List<TopBean> top;

    @Data
    public static class TopBean {
        private String senderName;
        private String senderAvatar;
        private String recipientName;
        private String giftName;
        private String giftPicUrl;
    }
}
