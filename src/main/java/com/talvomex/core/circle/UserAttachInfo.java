/*
 * Serializable attachment record; Lombok's @Data generates getters, setters, equals, hashCode and
 * toString over all nine fields.
 */
package com.talvomex.core.circle;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserAttachInfo implements Serializable {
    private int id;
    private long uid;
    private int type; //附件类型
    private String attachmentUrl;//地址
    private String videoCover;//视频封面
    private int soundDuration;//语音时长
    private int legality;//审核状态
    private String legalityResult;//审核结果

    private long createTime;//创建时间
}
