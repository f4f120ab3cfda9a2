/*
 * Lombok holder of one visit record: the visitor's id, nick, avatar, age and description, and the
 * visit time.
 */
package com.talvomex.core.visit;

import lombok.Data;

/**
 * 访客记录
 */
@Data
public class VisitBean {
    private long uid;
    private String nick;
    private String avatar;
    private String age;
    private String userDesc;
    /**
     * 访问时间，毫秒
     */
    private long visitedTime;
}
