/*
 * Parses the map returned by Alipay's PayTask.payV2 into a status code, a memo and a typed result
 * object. It also keeps the known resultStatus codes with their user-facing recharge messages,
 * held in a static lookup map that is filled once when the class loads.
 */
package com.talvomex.core.pay.alipay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class AliPayResult {

    public static final String ALI_PAY_SUCCESS = "9000";//充值成功
    public static final String ALI_PAY_ONGOING = "8000";//正在处理中
    public static final String ALI_PAY_FAIL = "4000";//充值失败
    public static final String ALI_PAY_REPEAT_REQUEST = "5000";//重复请求
    public static final String ALI_PAY_CANCEL = "6001";//充值取消
    public static final String ALI_PAY_NETWORK_ERROR = "6002";//网络连接出错
    public static final String ALI_PAY_RESULT_UNKNOWN = "6004";//充值结果未知

    /**
     * Looked up by resultStatus. A code that is not among the seven constants, or a null status,
     * gets null. The map is public and mutable, so entries added elsewhere are shared by every
     * reader.
     */
    public static Map<String, String> resultStatusMap = new HashMap<>();

    static {
        resultStatusMap.put(ALI_PAY_SUCCESS, "充值成功");
        resultStatusMap.put(ALI_PAY_ONGOING, "正在处理中，充值结果未知（有可能已经成功），请联系客服");
        resultStatusMap.put(ALI_PAY_FAIL, "充值失败");
        resultStatusMap.put(ALI_PAY_REPEAT_REQUEST, "重复请求");
        resultStatusMap.put(ALI_PAY_CANCEL, "充值取消");
        resultStatusMap.put(ALI_PAY_NETWORK_ERROR, "网络连接出错");
        resultStatusMap.put(ALI_PAY_RESULT_UNKNOWN, "充值结果未知（有可能已经成功），请联系客服");
    }

    private String memo;
    private String resultStatus;
    private AliPayResponseResult result;

    /**
     * A null map leaves all three fields null, and keys other than resultStatus, result and memo
     * are ignored. For example, {resultStatus=6001, memo=x} gives resultStatus "6001", memo "x"
     * and a null result.
     */
    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                // Only this key is parsed. Its string value goes through fastjson into
                // AliPayResponseResult, while the other two are kept as raw strings.
                result = JSON.parseObject(rawResult.get(key), AliPayResponseResult.class);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Nested result output relies on AliPayResponseResult's own toString.
        return "resultStatus={" + resultStatus + "};memo={"
                + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public AliPayResponseResult getResult() {
        return result;
    }
}
