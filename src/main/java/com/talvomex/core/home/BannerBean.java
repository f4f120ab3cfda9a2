/*
 * Lombok holder of a banner image address and its click target.
 */
package com.talvomex.core.home;

import lombok.Data;

@Data
public class BannerBean {
    private String bannerPic;
    /**
     * 点击跳转的网页地址
     */
    private String skipUri;
}
