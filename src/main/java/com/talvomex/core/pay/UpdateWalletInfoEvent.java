package com.talvomex.core.pay;

/**
 * 用于发起一个更新钱包信息的通知
 */
public class UpdateWalletInfoEvent {
}
