/*
 * Carries a user's profile detail on top of the inherited UserInfo fields: liked and online flags,
 * a voice introduction with its duration, greeting info, tags, a preview of their moments and a
 * guard ranking, with Lombok generating the accessors.
 */
package com.talvomex.core.circle;

import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.im.bean.MsgCountInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserDetail extends UserInfo implements Serializable {

    private UserDetailMomentVoBean userDetailMomentVo;
    private int isLike;//0未喜欢 1已喜欢 用户是否喜欢该用户

    private String userVoice;  //语音介绍
    private int voiceDura;  //语音时长
    private MsgCountInfo msgInfo;  //向TA搭讪信息
    private int online; //用户是否在线  0离线，1在线，默认离线

    /**
     * Public, so callers can read it directly as well as through the generated getter.
     */
    public List<String> userTagList;//标签

    private GuardRankBean guardRank;  //我的守护信息


    @Data
    public static class UserDetailMomentVoBean implements Serializable {
        private long uid;
        private int momentsCount; //图片个数
        private List<String> momentUrls;
    }

    @Data
    public static class GuardRankBean implements Serializable {
        private List<GuardRankUserBean> list;
        /**
         * Kept as a String, like the counts in GuardRankUserBean.
         */
        private String userCnt;
    }

    @Data
    public static class GuardRankUserBean implements Serializable {
        private String uid;
        private String nick;
        private String avatar;
        private String diamondNum; //历史冲榜爱心数
        private boolean angelFlag;  //此守护是否为爱心等级
    }
}
