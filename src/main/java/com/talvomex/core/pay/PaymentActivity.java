/*
 * Headless activity that launches a third-party recharge payment and hands the outcome back to its
 * caller through the result intent. A caller starts it with startToPay or start. onCreate reads
 * the extras and, by the type extra, sends type 1 to one of the two Alipay requests and type 2 to
 * the WeChat request; any other type launches nothing. Each request subscribes to a Single from a
 * pay model and either finishes silently or calls back, which stores a PaymentResult under
 * KEY_PAY_RESULT and returns RESULT_OK. The api field is set only on the direct WeChat PayReq
 * path; after that, onNewIntent and onResume feed incoming intents to it so that onResp can report
 * the payment.
 */
package com.talvomex.core.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.pay.paytypelibrary.PayUtil;
import com.talvomex.core.pay.alipay.AliPayModel;
import com.talvomex.core.pay.alipay.AliPayResult;
import com.talvomex.core.pay.wechatpay.WeChatAppParam;
import com.talvomex.core.pay.wechatpay.WeChatPayModel;
import com.talvomex.core.utils.net.BaseException;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import io.reactivex.Single;

import java.util.TimeZone;

/**
 * 用于充值的界面，有别于其他activity，不需要view，用于调起微信、支付宝等第三方应用
 */

