/*
 * Holds one user's profile as a serializable data object. Lombok generates most accessors. Two
 * hand-written methods derive values: an age in whole years from the birth timestamp, and a text
 * label from the emotion code. Three nested beans carry the user's label lists and their chat,
 * voice and video prices.
 */
package com.talvomex.core.auth.entity;

import com.talvomex.core.circle.UserAttachInfo;
import com.talvomex.core.circle.UserPhoto;
import com.talvomex.core.utils.CurrentTimeUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok names boolean accessors without a second "is", so the field isBindPhone gets
 * isBindPhone() and setBindPhone().
 */
@Data
public class UserInfo implements Serializable {

    public static final String SP_KEY_LAST_SELECTED_GENDER = "last_selected_gender";

    public static final int USER_TYPE_OFFICIAL = 2;
    public static final int GENDER_ALL = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private long uid;
    private long erbanNo;
    private String phone;
    private String nick;
    private int defUser;//是否设置默认头像
    private int gender;
    private String avatar;
    private int followNum;
    private int fansNum;
    private int visitNum;
    private int securityMode;

    private boolean hasPrettyErbanNo;
    private boolean hasRegPacket;

    private long birth;

    private String birthString;

    /**
     * This starts as true, so every new instance counts as selected until it is set otherwise.
     */
    private boolean isSelect = true;//用于切换账号钱 账号是否被选中,默认显示第0位的
    private UserLevelVo userLevelVo;
    private boolean isBindPhone;//是否绑定了手机号
    private boolean isBindPasswd;//是否绑定了密码
    private boolean isBindPaymentPwd;//是否设置了支付密码
    private boolean isBindAlipay;//是否绑定了支付宝账号
    private boolean isCertified;//是否实名了
    private boolean isBindSecurityPwd;//绑定安全密码

    private int isPubBirth;//年龄是否公开,1:公开；其他:不公开
    private boolean isCashWhite;//是否属于提现白名单,true:是；false:否
    private boolean isSendGoldWhite;//是否属于送金币白名单,true:是；false:否
    private int isFollowInRoom;//我关注的人是否在房间,1：在；其他：0
    private boolean isOpenLocationShow;//是否开启位置展示
    private String height;//身高
    private String income;//收入
    private String maritalStatus;//感情状况
    private String education;//学历
    private String userDesc;//用户签名
    private UserAttachInfo privateSound;//私密录音
    private UserTollConfigBean userTollConfig;//用户收费信息

    private int bindType;//登陆方式
    private boolean newUser;//是否是新用户
    private int likedCount;//点赞数

    private int emotion;//情感状态：0-保密，1-热恋中，2-有基友，3-有闺蜜，4-单身汪，5-暗恋
    private boolean isAllowUpdateGender;//是否允许修改性别

    /**
     * 形象认证标识
     */
    private boolean micAuth;

    /**
     * 照片认证标识
     */
    private boolean camAuth;
    /**
     * 计费标识 true:计费 false:免费
     */
    private boolean chargeFlag;

    /**
     * 交友标签
     */
    private List<PersonLabelListBean> personLabelList;

    /**
     * 兴趣爱好编码表
     */
    private List<HobbyLabelListBean> hobbyLabelList;

    private List<UserPhoto> privatePhoto;

    /**
     * Only code 2 returns true. Both GENDER_ALL (0) and GENDER_MALE (1) return false.
     */
    public boolean isGirl() {
        return gender == GENDER_FEMALE;
    }

    /**
     * Counts whole 365-day years between birth and the current time, treating both as
     * milliseconds. Leap days are ignored, so the result can increase a few days before the real
     * birthday.
     */
    public int getAge() {
        int age = 0;
        long birthDay = birth;
        long current = CurrentTimeUtils.getCurrentTime();
        long offset = current - birthDay;
        // Integer division truncates. For example, an offset of 364 days gives 0 and one of 730
        // days gives 2.
        long yearLong = offset / 1000L / 60L / 60L / 24L / 365L;

        // A birth time later than now gives a negative count, and the method returns 0 instead.
        if (yearLong >= 0) {
            age = (int) yearLong;
        }
        return age;
    }
    /**
     * Lombok skips its own getter because a method with this name exists. Callers therefore get
     * the label rather than the int, while setEmotion(int) is still generated.
     */
    public String getEmotion(){
        if(emotion == 0){
            return "保密";
        }else if (emotion == 1){
            return "热恋中";
        }else if (emotion == 2){
            return "有基友";
        }else if (emotion == 3){
            return "有闺蜜";
        }else if (emotion == 4){
            return "单身汪";
        }else if (emotion == 5){
            return "暗恋";
        }
        // Any code outside 0–5 falls back to the same label as code 0.
        return "保密";
    }
    @Data
    public static class PersonLabelListBean implements Serializable{

        private int id;
        private int parentId;
        private int type;
        private String name;
        private String url;//图片url
        private int seqNo; //序号，排序使用
        private int status; // 状态：0-有效 1-无效
        private String createTime;
    }
    /**
     * This bean has exactly the same fields as PersonLabelListBean.
     */
    @Data
    public static class HobbyLabelListBean implements Serializable{

        private int id;
        private int parentId;
        private int type;
        private String name;
        private String url;//图片url
        private int seqNo; //序号，排序使用
        private int status; // 状态：0-有效 1-无效
        private String createTime;
    }

    //收费信息
    @Data
    public static class UserTollConfigBean implements Serializable {

        private int uid;
        private int chatPrice;
        private int voicePrice;
        private int videoPrice;
        /**
         * This createTime is a long, while the two label beans store theirs as a String.
         */
        private long createTime;
    }

}
