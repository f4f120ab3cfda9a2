/*
 * Serializable record for one posted entry: text, attachment URLs, author info, counters, media
 * links, location, topics and moderation fields, mostly exposed as public fields with matching
 * accessors. Two short preview lists are kept beside the full counters: addThumbupUsers keeps up
 * to three recent likers with no repeated uid, and addComment keeps the two newest comments. These
 * helpers only change the preview lists and never touch thumbsup or commentCount, so callers
 * update the counters separately. Equality and hashing use id alone.
 */
package com.talvomex.core.circle;

import android.text.TextUtils;

import com.talvomex.core.auth.entity.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeCircleBean implements Serializable {


    /**
     * The five private fields below are reached only through accessors; isThumbsup is public as
     * well, so it can be read either way.
     */
    private long giftVal;
    private String receOrder;
    private long orderEndTime;
    public int isThumbsup;
    /**
     * Holds a short preview of comments, not all of them: addComment trims it to two entries,
     * while commentCount holds the real total.
     */
    private List<CommentsBean> commentUsers;
    /**
     * Holds a short preview of likers: addThumbupUsers trims it to three entries with distinct
     * uids, while thumbsup holds the real total.
     */
    private List<SimpleUserInfo> thumbupUsers;


    public String id;
    public String text;
    public ArrayList<String> attachmentsUrl;
    public long uid;
    public long createAt;
    public int status;
    public int legality;
    public String legalityResult;
    public int privacy;
    public long visits;
    public UserInfo me;
    public long thumbsup;
    public long commentCount;//评论数
    private String orderTag;//陪玩标签
    private String location;//地理位置
    private String videoCover;//视频封面
    private String video;//视频链接
    private String sound;//语音链接
    private int soundDuration;//语音时长
    private MomentLocationInfo momentLocationInfo;//地理位置
    private VideoArgs momentVideoArgsVo;//视频信息
    private List<TopicArgs> topicShowVos;//话题
    public int shareCount;//分享数量
    public ArrayList<Integer> momentTypes;//吧资源类型

    public String getLegalityResult() {
        return legalityResult;
    }

    public void setLegalityResult(String legalityResult) {
        this.legalityResult = legalityResult;
    }

    public ArrayList<Integer> getMomentTypes() {
        return momentTypes;
    }

    public void setMomentTypes(ArrayList<Integer> momentTypes) {
        this.momentTypes = momentTypes;
    }

    /**
     * Returns the live list, so a caller that edits it changes this object's preview directly.
     */
    public List<SimpleUserInfo> getThumbupUsers() {
        return thumbupUsers;
    }

    /**
     * Moves or inserts the given user at the front. Example: with [A,B,C], adding B gives [B,A,C],
     * and adding D gives [D,A,B,C], which is cut to [D,A,B]. A null argument is ignored.
     */
    public void addThumbupUsers(SimpleUserInfo simpleUserInfo) {
        if (simpleUserInfo == null) {
            return;
        }
        if (thumbupUsers == null) {
            thumbupUsers = new ArrayList<>();
        }
        // The loop ends with break straight after remove; going on iterating after removing from
        // an ArrayList would throw ConcurrentModificationException.
        for (SimpleUserInfo info : thumbupUsers) {
            if (info.getUid() == simpleUserInfo.getUid()) {
                thumbupUsers.remove(info);
                break;
            }
        }
        thumbupUsers.add(0, simpleUserInfo);
        // Each call drops only one entry, so a longer list passed to setThumbupUsers shrinks by
        // one per call.
        if (thumbupUsers.size() > 3) {
            thumbupUsers.remove(thumbupUsers.size() - 1);
        }
    }

    public boolean isTextExpend;


    /**
     * Unlike addThumbupUsers there is no duplicate check, so adding the same comment twice stores
     * it twice. Example: [X,Y] plus Z becomes [Z,X,Y] and is cut to [Z,X].
     */
    public void addComment(CommentsBean commentBean) {
        if (commentBean == null) {
            return;
        }
        if (commentUsers == null) {
            commentUsers = new ArrayList<>();
        }
        commentUsers.add(0, commentBean);
        if (commentUsers.size() > 2) {
            commentUsers.remove(commentUsers.size() - 1);
        }
    }

    /**
     * Stores the given list itself, so later addThumbupUsers calls add to and remove from the
     * caller's list.
     */
    public void setThumbupUsers(List<SimpleUserInfo> thumbupUsers) {
        this.thumbupUsers = thumbupUsers;
    }

    public List<CommentsBean> getCommentUsers() {
        return commentUsers;
    }

    /**
     * Stores the given list itself; addComment then edits that same list in place.
     */
    public void setCommentUsers(List<CommentsBean> commentUsers) {
        this.commentUsers = commentUsers;
    }

    private String cutTime;

    public String getCutTime() {
        return cutTime;
    }

    public void setCutTime(String cutTime) {
        this.cutTime = cutTime;
    }

    public long getGiftVal() {
        return giftVal;
    }

    public void setGiftVal(long giftVal) {
        this.giftVal = giftVal;
    }

    public String getReceOrder() {
        return receOrder;
    }

    public void setReceOrder(String orderId) {
        this.receOrder = orderId;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<String> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    public void setAttachmentsUrl(ArrayList<String> attachmentsUrl) {
        this.attachmentsUrl = attachmentsUrl;
    }


    public int resourceWidth;
    public int resourceHeight;


    public String cover;

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getLegality() {
        return legality;
    }

    public void setLegality(int legality) {
        this.legality = legality;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public long getVisits() {
        return visits;
    }

    public void setVisits(long visits) {
        this.visits = visits;
    }

    public UserInfo getMe() {
        return me;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }


    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public MomentLocationInfo getMomentLocationInfo() {
        return momentLocationInfo;
    }

    public void setMomentLocationInfo(MomentLocationInfo momentLocationInfo) {
        this.momentLocationInfo = momentLocationInfo;
    }

    /**
     * Returns null when ListUtils reports the topic list empty; otherwise returns the text of the
     * first topic only and ignores the rest.
     */
    public String getFirstTopic() {
        if (ListUtils.isListEmpty(topicShowVos)) {
            return null;
        }
        return topicShowVos.get(0).getText();
    }

    public VideoArgs getMomentVideoArgsVo() {
        return momentVideoArgsVo;
    }

    public void setMomentVideoArgsVo(VideoArgs momentVideoArgsVo) {
        this.momentVideoArgsVo = momentVideoArgsVo;
    }

    /**
     * The int field is widened to long here, while the setter takes an int, so values above
     * Integer.MAX_VALUE cannot be stored.
     */
    public long getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public List<TopicArgs> getTopicShowVos() {
        return topicShowVos;
    }

    public void setTopicShowVos(List<TopicArgs> topicShowVos) {
        this.topicShowVos = topicShowVos;
    }

    /**
     * A null or empty id makes this return false for every argument, even the object itself, so
     * such entries are never found by contains or indexOf in a list.
     */
    @Override
    public boolean equals(Object obj) {
        if (TextUtils.isEmpty(id))
            return false;
        // A null obj also fails this instanceof test, so it returns false instead of throwing.
        if (!(obj instanceof MeCircleBean))
            return false;
        MeCircleBean other = (MeCircleBean) obj;
        return Objects.equals(id, other.getId());
    }

    /**
     * Hashes the id alone to match equals, so entries with the same id land in the same bucket of
     * a HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }


}
