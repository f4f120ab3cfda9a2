/*
 * Requests a recharge order from the server at /charge/pay/apply and starts the matching client
 * payment flow. Both request methods send the current uid and ticket from AuthModel and the device
 * IP. A flatMap then turns the ServiceResult into a payment call or an error: code 10108 becomes
 * NotRealNameYetException, and any other failure becomes BaseException. requestAliPay picks the
 * UnionPay plugin or Alipay's PayTask by the shape of the returned string, while requestSdAliPay
 * passes the aliorder of a WeChatAppParam to PayUtil.CashierPay. One instance is shared through
 * get(), and its Api proxy is built by RxNet once, in the constructor.
 */
package com.talvomex.core.pay.alipay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.pay.paytypelibrary.PayUtil;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.pay.NotRealNameYetException;
import com.talvomex.core.pay.wechatpay.WeChatAppParam;
import com.talvomex.core.utils.net.BaseException;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付宝付款model
 */
public class AliPayModel {
    private static final String TAG = "AliPayModel";
    /**
     * Built once per instance and shared by both request methods; because the instance is a
     * singleton, every caller goes through this one proxy.
     */
    private Api api;

    /**
     * Private so that only the Helper holder can create the instance.
     */
    private AliPayModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * Helper is initialized by the JVM on the first call, and class initialization runs once, so
     * concurrent first calls still get the same single instance.
     */
    public static AliPayModel get() {
        return Helper.INSTANCE;
    }

    /**
     * 充值订单付款申请
     *
     * @param context
     * @param chargeProdId 充值套餐id
     * @param channel      渠道的type
     */
    public Single<Map<String, String>> requestAliPay(Activity context, String chargeProdId, String channel, String type, String channelId) {
        // The caller's type argument is sent as the merchant field. The uid is turned into a
        // string before it is sent.
        return api.requestAilPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, channel, NetworkUtils.getIPAddress(context), AuthModel.get().getTicket(), type, channelId)
                .flatMap((Function<ServiceResult<String>, SingleSource<Map<String, String>>>) jsonObjectServiceResult -> {
                    // A null response becomes a BaseException with no message, so the subscriber's
                    // error path still runs.
                    if (jsonObjectServiceResult == null) {
                        return Single.error(new BaseException());
                    }
                    if (jsonObjectServiceResult.isSuccess()) {
                        String resultData = jsonObjectServiceResult.getData();
                        LogUtil.e("resultData" + resultData);
                        // JSON payload goes through the UnionPay plugin, anything else is an Alipay order string
                        if (resultData.contains("{") && resultData.contains("}")) {
                            // A payload containing both braces, such as {"k":"v"}, is passed to
                            // the UnionPay plugin as payData; a plain order string skips this
                            // branch.
                            UnifyPayRequest payRequest = new UnifyPayRequest();
                            payRequest.payChannel = "02";
                            Log.d(TAG, "requestPPPayOrder: " + resultData);
                            payRequest.payData = resultData;
                            // sendPayRequest gives nothing back here, so the map emitted below
                            // only marks that the plugin flow was started. It is not a payment
                            // outcome: pppay=true, with no resultStatus key.
                            UnifyPayPlugin.getInstance(context).sendPayRequest(payRequest);
                            Map<String, String> result = new HashMap<>();
                            result.put("pppay", "true");
                            return Single.just(result);
                        } else {
                            // payV2 blocks until the Alipay flow ends, and true asks it to show
                            // its loading UI. The returned map, with keys such as resultStatus,
                            // result and memo, is the input that AliPayResult parses.
                            Map<String, String> result = new PayTask(context).payV2(resultData, true);
                            Log.e(TAG, "requestAliPay: alipay result map: " + result);
                            return Single.just(result);
                        }
                    } else if (jsonObjectServiceResult.getCode() == 10108) {
                        // Keeps both the server message and the code, so a subscriber can tell the
                        // "not yet real-name verified" case apart from other failures.
                        return Single.error(new NotRealNameYetException(jsonObjectServiceResult.getMessage(), jsonObjectServiceResult.getCode()));
                    } else {
                        // Every other non-success code lands here with only the server's message.
                        return Single.error(new BaseException(jsonObjectServiceResult.getMessage()));
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * 充值订单付款申请
     *
     * @param context
     * @param chargeProdId 充值套餐id
     * @param channel      渠道的type
     */
    public Single<String> requestSdAliPay(Activity context, String chargeProdId, String channel, String type, String channelId) {
        // Same request fields as requestAliPay, but the response is declared as WeChatAppParam,
        // and only its aliorder field is read.
        return api.requestSdAilPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, channel, NetworkUtils.getIPAddress(context), AuthModel.get().getTicket(), type, channelId)
                .flatMap(new Function<ServiceResult<WeChatAppParam>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<WeChatAppParam> jsonObjectServiceResult) throws Exception {
                        if (jsonObjectServiceResult == null) {
                            return Single.error(new BaseException());
                        }
                        if (jsonObjectServiceResult.isSuccess()) {
                            String order = jsonObjectServiceResult.getData().getAliorder();
                            // When aliorder is null or empty, no cashier is opened, yet the same
                            // success string is still emitted. The emission therefore only means
                            // the server accepted the request.
                            if (!TextUtils.isEmpty(order)) {
                                PayUtil.CashierPay(context, order);
                            }
                            return Single.just("支付成功");
                        } else if (jsonObjectServiceResult.getCode() == 10108) {
                            return Single.error(new NotRealNameYetException(jsonObjectServiceResult.getMessage(), jsonObjectServiceResult.getCode()));
                        } else {
                            return Single.error(new BaseException(jsonObjectServiceResult.getMessage()));
                        }
                    }
                }).compose(RxHelper.handleSchedulers());
    }

    /**
     * Both methods post the same seven form fields to the same path. They differ only in how the
     * response body is typed: one as a raw String, the other as WeChatAppParam.
     */
    interface Api {
        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<String>> requestAilPayOrder(@Field("uid") String uid,
                                                         @Field("chargeProdId") String chargeProdId,
                                                         @Field("payChannel") String payChannel,
                                                         @Field("clientIp") String clientIp,
                                                         @Field("ticket") String ticket, @Field("merchant") String type, @Field("channelId") String channelId);

        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestSdAilPayOrder(@Field("uid") String uid,
                                                                   @Field("chargeProdId") String chargeProdId,
                                                                   @Field("payChannel") String payChannel,
                                                                   @Field("clientIp") String clientIp,
                                                                   @Field("ticket") String ticket, @Field("merchant") String type, @Field("channelId") String channelId);
    }

    /**
     * Initialization-on-demand holder that backs get().
     */
    private static final class Helper {
        public static final AliPayModel INSTANCE = new AliPayModel();
    }
}
