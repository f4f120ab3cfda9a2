package com.talvomex.core.auth.event;

/**
 * 退出登录事件
 */
public class LogoutEvent {
}
