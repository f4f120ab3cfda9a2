/*
 * Carries the data part of the payment-apply response and is shaped so that both fastjson and Gson
 * can bind it. Each annotated field maps a lowercase or differently cased JSON key to a camelCase
 * field, while the unannotated fields (aliorder, wxorder, timestamp, sign) bind by their own
 * names. It holds an Alipay order string, read by AliPayModel.requestSdAliPay, along with a WeChat
 * order, the app-pay keys appid, partnerid, prepayid, package, noncestr, timestamp and sign, and
 * tokenId, appPayRequest and mini-program fields. The setters for tokenId, userName, path and
 * miniprogramType return this so that calls can be chained; the others return void.
 */
package com.talvomex.core.pay.wechatpay;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class WeChatAppParam {
    /**
     * The only field that AliPayModel.requestSdAliPay reads; when it is null or empty, that method
     * opens no cashier.
     */
    private String aliorder;
    private String wxorder;
    /**
     * Both annotations must name the same key, or one parser would fill appId and the other would
     * leave it null.
     */
    @JSONField(name = "appid")
    @SerializedName(value = "appid")
    private String appId;

    /*
        商户（应用）ID
     */
    @JSONField(name = "partnerid")
    @SerializedName(value = "partnerid")
    private String partnerId;

    /*
       预支付交易会话id
     */
    @JSONField(name = "prepayid")
    @SerializedName(value = "prepayid")
    private String prepayId;

    /*
        应用包名或类名
     */
    @JSONField(name = "package")
    @SerializedName(value = "package")
    private String packageValue;

    /*
        随机串
     */
    @JSONField(name = "noncestr")
    @SerializedName(value = "noncestr")
    private String nonceStr;

    /**
     * Here the JSON key equals the field name, so these annotations only make the mapping explicit
     * and rename nothing.
     */
    @JSONField(name = "appPayRequest")
    @SerializedName(value = "appPayRequest")
    private String appPayRequest;

    /*
        时间戳
     */
    private String timestamp;

    /*
       签名
     */
    private String sign;

    /**
     * Like appPayRequest, the key matches the field name.
     */
    @JSONField(name = "tokenId")
    @SerializedName(value = "tokenId")
    private String tokenId;

    /**
     * 小程序原始id
     */
    @JSONField(name = "userName")
    @SerializedName(value = "userName")
    private String userName;

    /**
     * 小程序path
     */
    @JSONField(name = "path")
    @SerializedName(value = "path")
    private String path;

    public String getWxorder() {
        return wxorder;
    }

    public void setWxorder(String wxorder) {
        this.wxorder = wxorder;
    }

    public String getAliorder() {
        return aliorder;
    }

    public void setAliorder(String aliorder) {
        this.aliorder = aliorder;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     * The field cannot be called package, because that is a Java keyword; the annotations bind the
     * JSON key "package" to this name.
     */
    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(String appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * Returns this, so calls such as setTokenId(a).setPath(b) can be chained.
     */
    public WeChatAppParam setTokenId(String tokenId) {
        this.tokenId = tokenId;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public WeChatAppParam setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPath() {
        return path;
    }

    public WeChatAppParam setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 小程序版本
     */
    @JSONField(name = "miniprogramType")
    @SerializedName(value = "miniprogramType")
    private int miniprogramType;

    /**
     * Defaults to 0 when the key is absent, because it is a primitive int.
     */
    public int getMiniprogramType() {
        return miniprogramType;
    }

    public WeChatAppParam setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
        return this;
    }
}
