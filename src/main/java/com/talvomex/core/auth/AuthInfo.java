/*
 * Carries the login request as public mutable fields, and loginWay picks which credential fields
 * apply, matched against the LOGIN_WAY constants.
 */
package com.talvomex.core.auth;

public class AuthInfo {
    public static final int LOGIN_WAY_CODE = 0;
    public static final int LOGIN_WAY_PWD = 1;
    /**
     * This is a third loginWay value, 2, which the field comment below does not list.
     */
    public static final int LOGIN_WAY_OKL = 2;

    /**
     * 登录方式: 验证码登录 0 密码登录 1
     */
    public int loginWay;
    /**
     * loginWay=0 验证码
     */
    public String code;
    /**
     * 账号
     */
    public String account;
    /**
     * 密码
     */
    public String password;

    public String mobToken;
    public String opToken;
    public String operator;
}
