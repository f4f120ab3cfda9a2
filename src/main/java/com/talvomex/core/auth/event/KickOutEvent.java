package com.talvomex.core.auth.event;

/**
 * 被踢出登录事件
 */
public class KickOutEvent {
}
