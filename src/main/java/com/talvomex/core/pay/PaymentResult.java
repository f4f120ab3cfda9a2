/*
 * Serializable Lombok holder, built through its all-arguments constructor from a status string and
 * a message.
 */
package com.talvomex.core.pay;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 支付结果：status 为支付状态码（支付宝 "9000" 为成功，"-1" 为下单失败），errMsg 为说明
 */
@Data
@AllArgsConstructor
public class PaymentResult implements Serializable {
    private String status;
    private String errMsg;
}
