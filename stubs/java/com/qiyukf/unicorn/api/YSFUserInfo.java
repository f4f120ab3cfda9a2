/*
 * Stand-in for the QiYu (unicorn) customer service SDK, which is not served: the user, data a JSON
 * array of {key, value}.
 */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
