/*
 * Builds fixed H5 page addresses from the server base URL plus "page/". The constants are computed
 * once, when the class is initialized, so later changes to the system property are not seen.
 */
package com.talvomex.core;

/**
 * H5 页面地址，均在服务器地址下；以 "=" 结尾的由调用方拼接参数
 */
public class WebUrl {
    private static final String WEB = Env.getBaseUrl() + "page/";

    public static final String RULE = WEB + "rule.html";
    public static final String PRIVACY = WEB + "privacy.html";
    public static final String REG_RULES = WEB + "reg_rules.html";
    public static final String SERVICE = WEB + "service.html";
    public static final String HELP = WEB + "help.html";
    public static final String INCOME = WEB + "income.html";
    public static final String VERIFY = WEB + "verify.html";
    public static final String IDENTITY = WEB + "identity.html";
    public static final String JINZHI_TIAOLIE = WEB + "forbidden.html";
    /**
     * Ends with a query key, so callers append the value: REPORT + 42 gives
     * "...page/report.html?uid=42".
     */
    public static final String REPORT = WEB + "report.html?uid=";
    public static final String INFORM = WEB + "inform.html?uid=";
    public static final String GUARDLIST = WEB + "guard.html?uid=";
    public static final String EVALUATION = WEB + "evaluation.html?id=";
    public static final String AWARD = WEB + "award.html?gender=";
}
