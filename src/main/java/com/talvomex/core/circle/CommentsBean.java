package com.talvomex.core.circle;

import java.io.Serializable;

/**
 * 动态评论
 */
public class CommentsBean implements Serializable {
}
