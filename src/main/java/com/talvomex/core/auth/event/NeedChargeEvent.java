package com.talvomex.core.auth.event;

/**
 * 需要充值的事件
 */
public class NeedChargeEvent {
}
