/*
 * Serializable Lombok holder carrying only the topic text.
 */
package com.talvomex.core.circle;

import java.io.Serializable;

import lombok.Data;

/**
 * 动态话题
 */
@Data
public class TopicArgs implements Serializable {
    private String text;
}
