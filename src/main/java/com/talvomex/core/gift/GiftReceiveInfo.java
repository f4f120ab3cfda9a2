/*
 * Serializable gift-receipt record whose accessors, equals, hashCode and toString come from
 * Lombok, except getTargetUid, which is written out.
 */
package com.talvomex.core.gift;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@Data
@EqualsAndHashCode
@ToString
public class GiftReceiveInfo implements Serializable {
    public GiftReceiveInfo() {

    }

    protected long uid;// 发送礼物用户uid
    protected long targetUid;
    protected int giftId;
    protected int giftNum;
    protected String targetNick;
    protected String targetAvatar;
    protected String nick;
    protected String avatar;
    protected int personCount;
    protected GiftInfo gift;
    protected int totalCoin;
    protected long currentTime;
    protected String sendGiftName;
    protected String sendGiftVggUrl;
    protected int keyNum; //0 普通赠送  1 幸运礼物开奖
    protected String lotteryTypeName;
    protected List<Long> targetUids;
    private int totalGiftValue;
    private boolean blind;

    /**
     * Falls back to the first of targetUids when targetUid is 0, so 0 with [42] gives 42. A null
     * or empty list, or a null first element, is caught and yields 0.
     */
    public long getTargetUid() {
        try {
            return targetUid == 0 ? targetUids.get(0) : targetUid;
        }catch (Exception e){

        }
        return targetUid;
    }

}
