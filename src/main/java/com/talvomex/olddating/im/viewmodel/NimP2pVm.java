/*
 * Holds the state of a one-to-one chat screen with the peer whose id is sessionId: both users'
 * profiles, flags for the add-friend button, block status and system account, and the remaining
 * message and audio counts. setSessionId has to run before onCreate, which loads the logged-in
 * user's and the peer's profiles into the observable fields. msgCount, sendMsg and the blacklist
 * calls each send the current uid, the peer id parsed to a long and the login ticket through the
 * api built by RxNet.create. msgCount is what refreshes the counts and the block and add-friend
 * flags. onDestroy resets the peer profile and those two flags, but keeps self and the counts.
 */
package com.talvomex.olddating.im.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.im.bean.MsgCountInfo;
import com.talvomex.core.utils.net.RxHelper;
import com.talvomex.olddating.im.NimFriendModel;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 单聊
 */

public class NimP2pVm extends BaseViewModel {

    public ObservableField<UserInfo> self = new ObservableField<>();
    public ObservableField<UserInfo> adverse = new ObservableField<>();
    //是否显示加好友
    public ObservableBoolean visibleAddFriend= new ObservableBoolean(false);
    //是否拉黑
    public ObservableBoolean blockFalg= new ObservableBoolean(false);
    //是否系统账号
    public ObservableBoolean isSysAcount= new ObservableBoolean(false);

    /**
     * Written by msgCount's success callback or the setter; it stays 0 until one of them runs.
     */
    private int avalCnt;
    public int getAvalCnt() {return avalCnt; }
    public void setAvalCnt(int avalCnt){ this.avalCnt = avalCnt; }
    private int avalAudioCnt;
    public int getAvalAudioCnt() {return avalAudioCnt; }
    public void setAvalAudioCnt(int avalAudioCnt){ this.avalAudioCnt = avalAudioCnt; }

    /**
     * Built once per instance in the constructor; every server call in this class goes through it.
     */
    private Api api;

    private String sessionId;



    /**
     * Lazy holder: INSTANCE is created the first time get() touches Helper, and class
     * initialization makes that happen once. The constructor is still public, so separate
     * instances with their own sessionId can also exist.
     */
    private static final class Helper {
        private static final NimP2pVm INSTANCE = new NimP2pVm();
    }

    public static NimP2pVm get() {

        return NimP2pVm.Helper.INSTANCE;
    }

    public NimP2pVm() {

        api = RxNet.create(Api.class);
    }


    /**
     * onCreate, msgCount, sendMsg, getAdverceInfo and the no-argument blacklist methods all read
     * this value, so set it first.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Static form of the two-id test that onCreate also applies to isSysAcount. A null sessionId
     * throws NullPointerException.
     */
    public static boolean isSysCount(String sessionId){
        return (sessionId.equals("90303650") || sessionId.equals("90303651"));
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Reads sessionId directly, so this depends on setSessionId having been called on this
        // instance.
        isSysAcount.set(sessionId.equals("90303650") || sessionId.equals("90303651"));
        // The two profile requests run independently, so self and adverse can be filled in either
        // order.
        UserModel.get().getLoginUserInfo()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        self.set(userInfo);
                    }
                });
        // Passes true as the second argument, while the fallback in getAdverceInfo uses the
        // one-argument getUserInfo.
        UserModel.get().getUserInfo(JavaUtil.str2long(sessionId), true)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        adverse.set(userInfo);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // get() hands out a shared instance, so clearing these stops a later chat from showing the
        // previous peer's profile and flags before its own data arrives.
        adverse.set(null);
        visibleAddFriend.set(false);
        blockFalg.set(false);
    }

    /**
     * 拉黑
     */
    public void addToBlackList() {
        addToBlackList(sessionId);
    }

    /**
     * Blocks the peer through NimFriendModel first. Only when that emits does it show the toast
     * and then report the block to the server. The server's reply is not used.
     */
    public void addToBlackList(String sessionId) {
        NimFriendModel.get().addToBlackList(sessionId)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        SingleToastUtil.showToast("拉黑成功");
                        api.addBlack(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId), AuthModel.get().getTicket())
                                .compose(RxHelper.singleMainResult()).subscribe();
                    }
                });
    }

    /**
     * 取消黑名单
     */
    public void removeToBlackList() {
        removeToBlackList(sessionId);
    }
    /**
     * Mirrors addToBlackList: it unblocks locally, shows a toast, then reports to
     * /user/relationship/unblock and ignores the reply.
     */
    public void removeToBlackList(String sessionId) {
        NimFriendModel.get().removeFromBlackList(sessionId)
                .subscribe(aBoolean -> {SingleToastUtil.showToast("取消拉黑成功");
                    api.removeBlack(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId), AuthModel.get().getTicket())
                            .compose(RxHelper.singleMainResult()).subscribe();});
    }

    /**
     * 获取对方信息
     */
    public Single<UserInfo> getAdverceInfo() {
        // Returns the cached peer profile if onCreate has already filled it, and only otherwise
        // asks UserModel.
        if (adverse.get() != null) {
            return Single.just(adverse.get());
        } else {
            return UserModel.get().getUserInfo(JavaUtil.str2long(sessionId))
                    .compose(bindToDestroy());
        }
    }

    /**
     * On success it copies the server's counts into avalCnt and avalAudioCnt and sets blockFalg.
     * Add-friend is shown only when friendFlag is true and the cached login user is not a girl.
     * For example, friendFlag true gives true for a male user and false for a female user.
     */
    public Single<MsgCountInfo> msgCount(){
       return api.msgCount(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<MsgCountInfo>() {
                   @Override
                   public void accept(MsgCountInfo msgCountInfo) throws Exception {
                       avalCnt = msgCountInfo.getAvalMsgCnt();
                       avalAudioCnt = msgCountInfo.getAvalAudioCnt();
                       blockFalg.set(msgCountInfo.isBlockFlag());
                       visibleAddFriend.set(msgCountInfo.isFriendFlag() && !UserModel.get().getCacheLoginUserInfo().isGirl());
                   }
               });
    }

    /**
     * Tells the server a message was sent. The ServiceResult is unwrapped to its String payload by
     * singleMainResult.
     */
    public Single<String> sendMsg(){
        return api.sendMsg(AuthModel.get().getCurrentUid(), JavaUtil.str2long(sessionId), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Each endpoint takes the caller uid, the peer as targetUid and the ticket: msgCount sends
     * them as query parameters and the POST methods as form fields.
     */
    interface Api {

        /**
         * 获取与对方聊天的剩余消息数量
         */
        @GET("/chat/msg/info")
        Single<ServiceResult<MsgCountInfo>> msgCount(@Query("uid") long uid, @Query("targetUid") long targetUid, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/chat/msg/send")
        Single<ServiceResult<String>> sendMsg(@Field("uid") long uid,
                                              @Field("targetUid") long targetUid,
                                              @Field("ticket") String ticket);

        /**
         * 加黑名单
         */
        @FormUrlEncoded
        @POST("/user/relationship/block")
        Single<ServiceResult<MsgCountInfo>> addBlack(@Field("uid") long uid,
                                                     @Field("targetUid") long targetUid,
                                                     @Field("ticket") String ticket);

        /**
         * 取消加黑名单
         */
        @FormUrlEncoded
        @POST("/user/relationship/unblock")
        Single<ServiceResult<MsgCountInfo>> removeBlack(@Field("uid") long uid,
                                                        @Field("targetUid") long targetUid,
                                                        @Field("ticket") String ticket);
    }
}
