/*
 * Provides the app's gift catalogue and gift-sending calls as RxJava Singles over a Retrofit
 * interface created through RxNet. One lazily created instance holds the gift list in memory. That
 * list is seeded from DemoCache at construction, and it is replaced and saved back to DemoCache
 * whenever a list request succeeds. Type filtering and id lookup read that shared list, and
 * filtering fetches it first when it is absent or empty. The send and friend calls take the
 * current uid and ticket from AuthModel at call time, and the personal send lowers the local gold
 * balance only after the server reports success.
 */
package com.talvomex.core.gift;

import com.talvomex.core.DemoCache;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.im.CustomAttachment;
import com.talvomex.core.im.bean.AddFriendInfo;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class GiftModel{
    public static final int SVG_PRICE = 10000;
    /**
     * Endpoint declarations for Retrofit; sendGift and sendRoomGift both post to the same send
     * path with different form fields.
     */
    private interface Api {
    @FormUrlEncoded
    @POST("/gift/send")
    Single<ServiceResult<String>> sendGift(@Field("sendType") int sendType,
                                           @Field("ext") String ext);

    @FormUrlEncoded
    @POST("/moments/send/gift")
    Single<ServiceResult<GiftReceiveInfo>> sendSquarePersonGift(@Field("giftSource") int giftSource,
                                                                @Field("momentId") String momentId,
                                                                @Field("uid") long uid,
                                                                @Field("targetUid") long targetUid,
                                                                @Field("giftId") int giftId,
                                                                @Field("giftNum") int giftNum,
                                                                @Field("ticket") String ticket);

    /**
     * targetUids is one form string, so sendPersonalGift passes a single uid as its decimal text.
     */
    @FormUrlEncoded
    @POST("/gift/send")
    Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(@Field("giftSource") int giftSource,
                                                              @Field("giftId") int giftId,
                                                              @Field("targetUids") String targetUids,
                                                              @Field("uid") long uid,
                                                              @Field("giftNum") int giftNum,
                                                              @Field("ticket") String ticket,
                                                              @Field("sendType") int sendType);

    @GET("/gift/list")
    Single<ServiceResult<GiftListInfo>> requestGiftInfos();

    @FormUrlEncoded
    @POST("/gift/exclusive/list")
    Single<ServiceResult<GiftListInfo>> reqExclusiveGiftInfos(@Field("roomUid") long roomUid);

    @FormUrlEncoded
    @POST("/user/relationship/friend/apply")
    Single<ServiceResult<AddFriendInfo>> addFriend(@Field("uid") long uid,
                                                         @Field("targetUid") long targetUid,
                                                         @Field("giftId") String giftId,
                                                         @Field("ticket") String ticket,
                                                         @Field("giftNum") int giftNum);
}

    /**
     * volatile so that a thread passing the unsynchronized null check in get sees a fully
     * constructed instance.
     */
    private volatile static GiftModel model;
    private Api api;
    /**
     * Shared gift catalogue; it may be null until the cache or a request supplies one.
     */
    private GiftListInfo giftListInfo;
    private List<CustomAttachment> giftQueue;

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads that both saw null from building two models.
     */
    public static GiftModel get() {
        if (model == null) {
            synchronized (GiftModel.class) {
                if (model == null)
                    model = new GiftModel();
            }
        }
        return model;
    }

    private GiftModel() {
        api = RxNet.create(Api.class);
        giftListInfo = DemoCache.readGiftList();
        giftQueue = new ArrayList<>();
        // Starts a refresh at construction, so the cached list may be replaced shortly after get
        // first returns.
        requestGiftInfos().subscribe();
    }

    private void addGiftMessage(CustomAttachment attachment) {
        giftQueue.add(attachment);
        giftQueue.size();
    }

    /**
     * The list produced by RxHelper's transformer replaces the in-memory catalogue and is saved,
     * so the next construction starts from the latest list.
     */
    private Single<GiftListInfo> requestGiftInfos() {
        return api.requestGiftInfos()
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<GiftListInfo>() {
                    @Override
                    public void accept(GiftListInfo listInfo) throws Exception {
                        giftListInfo = listInfo;
                        DemoCache.saveGiftList(giftListInfo);
                    }
                });
    }

    public Single<List<GiftInfo>> getGiftInfosByType(int type) {
        // Falls back to a request when nothing usable is cached. For example, gifts of types 1, 2
        // and 1 with type 1 yield the first and third gifts, in list order.
        if (giftListInfo == null || giftListInfo.getGift() == null || giftListInfo.getGift().size() <= 0) {
            return requestGiftInfos().flatMap(new Function<GiftListInfo, SingleSource<? extends List<GiftInfo>>>() {
                @Override
                public SingleSource<? extends List<GiftInfo>> apply(GiftListInfo listInfo) throws Exception {
                    List<GiftInfo> giftInfos = new ArrayList<>();
                    for (int i = 0; i < listInfo.getGift().size(); i++) {
                        GiftInfo giftInfo = listInfo.getGift().get(i);
                        if (giftInfo.getGiftType() == type) {
                            giftInfos.add(giftInfo);
                        }
                    }
                    return Single.just(giftInfos);
                }
            });

        } else {
            List<GiftInfo> giftInfos = new ArrayList<>();
            for (int i = 0; i < giftListInfo.getGift().size(); i++) {
                GiftInfo giftInfo = giftListInfo.getGift().get(i);
                if (giftInfo.getGiftType() == type) {
                    giftInfos.add(giftInfo);
                }
            }
            return Single.just(new ArrayList<>(giftInfos));
        }
    }


    /**
     * Sends the current user as uid and the argument as targetUid, with the gift id as text and a
     * gift count fixed at 1.
     */
    public Single<AddFriendInfo> addFriend(int giftId, long uid) {
        return api.addFriend(AuthModel.get().getCurrentUid(), uid, "" + giftId, AuthModel.get().getTicket(), 1)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 赠送私聊礼物，成功后扣除 goldPrice 金币
     */
    public Single<List<GiftReceiveInfo>> sendPersonalGift(int giftId, long uid, int goldPrice) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Reuses the room send endpoint with source 1, one gift and sendType 2; if the request
        // fails, no gold is deducted.
        return api.sendRoomGift(1, giftId, "" + uid, currentUid, 1,
                ticket,
                2)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<List<GiftReceiveInfo>>() {
                    @Override
                    public void accept(List<GiftReceiveInfo> giftReceiveInfos) throws Exception {
                        ChargeVm.get().minusGold(goldPrice);
                    }
                });
    }

    /**
     * 找到礼物信息 通过giftId
     * @param giftId
     * @return 礼物名等信息
     */
    public GiftInfo findGiftInfoById(int giftId) {
        // Linear scan that returns the first match; null when no list is loaded or no gift has
        // that id.
        if (giftListInfo != null) {
            for (int i = 0; i < giftListInfo.getGift().size(); i++) {
                GiftInfo giftInfo = giftListInfo.getGift().get(i);
                if (giftInfo.getGiftId() == giftId) {
                    return giftInfo;
                }
            }
        }
        return null;
    }

    public Single<GiftReceiveInfo> sendSquarePersonGift(String momentId, long uid, int giftId, int num, boolean prestige) {
        String ticket = AuthModel.get().getTicket();
        long uid1 = AuthModel.get().getCurrentUid();
        // Source is 2 when prestige is set, else 1; the uid argument is the recipient and the
        // current user is the sender.
        return api.sendSquarePersonGift(prestige ? 2 : 1, momentId, uid1, uid, giftId, num, ticket)
                .compose(RxHelper.singleMainResult(true));
    }
}
