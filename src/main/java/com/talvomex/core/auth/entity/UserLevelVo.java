/*
 * Serializable level data over four tracks named exper, charm, wealth and toff, each with an
 * amount, image URLs and a sequence number, and Lombok @Data generating the accessors.
 */
package com.talvomex.core.auth.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserLevelVo implements Serializable {
    private long experAmount;
    private long charmAmount;
    private long wealthAmount;
    private long toffAmount;

    private String experUrl;
    private String charmUrl;
    private String wealthUrl;
    private String toffUrl;
    private String experLarge;
    private String charmLarge;
    /**
     * Lombok derives getWeathLarge() and setWeathLarge() from this exact field name.
     */
    private String weathLarge;
    private String toffLarge;

    private String experLevelName;
    private String charmLevelName;
    private String wealthLevelName;

    private String experLevelGrp;
    private String charmLevelGrp;
    private String wealthLevelGrp;

    private int experLevelSeq;
    private int charmLevelSeq;
    private int wealthLevelSeq;
    /**
     * The toff track has a sequence number but no name or group field.
     */
    private int toffLevelSeq;
    private String wealthBackground;
    private String wealthVggCar;
}
