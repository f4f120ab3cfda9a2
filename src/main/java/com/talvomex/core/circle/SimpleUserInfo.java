/*
 * Serializable Lombok holder of a single numeric user id.
 */
package com.talvomex.core.circle;

import java.io.Serializable;

import lombok.Data;

/**
 * 动态点赞用户
 */
@Data
public class SimpleUserInfo implements Serializable {
    private long uid;
}
