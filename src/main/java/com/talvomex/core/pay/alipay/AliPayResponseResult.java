package com.talvomex.core.pay.alipay;

/**
 * 支付宝返回的 result 内容
 */
public class AliPayResponseResult {
}
