/* Stand-in for the ChinaUMS UnifyPay SDK, which is not served: a payment request (channel and server-made order). */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
