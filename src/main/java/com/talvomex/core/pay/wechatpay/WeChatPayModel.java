/*
 * Asks the server for a WeChat recharge order at the same /charge/pay/apply endpoint used by the
 * Alipay model. It returns the raw ServiceResult with its WeChatAppParam without checking success
 * or launching any payment, so the caller has to inspect the result. It also maps the recharge
 * status codes 0, -1 and -2 to messages. One instance is shared through get().
 */
package com.talvomex.core.pay.wechatpay;

import android.app.Activity;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 微信付款model
 */
public class WeChatPayModel {
    /**
     * 充值成功
     */
    public static final int CODE_SUCCESS = 0;
    /**
     * 充值失败
     */
    public static final int CODE_ERROR = -1;
    /**
     * 充值取消
     */
    public static final int CODE_CANCEL = -2;

    /**
     * Keyed by the int codes above, which are autoboxed. Any other code gets null, and the map is
     * public and mutable.
     */
    public static Map<Integer, String> statusMap = new HashMap<>();

    static {
        statusMap.put(CODE_SUCCESS, "充值成功");
        statusMap.put(CODE_ERROR, "~充值失败~");
        statusMap.put(CODE_CANCEL, "充值取消");
    }

    /**
     * Created once in the private constructor, and shared by every call made through the
     * singleton.
     */
    private Api api;

    private WeChatPayModel() {
        api = RxNet.create(Api.class);
    }

    /**
     * Returns the holder's instance, which is created on the first call only.
     */
    public static WeChatPayModel get() {
        return Helper.INSTANCE;
    }

    /**
     * 充值订单付款申请
     *
     * @param context
     * @param chargeProdId 充值套餐id
     * @param channel      渠道的type
     */
    public Single<ServiceResult<WeChatAppParam>> requestWeChatPay(Activity context, String chargeProdId, String channel, String merchat, String channelId) {
        // The merchat argument is sent as the merchant field. Unlike AliPayModel, there is no
        // flatMap, so null, failed or code-10108 results reach the subscriber unchanged.
        return api.requestWeChatPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, channel, NetworkUtils.getIPAddress(context), AuthModel.get().getTicket(), merchat, channelId)
                .compose(RxHelper.handleSchedulers());
    }


    /**
     * Same path and form fields as AliPayModel's Api, with the response declared as
     * WeChatAppParam.
     */
    interface Api {
        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestWeChatPayOrder(@Field("uid") String uid,
                                                                    @Field("chargeProdId") String chargeProdId,
                                                                    @Field("payChannel") String payChannel,
                                                                    @Field("clientIp") String clientIp,
                                                                    @Field("ticket") String ticket, @Field("merchant") String type, @Field("channelId") String channelId);
    }

    private static final class Helper {
        public static final WeChatPayModel INSTANCE = new WeChatPayModel();
    }
}