public class PaymentActivity extends Activity implements
        IWXAPIEventHandler {
    /**
     * Intent extra keys shared by the start methods and onCreate; the caller reads KEY_PAY_RESULT
     * from the returned intent.
     */
    public static final String KEY_CHARGE_PRODUCT_ID = "key_charge_product_id";
    public static final String KEY_MERCHANT = "merchant";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PAY_RESULT = "key_pay_result";
    public static final String KEY_PAYINFO = "key_payinfo";
    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_WANNA_GET_ORDER = "key_wanna_get_order";
    public static final String KEY_PAYMENT_PASSWORD = "key_payment_passowrd";
    /**
     * Callers should match this code in onActivityResult to pick up the PaymentResult.
     */
    public static final int REQUEST_CODE_PAY = 1000;
    private static final String TAG = "PaymentActivity";
    /**
     * Filled once in onCreate from the extras; merchant and channelId stay null when no
     * PayListInfo was passed.
     */
    private String channel, merchant, chargeProdId, channelId, paymentPassword;
    private PayListInfo payListInfo;
    private int type;

    private boolean wannaGetOrder;
    /**
     * Set only in the direct WeChat PayReq branch; while it is null, onNewIntent and onResume do
     * no WeChat handling.
     */
    private IWXAPI api;

    /**
     * @param channel                         支付渠道
     * @param paymentPassowrd 支付密码
     */
    public static void startToPay(Activity activity, String channel, String paymentPassowrd) {
        // Passes the channel as a plain string instead of a PayListInfo, and fixes the type at 3.
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(KEY_CHANNEL, channel);
        intent.putExtra(KEY_WANNA_GET_ORDER, false);
        intent.putExtra(KEY_PAYMENT_PASSWORD, paymentPassowrd);
        intent.putExtra(KEY_TYPE, 3);
        activity.startActivityForResult(intent, REQUEST_CODE_PAY);
        // Zero enter and exit animations, so the viewless activity opens without a visible
        // transition.
        activity.overridePendingTransition(0, 0);
    }

    public static void start(Activity activity, PayListInfo payoutInfo, String chargeProdId, int type) {
        try {
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra(KEY_PAYINFO, payoutInfo);
            intent.putExtra(KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(KEY_WANNA_GET_ORDER, true);
            intent.putExtra(KEY_TYPE, type);
            activity.startActivityForResult(intent, REQUEST_CODE_PAY);
            activity.overridePendingTransition(0, 0);
        } catch (Exception e) {
            // If the first launch throws, the same extras are rebuilt with FLAG_ACTIVITY_NEW_TASK
            // and the launch is retried once; a second failure propagates to the caller.
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra(KEY_PAYINFO, payoutInfo);
            intent.putExtra(KEY_CHARGE_PRODUCT_ID, chargeProdId);
            intent.putExtra(KEY_WANNA_GET_ORDER, true);
            intent.putExtra(KEY_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, REQUEST_CODE_PAY);
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // A PayListInfo takes precedence: when one is present, the channel comes from it and
            // KEY_CHANNEL is ignored.
            payListInfo = (PayListInfo) getIntent().getSerializableExtra(KEY_PAYINFO);
            channel = payListInfo != null ? payListInfo.getChannel() : getIntent().getStringExtra(KEY_CHANNEL);
            // The default of 0 matches no case in the switch below, so nothing is launched.
            type = getIntent().getIntExtra(KEY_TYPE, 0);
            chargeProdId = getIntent().getStringExtra(KEY_CHARGE_PRODUCT_ID);
            wannaGetOrder = getIntent().getBooleanExtra(KEY_WANNA_GET_ORDER, true);
            paymentPassword = getIntent().getStringExtra(KEY_PAYMENT_PASSWORD);
            merchant = payListInfo != null ? payListInfo.getMerchant () : null;
            channelId = payListInfo != null ? payListInfo.getId () : null;
        }
        // Without a channel, the activity returns here with no request sent and no result set.
        if (channel == null) {
            return;
        }
        UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(this);
        // Plugin callbacks only show their message as a toast; they neither set a result nor
        // finish.
        unifyPayPlugin.setListener((code, msg) -> SingleToastUtil.showToast(msg));
        switch (type) {
            case 1:// 支付宝
                // A substring match, so a channel such as "x_sandpay" takes the sandpay Alipay
                // route.
                if (channel.contains("sandpay"))
                    requestSdAliPay(this, chargeProdId);
                else
                    requestAliPay(this, chargeProdId);
                break;
            case 2:
                requestWeChatPay(this, chargeProdId);
                break;
        }
    }

    /**
     * The intent is replaced first so that handleIntent inspects the new one; if the WeChat API
     * does not handle it, the activity closes without a result.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (api != null) {
            boolean handleResult = api.handleIntent(getIntent(), this);
            if (!handleResult) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on every return to the foreground; whenever handleIntent returns false for the
        // current intent, the activity finishes without setting a result.
        if (api != null) {
            boolean handleResult = api.handleIntent(getIntent(), this);
            if (!handleResult) {
                finish();
            }
        }
    }

    /**
     * 发起微信充值
     */
    public void requestWeChatPay(Activity activity, String chargeProdId) {
        // Branch precedence on the returned data: wxorder, then appPayRequest, then userName, then
        // a native PayReq. Each branch emits whether the launch was sent, or an error.
        WeChatPayModel.get().requestWeChatPay(activity, chargeProdId, channel, merchant, channelId)
                .flatMap(weChatAppParamServiceResult -> {
                    // A null response becomes an error with no message, which the subscriber
                    // reports through getChargeOrOrderInfoFail.
                    if (weChatAppParamServiceResult == null) {
                        return Single.error(new BaseException());
                    }
                    if (weChatAppParamServiceResult.isSuccess()) {
                        // This changes the JVM-wide default time zone to GMT+8, which affects all
                        // later date handling in the process.
                        TimeZone tmZoneSH = TimeZone.getTimeZone("GMT+8");
                        TimeZone.setDefault(tmZoneSH);
                        WeChatAppParam result = weChatAppParamServiceResult.getData();
                        if (!TextUtils.isEmpty(result.getWxorder())) {
                            // The cashier path falls through to Single.just(true) at the end of
                            // the lambda.
                            PayUtil.CashierPay(activity, result.getWxorder());
                        } else if (!TextUtils.isEmpty(result.getAppPayRequest())) {
                            UnifyPayRequest payData = new UnifyPayRequest();
                            payData.payChannel = "01";     //渠道号，微信支付为01
                            payData.payData = result.getAppPayRequest();        //服务端生成支付交易报文
                            UnifyPayPlugin.getInstance(activity).sendPayRequest(payData);   //拉起银联支付
                        } else if (!TextUtils.isEmpty(result.getUserName())) {
                            // This is a separate API instance that is not stored in api, so this
                            // path gets no routing from onNewIntent or onResume.
                            IWXAPI miniMsgApi = WXAPIFactory.createWXAPI(activity, result.getAppId());
                            miniMsgApi.registerApp(result.getAppId());
                            // 微信版本需支持拉起小程序
                            if (miniMsgApi.getWXAppSupportAPI() >= 620756993) {
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = result.getUserName();
                                req.path = result.getPath();
                                req.miniprogramType = result.getMiniprogramType();
                                // The boolean from sendReq is emitted; false is reported as
                                // "拉起微信失败".
                                return Single.just(miniMsgApi.sendReq(req));
                            } else {
                                return Single.error(new BaseException("不支持的微信版本"));
                            }
                        } else {
                            api = WXAPIFactory.createWXAPI(activity, result.getAppId());
                            api.registerApp(result.getAppId());
                            // The launching intent is handed to the new API before the pay request
                            // is sent.
                            api.handleIntent(getIntent(), this);
                            // 微信版本需支持支付
                            if (api.getWXAppSupportAPI() >= 570425345) {
                                PayReq payReq = new PayReq();
                                payReq.appId = result.getAppId();
                                payReq.partnerId = result.getPartnerId();
                                payReq.prepayId = result.getPrepayId();
                                payReq.packageValue = result.getPackageValue();
                                payReq.nonceStr = result.getNonceStr();
                                payReq.timeStamp = result.getTimestamp();
                                payReq.sign = result.getSign();
                                return Single.just(api.sendReq(payReq));
                            } else {
                                return Single.error(new BaseException("不支持的微信版本"));
                            }
                        }
                    } else {
                        // Code 10108 becomes NotRealNameYetException so the subscriber can return
                        // that code as the status; any other failure carries the server message.
                        if (weChatAppParamServiceResult.getCode() == 10108) {
                            // 未完成实名认证，先实名认证
                            return Single.error(new NotRealNameYetException(
                                    weChatAppParamServiceResult.getMessage(),
                                    weChatAppParamServiceResult.getCode()));
                        } else {
                            return Single.error(new BaseException(weChatAppParamServiceResult.getMessage()));
                        }
                    }
                    // Reached only by the cashier and UnionPay branches, which count as a
                    // successful launch.
                    return Single.just(true);
                })
                .subscribe((result, throwable) -> {
                    // Failure means either an emitted false or an error.
                    if ((result != null && !result) || throwable != null) {
                        if (throwable != null) {
                            LogUtil.e(throwable.getMessage());
                        }
                        // For the real-name case, the status is "10108" and the message is the
                        // server's text, with no toast.
                        if (throwable instanceof NotRealNameYetException) {
                            //去进行实名认证
                            NotRealNameYetException exception = (NotRealNameYetException) throwable;
                            back(String.valueOf(exception.getCode()), exception.getMessage());
                        } else if (throwable != null) {
                            throwable.printStackTrace();
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        } else {
                            getChargeOrOrderInfoFail("拉起微信失败");
                        }
                    } else {
                        // 华为系列手机主动拉起微信
                        String brand = Build.BRAND;
                        String manufacturer = Build.MANUFACTURER;
                        // Brand is compared case-insensitively with HUAWEI and HONOR, and
                        // manufacturer exactly with "HUAWEI". A non-empty brand is required even
                        // for the manufacturer check.
                        if (!TextUtils.isEmpty(brand) &&
                                ("HUAWEI".toLowerCase().equals(brand.toLowerCase()) ||
                                        "HONOR".toLowerCase().equals(brand.toLowerCase()) ||
                                        "HUAWEI".equals(manufacturer))) {
                            try {
                                // Any exception while looking up or starting the WeChat launch
                                // intent shows the not-installed toast.
                                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                startActivity(intent);
                            } catch (Exception e) {
                                SingleToastUtil.showToast(this, "未安装微信");
                            }
                        }
                        // Non-sandpay channels finish without setResult, so the caller gets the
                        // default canceled result. Sandpay channels keep the activity open.
                        if (!channel.contains("sandpay"))
                            finish();
                    }
                });
    }

    /**
     * 发起支付宝充值
     */
    public void requestAliPay(Activity activity, String chargeProdId) {
        // A result map containing the key "pppay" closes the activity without a result. Any other
        // map is wrapped in AliPayResult and reported.
        AliPayModel.get().requestAliPay(activity, chargeProdId, channel, merchant, channelId)
                .subscribe((alipayResult, throwable) -> {
                    if (throwable == null) {
                        if (alipayResult.containsKey("pppay")) {
                            finish();
                        } else {
                            AliPayResult aliyunPayResult = new AliPayResult(alipayResult);
                            requestAliPaySuccess(aliyunPayResult);
                        }
                    } else {
                        if (throwable instanceof NotRealNameYetException) {
                            //去进行实名认证
                            NotRealNameYetException exception = (NotRealNameYetException) throwable;
                            back(String.valueOf(exception.getCode()), exception.getMessage());
                        } else {
                            throwable.printStackTrace();
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 发起杉德支付宝充值
     */
    public void requestSdAliPay(Activity activity, String chargeProdId) {
        // Any successful emission closes the activity without a result. Errors are handled as in
        // requestAliPay.
        AliPayModel.get().requestSdAliPay(activity, chargeProdId, channel, merchant, channelId)
                .subscribe((alipayResult, throwable) -> {
                    if (throwable == null) {
                        finish();
                    } else {
                        if (throwable instanceof NotRealNameYetException) {
                            //去进行实名认证
                            NotRealNameYetException exception = (NotRealNameYetException) throwable;
                            back(String.valueOf(exception.getCode()), exception.getMessage());
                        } else {
                            throwable.printStackTrace();
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the failure text as a toast, then returns status "-1" with that text as the message.
     */
    public void getChargeOrOrderInfoFail(String exception) {
        Toast.makeText(this, "发起充值失败" + exception, Toast.LENGTH_SHORT).show();
        back("-1", exception);
    }

    /**
     * The status is looked up in resultStatusMap to get the toast text. For example, an unmapped
     * status "1234" gives a null errMsg, shows "充值失败~" and returns back("1234", null).
     */
    public void requestAliPaySuccess(AliPayResult result) {
        String status = result.getResultStatus();
        String errMsg = AliPayResult.resultStatusMap.get(status);
        switch (status) {
            case "9000":
                SingleToastUtil.showToast(errMsg);
                break;
            default:
                if (errMsg != null) {
                    SingleToastUtil.showToast(errMsg);
                } else {
                    SingleToastUtil.showToast("充值失败~");
                }
                break;
        }
        back(status, errMsg);
    }

    /**
     * Reuses the launching intent as the result data, so the caller gets its original extras back
     * alongside KEY_PAY_RESULT.
     */
    private void back(String status, String errMsg) {
        getIntent().putExtra(KEY_PAY_RESULT, new PaymentResult(status, errMsg));
        setResult(RESULT_OK, getIntent());
        finish();
    }

    public void requestWeChatPaySuccess(boolean result) {
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only type 5 returns errCode and errStr as the status and message; every other type closes
     * with no result.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // 微信支付回调
        if (baseResp.getType() == 5) {
            back(String.valueOf(baseResp.errCode), baseResp.errStr);
        } else {
            finish();
        }
    }
}
