package com.talvomex.core.event;

/**
 * 动态发表成功
 */
public class SendCircleEvent {
}
