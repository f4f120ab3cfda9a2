package com.talvomex.core.auth;

public interface CodeType {
    int REGISTER = 1;//注册
    /**
     * Values do not follow declaration order: VOICE is 21, and 8 is unused.
     */
    int VOICE = 21;//语音验证码
    int LOGIN = 2;//验证码登录
    int RESET_PSW = 3;
    int BIND_PHONE = 4;//更换手机号
    int BIND_ALI = 5;//更换支付宝
    int RESET_PAY_PSW = 6;//重置支付密码
    int UNBIND_PHONE = 7;//解绑手机号
    int LOG_OUT = 9;//注销账号注销
}
