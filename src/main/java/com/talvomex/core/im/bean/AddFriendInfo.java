package com.talvomex.core.im.bean;

/**
 * 申请加好友的结果
 */
public class AddFriendInfo {
}
