package com.talvomex.core.circle;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over all six fields.
 */
@Data
public class UserPhoto implements Serializable {
    private long pid; //照片id
    private String photoUrl; //照片url
    private int legality;  //0待审核，1正常，2不合法
    private String legalityResult; //鉴黄结果,直接可显示的文字
    private int type;  //1:mrs 2:私照
    private String attachmentUrl;  //视频地址
}
