/*
 * Serializable Lombok holder of one gift's id, name, image, type, gold price and owned count.
 */
package com.talvomex.core.gift;

import java.io.Serializable;

import lombok.Data;

@Data
public class GiftInfo implements Serializable {
    private int giftId;
    private String giftName;
    private String giftUrl;
    /**
     * 1 普通礼物，9 见面礼
     */
    private int giftType;
    private int goldPrice;
    /**
     * 拥有数量
     */
    private int count;
}
