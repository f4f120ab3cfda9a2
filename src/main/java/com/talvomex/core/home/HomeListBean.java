/*
 * Lombok holder of one home-list entry; age, like count and last login time arrive as strings,
 * while uid and voice duration are numbers.
 */
package com.talvomex.core.home;

import lombok.Data;

/**
 * 首页用户列表条目
 */
@Data
public class HomeListBean {
    private long uid;
    private String nick;
    private String avatar;
    private String age;
    private String province;
    private String city;
    private String likeCnt;
    private boolean likeFlag;
    /**
     * 语音介绍地址及时长（秒）
     */
    private String voice;
    private int voiceDura;
    /**
     * 最后登录时间，毫秒
     */
    private String lastLoginTime;
    private boolean camAuth;
    private boolean micAuth;
}
