/*
 * Keeps the signed-in user's wallet as a shared observable and exposes charge-related server calls
 * as RxJava Singles. The instance reached through get() builds the Retrofit-annotated API in its
 * constructor and registers a listener for NetEase IM custom notifications. Each notification is
 * stored as JSON text and routed by its "first" and "second" numbers to wallet updates, RxBus
 * events or toasts. Wallet data reaches walletInfo either from the purse query or from an account
 * notification, and each such update posts UpdateWalletInfoEvent so listeners re-read the field.
 */
package com.talvomex.core.pay;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.orhanobut.logger.Logger;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.home.AudioRandomEvent;
import com.talvomex.core.home.RedPointInfo;
import com.talvomex.core.im.CustomAttachment;
import com.talvomex.core.im.bean.NewFriendInfo;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ChargeVm extends BaseViewModel {
    public static final int NOT_REAL_NAME_BEFORE_CHARGING = 10108;//实名认证
    /**
     * Sent as the Cache-Control header of the purse query; the no-argument getMyWalletInfo always
     * uses no-cache.
     */
    public static final String CACHE_STRATEGY_NO_CACHE = "no-cache";
    public static final String CACHE_STRATEGY_MAX_STALE = "max-stale";
    public static final String WX = "";
    public static final String TAG = "PayModel";

    private Api api;
    /**
     * Grows by one JSON string per received custom notification, in arrival order; getList hands
     * out this same list, not a copy.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Latest known wallet: null until a purse query succeeds or an account notification arrives,
     * and read by minusGold and getMyLocalWallet.
     */
    public ObservableField<WalletInfo> walletInfo = new ObservableField<>();
    /**
     * Whether the recharge agreement is accepted; it starts true and gates getChargechannelList.
     */
    public ObservableBoolean checked = new ObservableBoolean(true);

    public ChargeVm() {
        api = RxNet.create(Api.class);
        // Passing true registers the observer, and nothing in this class unregisters it.
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(new Observer<CustomNotification>() {
                    @Override
                    public void onEvent(CustomNotification customNotification) {
                        String content = customNotification.getContent();
                        // Parsing happens here, before the try block in
                        // onReceivedCustomNotification, so a payload that fails to parse stops
                        // before the list add and the dispatch.
                        JSONObject json = JSONObject.parseObject(customNotification.getContent());
                        list.add(json.toJSONString());
                        LogUtil.e(json + "====");
                        ChargeVm.this.onReceivedCustomNotification(json);
                    }
                }, true);
    }

    public List<String> getList() {
        return list;
    }

    public static ChargeVm get() {
        return Helper.INSTANCE;
    }

    public Single<ChargeListBean> getChargeList() {
        // The current uid is sent as a decimal string, and channelType is fixed to "1".
        return api.getChargeList(AuthModel.get().getCurrentUid() + "", "1")
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取我的钱包信息
     *
     * @param uid
     * @param strategy
     */
    public Single<WalletInfo> getMyWalletInfo(long uid, String strategy) {
        // The strategy travels as the Cache-Control header, so by HTTP rules no-cache asks for a
        // fresh reply while max-stale allows a stored one.
        return api.getMyWallet(uid, AuthModel.get().getTicket(), strategy)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(info -> {
                    // Only on success: any positive gold balance counts as having charged before,
                    // so the cached login user is flagged and the first-charge offer is cleared
                    // before the wallet is published and UpdateWalletInfoEvent is posted.
                    if (info.getGoldNum() > 0) {
                        UserModel.get().getCacheLoginUserInfo().setChargeFlag(true);
                        info.setFirstCharge(false);
                    }
                    walletInfo.set(info);
                    RxBus.get().post(new UpdateWalletInfoEvent());
                });
    }

    /**
     * Deducts a spent amount locally without a server call. Red diamonds pay when they cover the
     * whole amount; otherwise the whole amount comes from gold. The long cast truncates, e.g. red
     * 10 and amount 2.5 leave red at 7. With no cached wallet nothing changes and no event is
     * posted.
     */
    public void minusGold(float gold) {
        if (walletInfo.get() != null) {
            if (walletInfo.get().getRedDiamond() >= gold) {
                walletInfo.get().redDiamond = (long) (walletInfo.get().redDiamond - gold);
            } else {
                walletInfo.get().goldNum = (long) (walletInfo.get().goldNum - gold);
            }
            RxBus.get().post(new UpdateWalletInfoEvent());
        }
    }

    public Single<WalletInfo> getMyLocalWallet() {
        // Returns the cached wallet without a request when present; otherwise it fetches with
        // no-cache, whose success step also fills the cache.
        if (walletInfo.get() != null) {
            return Single.just(walletInfo.get());
        } else {
            return getMyWalletInfo();
        }
    }

    public Single<List<PayListInfo>> getChargechannelList() {
        // When the agreement is unchecked, no request is sent: the user sees a toast and the
        // Single fails with the same message.
        if (!checked.get()) {
            SingleToastUtil.showToast("请先阅读并同意充值协议");
            return Single.error(new Throwable("请先阅读并同意充值协议"));
        }
        return api.getChargechannelList().compose(RxHelper.<List<PayListInfo>>singleMainResult(true));
    }

    /**
     * 获取我的钱包信息
     */
    public Single<WalletInfo> getMyWalletInfo() {
        return getMyWalletInfo(AuthModel.get().getCurrentUid(), CACHE_STRATEGY_NO_CACHE);
    }

    /**
     * Endpoint declarations; every reply is wrapped in ServiceResult and passed through
     * RxHelper.singleMainResult by the callers above.
     */
    interface Api {
        @GET("/purse/query")
        Single<ServiceResult<WalletInfo>> getMyWallet(@Query("uid") long uid,
                                                      @Query("ticket") String ticket,
                                                      @Header("Cache-Control") String cacheControl);

        @GET("/chargeprod/list")
        Single<ServiceResult<ChargeListBean>> getChargeList(@Query("uid") String currentUid,
                                                            @Query("channelType") String channelTypeIOS);

        @GET("/chargechannel/list")
        Single<ServiceResult<List<PayListInfo>>> getChargechannelList();

        @POST("/withDraw/verification/code")
        Single<ServiceResult<String>> getSmsBindAli(@Query("uid") String uid);

        @GET("/user/isCashWhite")
        Single<ServiceResult<Boolean>> getCashWhite(@Query("uid") long uid, @Query("ticket") String ticket);


        @POST("/charge/apply")
        Single<ServiceResult<JsonObject>> requestCharge(@Query("uid") String currentUid,
                                                        @Query("chargeProdId") String channelType,
                                                        @Query("payChannel") String payType, @Query("clientIp") String androidID, @Query("ticket") String ticket);
    }

    /**
     * Holder class: INSTANCE is created when get() first touches Helper, and class initialization
     * runs that only once.
     */
    private static final class Helper {
        public static final ChargeVm INSTANCE = new ChargeVm();
    }

    /**
     * getIntValue yields 0 for a missing key, so a notification lacking either number fails the
     * positive check and is dropped. Any failure inside, such as a missing or non-object data
     * field, is caught and only logged.
     */
    private void onReceivedCustomNotification(JSONObject attachment) {
        try {
            int first = attachment.getIntValue("first");
            int second = attachment.getIntValue("second");

            if (first > 0 && second > 0) {
                // CUSTOM_MSG_HEADER_TYPE_ACCOUNT accepts any positive "second".
                if (first == CustomAttachment.CUSTOM_MSG_HEADER_TYPE_ACCOUNT) {
                    JSONObject data = (JSONObject) attachment.get("data");
                    // Builds a fresh WalletInfo from the payload and replaces the cached one
                    // wholesale, so fields absent from data keep WalletInfo's defaults rather than
                    // earlier values. The gold rule matches the purse query.
                    WalletInfo walletInfo = new WalletInfo();
                    walletInfo.setUid(data.getLong("uid"));
                    walletInfo.setDiamondNum(data.getLong("diamondNum"));
                    walletInfo.setGoldNum(data.getIntValue("goldNum"));
                    walletInfo.setRedDiamond(data.getDoubleValue("redDiamond"));
                    if (walletInfo.goldNum > 0) {
                        UserModel.get().getCacheLoginUserInfo().setChargeFlag(true);
                        walletInfo.setFirstCharge(false);
                    }
                    this.walletInfo.set(walletInfo);
                    RxBus.get().post(new UpdateWalletInfoEvent());
                } else if (first == CustomAttachment.CUSTOM_MSG_FC_MSG) {
                    // Other "second" values under CUSTOM_MSG_FC_MSG are ignored.
                    if (second == CustomAttachment.CUSTOM_MSG_SUB_CIRCLE_THUMP) {
                        JSONObject data = (JSONObject) attachment.get("data");
                        // Copies the unread counters into a RedPointInfo and posts that object
                        // itself as the RxBus event.
                        RedPointInfo redPointInfo = new RedPointInfo();
                        redPointInfo.setCommentATCount(data.getIntValue("commentATCount"));
                        redPointInfo.setReadFollow(data.getBooleanValue("isReadFollow"));
                        redPointInfo.setThumbsCount(data.getIntValue("thumbsCount"));
                        redPointInfo.setVisitorCounter(data.getIntValue("visitorCounter"));
                        redPointInfo.setBeFriendUnReadCount(data.getIntValue("beFriendUnReadCount"));

                        RxBus.get().post(redPointInfo);
                    }
                } else if (first == CustomAttachment.CUSTOM_MSG_SYSTEM_TOAST) {
                    JSONObject data = (JSONObject) attachment.get("data");
                    // The server-supplied text is shown as a toast as it is.
                    String msg = data.getString("msg");
                    SingleToastUtil.showToast(msg);
                } else if (first == CustomAttachment.CUSTOM_AUDIO_RANDOM) {

                    JSONObject data = (JSONObject) attachment.get("data");
                    // Both ids are read as strings and forwarded in an AudioRandomEvent.
                    String callRecordId = data.getString("callRecordId");
                    String callUid = data.getString("callUid");
                    RxBus.get().post(new AudioRandomEvent(callRecordId, callUid));
                } else if (first == CustomAttachment.CUSTOM_MSGONLINE_NOTIFY && second == CustomAttachment.CUSTOM_NEW_FRIEND_MSG_ADD) {
                    JSONObject data = (JSONObject) attachment.get("data");
                    String newFriendCnt = data.getString("newFriendApplyCnt");
                    RxBus.get().post(new NewFriendInfo(newFriendCnt));
                }
            }

        } catch (Exception e) {
            Logger.e(e.toString());
        }

    }
}
