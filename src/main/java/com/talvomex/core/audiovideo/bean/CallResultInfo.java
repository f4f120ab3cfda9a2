/*
 * Serializable result of a call, with Lombok's @Data generating the accessors, equals, hashCode
 * and toString.
 */
package com.talvomex.core.audiovideo.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CallResultInfo implements Serializable {
    /**
     * Three distinct int codes, 1 to 3, for busy, cancelled and normal outcomes.
     */
    public static final int BUSY = 1;
    public static final int CANCEL = 2;
    public static final int NORMAL = 3;

    private String callTime;

    private int presentCost;
    private int ownCost;
    /**
     * For this boolean field, Lombok names the accessors isVideo() and setVideo().
     */
    private boolean isVideo;
    private int type;


}
