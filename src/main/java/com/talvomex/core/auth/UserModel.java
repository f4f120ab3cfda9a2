/*
 * Keeps profiles of the logged-in user and of other users, fetching them over a Retrofit-style Api
 * built by RxNet and returning RxJava Singles. It holds two shared pieces of state:
 * currentUserInfo for the logged-in user, seeded from DemoCache, and a 50-entry LruCache keyed by
 * uid. saveCache is the usual write path. It updates the LRU and, when the uid equals AuthModel's
 * current uid, also replaces currentUserInfo and persists it through DemoCache. Read methods
 * mostly check the cache before calling /user/get, while edit, registration and photo calls
 * refresh the cache and post UserInfoUpdateEvent on RxBus so listeners see the new profile. Most
 * requests read uid and ticket from AuthModel when the method is called, so a logged-in session
 * has to exist first.
 */
package com.talvomex.core.auth;

import android.text.TextUtils;
import android.util.LruCache;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.talvomex.core.DemoCache;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.auth.event.CompleteUserInfo;
import com.talvomex.core.auth.event.UserInfoUpdateEvent;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.circle.UserPhoto;
import com.talvomex.core.home.MinePageInfo;
import com.talvomex.core.utils.net.BaseException;
import com.talvomex.core.utils.net.RxHelper;
import com.umeng.analytics.MobclickAgent;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.DeviceUuidFactory;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.codec.DESUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p> 用户信息. <p>
 */
public class UserModel extends BaseViewModel {
    public final static int TYPE_HOME = 1;
    public final static int TYPE_ATTENTION = 2;

    /**
     * Replaces the logged-in profile directly, without writing mInfoCache or DemoCache as
     * saveCache does.
     */
    public void setCurrentUserInfo(UserInfo currentUserInfo) {
        this.currentUserInfo = currentUserInfo;
    }

    /**
     * Instance field initializers run before this body, so currentUserInfo already holds
     * DemoCache's stored profile here. Seeding it into mInfoCache makes cache lookups for that uid
     * succeed before any network call.
     */
    private UserModel() {
        if (currentUserInfo != null) {
            mInfoCache.put(currentUserInfo.getUid(), currentUserInfo);
        }
    }

    /**
     * Holder idiom: INSTANCE is built when Helper is first loaded, which happens on the first
     * get() call, and JVM class initialization guarantees it is built once.
     */
    private static final class Helper {
        public static final UserModel INSTANCE = new UserModel();
    }

    public static UserModel get() {
        return Helper.INSTANCE;
    }

    private static final String TAG = "UserModel";

    /**
     * Every request in this class goes through this proxy of the Api interface declared at the
     * bottom.
     */
    private final Api api = RxNet.create(Api.class);

    /**
     * 当前用户信息
     */
    private UserInfo currentUserInfo = DemoCache.readCurrentUserInfo();

    /**
     * 用户基本信息缓存
     */
    private LruCache<Long, UserInfo> mInfoCache = new LruCache<>(50);


    /**
     * 保存userinfo信息
     *
     * @param uid
     * @param uInfo
     */
    public void saveCache(long uid, UserInfo uInfo) {
        // Non-positive uids and null profiles are ignored without error. For example, saveCache(0,
        // info) stores nothing.
        if (uid > 0 && uInfo != null) {
            // Only the logged-in user's profile is promoted to currentUserInfo and persisted.
            // Other users stay in the in-memory LRU only.
            if (uid == AuthModel.get().getCurrentUid()) {
                currentUserInfo = uInfo;
                DemoCache.saveUserInfo(uInfo);
            }
            mInfoCache.put(uid, uInfo);
        }
    }

    /**
     * Starts the refresh and discards the Single. The result reaches the app only through
     * saveCache and the UserInfoUpdateEvent posted in updateCurrentUserInfo(long).
     */
    public void onLogin(long uid) {
        updateCurrentUserInfo(uid).subscribe();
    }

    /**
     * Clears only currentUserInfo. mInfoCache and the DemoCache copy keep whatever they held.
     */
    public void onLogout() {
        currentUserInfo = null;
    }


    /**
     * 获取当前用户信息.
     */
    public Single<UserInfo> updateCurrentUserInfo() {
        // The uid is taken from AuthModel when this method is called, not when the returned Single
        // is subscribed.
        return updateCurrentUserInfo(AuthModel.get().getCurrentUid());
    }

    /**
     * 获取当前用户信息.
     */
    private Single<UserInfo> updateCurrentUserInfo(final long uid) {
        // Fetches /user/get, delays the result by 200 ms, then checks it. A response that fails
        // isSuccess or carries no data becomes "invalid userInfo".
        return api.requestUserInfo(String.valueOf(uid))
                .delay(200, TimeUnit.MILLISECONDS)
                .flatMap(userResult -> {
                    if (userResult != null && userResult.isSuccess() && userResult.getData() != null) {
                        UserInfo userInfo = userResult.getData();

                        // Caching happens before the nick check, so a freshly registered user with
                        // no nick is still cached even though the Single then fails.
                        saveCache(uid, userInfo);
                        //第一次注册之后需要设置昵称
                        if (TextUtils.isEmpty(userInfo.getNick())) {
                            // An empty nick is turned into a "need nick" error so the caller can
                            // send a first-time user to nickname setup instead of treating the
                            // fetch as success.
                            return Single.error(new BaseException("need nick"));
                        }
                        return Single.just(userResult.getData());
                    }

                    return Single.error(new BaseException("invalid userInfo"));
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(userInfo -> {
                    // Runs only when the nick check passed. The event is posted and the same
                    // object is saved again after RxHelper.handleSchedulers has been applied.
                    RxBus.get().post(new UserInfoUpdateEvent(userInfo));
                    saveCache(uid, userInfo);
                });
    }


    /**
     * 更新MinePage信息
     *
     * @param uid
     * @param ticket
     * @return
     */
    public Single<MinePageInfo> getMinePage(long uid, String ticket) {
        // Passes the given uid and ticket straight through; the MinePageInfo result is not cached.
        return api.getMinePage(uid, ticket)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Always hits the network, unlike getUserInfo. singleMainResult unwraps the ServiceResult, and
     * the unwrapped profile is cached on success.
     */
    public Single<UserInfo> requestUserInfo(final long userId) {
        return api.requestUserInfo(String.valueOf(userId))
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        saveCache(userId, userInfo);
                    }
                });
    }

    /**
     * @param pPwd
     * @return
     */
    public Single<String> verifyPaymentPassword(String pPwd) {
        // The password is sent as given, while setPayPwd and resetPayPwd encode theirs with
        // DESUtils.DESAndBase64 first.
        return api.verifyPaymentPassword(AuthModel.get().getCurrentUid(), pPwd)
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * Resolves a profile with an optional cache bypass. Any uid of 0 or below fails at once. With
     * isRefresh false, a cached entry is returned without a request; for example, getUserInfo(7,
     * false) after uid 7 was cached emits that cached object.
     */
    public Single<UserInfo> getUserInfo(final long uid, boolean isRefresh) {

        if (uid <= 0) {
            return Single.error(new BaseException("uid不合法"));
        }
        if (!isRefresh) {

            if (mInfoCache.get(uid) != null) {
                return Single.just(mInfoCache.get(uid));
            }
        }
        // Thread hopping is set here with io and mainThread rather than through an RxHelper
        // transformer.
        return api.requestUserInfo(String.valueOf(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(userInfoServiceResult -> {
                    // The success flag is not checked here. Any response whose data is non-null is
                    // cached and emitted, and null data becomes an error.
                    UserInfo userInfo = userInfoServiceResult.getData();
                    if (userInfo != null) {
                        saveCache(uid, userInfo);
                        return Single.just(userInfo);
                    }
                    return Single.error(new BaseException("服务器返回的userInfo字段为空"));
                });

    }

    @Deprecated
    public UserInfo getCacheUserInfoByUid(final long uid) {
        // Same lookup with isForce false: a network fetch is started only on a cache miss.
        return getCacheUserInfoByUid(uid, false);
    }

    /**
     * @param uid
     * @param isForce 是否强制从服务器获取
     * @return
     */
    public UserInfo getCacheUserInfoByUid(final long uid, boolean isForce) {
        // Only uid 0 short-circuits to null. Negative uids reach the cache lookup and may trigger
        // a request.
        if (uid == 0) {
            return null;
        }
        UserInfo userInfo = mInfoCache.get(uid);
        // Returns synchronously whatever the cache holds, possibly null. On a miss or when forced,
        // it also starts a background fetch whose result only lands in the cache. For example, the
        // first call for uid 42 returns null, and a later call returns the fetched profile.
        if (userInfo == null || isForce) {
            UserModel.get().requestUserInfo(uid)
                    .subscribe();
        }
        return userInfo;
    }

    /**
     * 获取我的信息.
     */
    public Single<UserInfo> getMineUserInfo() {
        // Goes through the cache-first getUserInfo(long), so a cached current user is returned
        // without a request.
        return getUserInfo(AuthModel.get().getCurrentUid());
    }

    public Single<Boolean> isMale() {
        // Emits true only when gender equals UserInfo.GENDER_MALE; any other value gives false.
        // Lookup errors pass through to the subscriber.
        return UserModel.get().getMineUserInfo()
                .flatMap(userInfo -> {
                    if (userInfo.getGender() == UserInfo.GENDER_MALE) {
                        return Single.just(true);
                    } else
                        return Single.just(false);
                })
                .doOnError(throwable -> {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户信息.
     */
    public Single<UserInfo> getUserInfo(final long uid) {
        // Only uid 0 is rejected. On a miss it delegates to requestUserInfo, which caches the
        // result, so later calls are served from memory.
        if (uid == 0) {
            return Single.error(new Throwable("uid为0"));
        }
        UserInfo userInfo = mInfoCache.get(uid);
        if (userInfo == null) {
            return requestUserInfo(uid);
        }
        return Single.just(userInfo);
    }

    /**
     * 如果是本人则使用本地信息
     *
     * @return
     */
    public Single<UserInfo> getLoginUserInfo() {

        // Returns the in-memory current profile as is, with no check against AuthModel's current
        // uid, unlike getCacheLoginUserInfo. A request is made only when it is null.
        if (currentUserInfo == null) {
            return requestUserInfo(AuthModel.get().getCurrentUid());
        }
        return Single.just(currentUserInfo);

    }

    public UserInfo getCacheLoginUserInfo() {
        // currentUserInfo is trusted only when its uid matches the logged-in uid. Otherwise the
        // cache is consulted, which may start a background fetch. An empty UserInfo is returned
        // instead of null so callers can read fields directly.
        if (currentUserInfo == null || currentUserInfo.getUid() != AuthModel.get().getCurrentUid()) {
            UserInfo loginUser = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
            if (loginUser == null)
                return new UserInfo();
            else
                return loginUser;
        }
        return currentUserInfo;
    }


    public void requestCompleteUserInfo(final UserInfo reqBean, String shareChannel, String shareUid, String roomUid,
                                        String shareCode) {
        if (StringUtils.isEmpty(String.valueOf(reqBean.getUid()))) {
            return;
        }

        String ticket = AuthModel.get().getTicket();
        String birth = null;

        String nick = null;
        if (!StringUtils.isEmpty(reqBean.getNick()))
            nick = reqBean.getNick();

        String avatar = null;
        if (!StringUtils.isEmpty(reqBean.getAvatar()))
            avatar = reqBean.getAvatar();

        String gender = null;
        if (reqBean.getGender() > 0)
            gender = String.valueOf(reqBean.getGender());

        if (StringUtils.isEmpty(shareChannel))
            shareChannel = null;

        if (StringUtils.isEmpty(shareUid))
            shareUid = null;

        // roomUid is kept only when it is non-empty and all digits. For example, "123" is sent,
        // while "12a" becomes null and is omitted.
        if (StringUtils.isEmpty(roomUid) || !isNumeric(roomUid))
            roomUid = null;

        //情感类型 1:热恋中 2:有基友 3:有闺蜜 4:单身汪 5:暗恋
        int emotion = 0;
        // Maps the Chinese emotion label to codes 1 to 5 in the order given above. Any other label
        // leaves emotion at 0.
        if (reqBean.getEmotion().equals("热恋中")) {
            emotion = 1;
        } else if (reqBean.getEmotion().equals("有基友")) {
            emotion = 2;
        } else if (reqBean.getEmotion().equals("有闺蜜")) {
            emotion = 3;
        } else if (reqBean.getEmotion().equals("单身汪")) {
            emotion = 4;
        } else if (reqBean.getEmotion().equals("暗恋")) {
            emotion = 5;
        }


        // The call is subscribed here, so the caller gets no Single. Outcomes are reported only
        // through RxBus events and toasts. signture, userVoice, voiceDura, region and userDesc are
        // passed as null, and the device identifier comes from DeviceUuidFactory.getIMEI.
        api.completeUserInfo(ticket, String.valueOf(reqBean.getUid()), birth, nick, avatar, gender, shareChannel,
                shareUid, roomUid, shareCode, null, null, null, null, null, emotion
                , DeviceUuidFactory.getIMEI(BasicConfig.INSTANCE.getAppContext()
                ))
                .compose(RxHelper.singleMainResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        LogUtil.e("完善资料成功");
                        // The profile is cached before the events below are posted, so a listener
                        // that reads the cache on receipt sees the registered profile.
                        saveCache(userInfo.getUid(), userInfo);
                        // 注册
                        Map<String, Object> param = new HashMap<String, Object>();
                        param.put("userid", userInfo.getUid());
                        // Sends the "__register" analytics event to Umeng with the new user's uid
                        // as the only parameter.
                        MobclickAgent.onEventObject(BasicConfig.INSTANCE.getAppContext(), "__register", param);

                        // CompleteUserInfo is posted before UserInfoUpdateEvent. Listeners for
                        // both see them in that order.
                        RxBus.get().post(new CompleteUserInfo());
                        RxBus.get().post(new UserInfoUpdateEvent(userInfo));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The plain string "hide" is posted on RxBus before the error toast is
                        // shown.
                        RxBus.get().post("hide");
                        SingleToastUtil.showToast(e.getMessage());
                    }
                });
    }


    /**
     * 工具方法
     *
     * @param str 若字符串为字符, 则返回 false
     *            若字符串为数字, 则返回 true
     * @return
     */
    public boolean isNumeric(String str) {
        // The pattern is compiled on every call, and matches() requires the whole string to be
        // digits. "007" gives true, "-1" gives false, and "" gives true, which is why callers test
        // for emptiness first.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Full profile edit. It sends birth, nick, avatar, gender, userDesc, height, income,
     * maritalStatus and education. Fields with no value here are passed as "" rather than null, so
     * they are still sent with empty values, and emotion is fixed at 0.
     */
    public Single<UserInfo> editUserInfo(final UserInfo reqBean) {
        return api.updateUserInfo(AuthModel.get().getTicket(), String.valueOf(reqBean.getUid()),
                reqBean.getBirthString(), reqBean.getNick(), reqBean.getAvatar(), String.valueOf(reqBean.getGender()),
                "", "", "", "", "", "",
                "", "", reqBean.getUserDesc(), 0, DeviceUuidFactory.getPopDeviceId(BasicConfig.INSTANCE.getAppContext()),
                reqBean.getHeight(), reqBean.getIncome(), reqBean.getMaritalStatus(), reqBean.getEducation())
                .compose(RxHelper.<UserInfo>singleMainResult(true))
                .flatMap(new Function<UserInfo, SingleSource<UserInfo>>() {
                    // The edit response is used only for its uid. The profile is then fetched
                    // again from /user/get, and that fetched copy is cached and emitted.
                    @Override
                    public SingleSource<UserInfo> apply(UserInfo userInfo) throws Exception {
                        return api.requestUserInfo(String.valueOf(userInfo.getUid()))
                                .compose(RxHelper.<UserInfo>singleMainResult());
                    }
                })
                .compose(RxHelper.<UserInfo>handleSchedulers())
                .doOnSuccess(data -> saveCache(data.getUid(), data))
                .doOnError(new Consumer<Throwable>() {
                    // Failures are shown as a toast and still reach the subscriber, because
                    // doOnError does not consume the error.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * 资料修改
     *
     * @param reqBean
     * @return
     */
    public Single<UserInfo> requestUpdateUserInfo(final UserInfo reqBean) {
        if (StringUtils.isEmpty(String.valueOf(reqBean.getUid()))) {
            // 抛错
            return Single.error(new BaseException("empty uid"));
        }

        // Sparse update: only nick, avatar, gender (when above 0) and emotion carry values. The
        // other nullable fields are left out of the form, but userDesc is sent as "".
        String ticket = AuthModel.get().getTicket();
        String birth = null;

        String nick = null;
        if (!StringUtils.isEmpty(reqBean.getNick()))
            nick = reqBean.getNick();

        String signture = null;

        String userVoice = null;

        String voiceDura = null;

        String avatar = null;
        if (!StringUtils.isEmpty(reqBean.getAvatar())) {
            avatar = reqBean.getAvatar();
        }

        String region = null;

        //情感类型
        int emotion = 0;
        if (reqBean.getEmotion().equals("热恋中")) {
            emotion = 1;
        } else if (reqBean.getEmotion().equals("有基友")) {
            emotion = 2;
        } else if (reqBean.getEmotion().equals("有闺蜜")) {
            emotion = 3;
        } else if (reqBean.getEmotion().equals("单身汪")) {
            emotion = 4;
        } else if (reqBean.getEmotion().equals("暗恋")) {
            emotion = 5;
        }

        String gender = null;
        if (reqBean.getGender() > 0)
            gender = String.valueOf(reqBean.getGender());
        // Same edit-then-refetch flow as editUserInfo. The device id comes from getPopDeviceId,
        // and height, income, maritalStatus and education are omitted.
        return api.updateUserInfo(ticket, String.valueOf(reqBean.getUid()), birth, nick, avatar, gender, null,
                null, null, null, signture, userVoice, voiceDura, region, "", emotion,
                DeviceUuidFactory.getPopDeviceId(BasicConfig.INSTANCE.getAppContext()), null, null, null, null)
                .compose(RxHelper.<UserInfo>singleMainResult())
                .flatMap(new Function<UserInfo, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserInfo userInfo) throws Exception {
                        return api.requestUserInfo(String.valueOf(userInfo.getUid()))
                                .compose(RxHelper.<UserInfo>singleMainResult());
                    }
                })
                .compose(RxHelper.<UserInfo>handleSchedulers())
                .doOnSuccess(data -> saveCache(data.getUid(), data))
                .doOnError(new Consumer<Throwable>() {
                    // The error consumer is empty here, so errors reach the subscriber without a
                    // toast.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * 个人图集上传
     *
     * @param picUrl
     * @return
     */
    public Single<ServiceResult<String>> requestAddPhoto(final String picUrl) {
        // The photo URL and uid go as query parameters. A null or unsuccessful result becomes a
        // BaseException carrying the server message, or "" when the result is null.
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.addPhoto(ticket, picUrl, String.valueOf(uid))
                .flatMap(serviceResult -> {
                    if (serviceResult == null || !serviceResult.isSuccess()) {
                        return Single.error(new BaseException(serviceResult == null ? "" : serviceResult.getMessage()));
                    }
                    return Single.just(serviceResult);
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> stringServiceResult) throws Exception {
                        // After a successful upload, the photo list is refreshed in the
                        // background, which rewrites currentUserInfo's private photo list.
                        requestUserPhoto().subscribe();
                    }
                });
    }

    /**
     * 重置支付密码
     * @param preAndreNewPwd
     * @return
     */
    public Single<String> resetPayPwd(String preAndreNewPwd, String newPassword) {

        // Both the old and the new password are encoded with DESUtils.DESAndBase64 before being
        // sent as query parameters.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String oldPasswd = DESUtils.DESAndBase64(preAndreNewPwd);
        String newPasswd = DESUtils.DESAndBase64(newPassword);
        String ticket = AuthModel.get().getTicket();
        return api.resetPayPwd(uid, oldPasswd, newPasswd, ticket).flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                // Success maps to the fixed text "重置成功". Failure carries the server's message as a
                // BaseException.
                if (stringServiceResult.isSuccess()) {
                    return Single.just("重置成功");
                } else {
                    return Single.error(new BaseException(stringServiceResult.getMessage()));
                }
            }
        })
                .compose(RxHelper.<String>handleSchedulers());
    }


    /**
     * 个人图集删除
     *
     * @param pid
     * @return
     */
    public Single<ServiceResult<String>> requestDeletePhoto(long pid) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        // Mirrors requestAddPhoto. pid is sent as a string, and a successful delete also triggers
        // requestUserPhoto in the background.
        return api.deletePhoto(ticket, String.valueOf(uid), String.valueOf(pid))
                .flatMap(serviceResult -> {
                    if (serviceResult == null || !serviceResult.isSuccess()) {
                        return Single.error(new BaseException(serviceResult == null ? "" : serviceResult.getMessage()));
                    }
                    return Single.just(serviceResult);
                })
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(serviceResult -> requestUserPhoto().subscribe());
    }


    /**
     * 刷新用户图集
     */
    public Single<List<UserPhoto>> requestUserPhoto() {
        // Fetches the current user's photo list.
        return api.getUserPhoto(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<List<UserPhoto>>singleMainResult())
                .doOnSuccess(new Consumer<List<UserPhoto>>() {
                    @Override
                    public void accept(List<UserPhoto> photoList) throws Exception {
                        // Rewrites the existing private photo list in place rather than replacing
                        // the list object. A null currentUserInfo or a null list means no change
                        // and no event.
                        if (currentUserInfo != null) {
                            List<UserPhoto> dbPhotoList = currentUserInfo.getPrivatePhoto();
                            if (dbPhotoList != null) {
                                dbPhotoList.clear();
                                // Collections.reverse reorders the emitted list itself, so
                                // subscribers also receive it reversed. For example, a server list
                                // [a, b, c] becomes [c, b, a].
                                Collections.reverse(photoList);
                                dbPhotoList.addAll(photoList);
                                RxBus.get().post(new UserInfoUpdateEvent(currentUserInfo));
                            }
                        }
                    }
                });
    }

    /**
     * 设置支付密码
     * @param newPwd
     * @return
     */
    public Single<String> setPayPwd(String newPwd) {

        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        // Only the new password is encoded, and it is sent with uid and ticket as query
        // parameters. Success maps to "设置成功".
        String newPasswd = DESUtils.DESAndBase64(newPwd);
        String ticket = AuthModel.get().getTicket();
        return api.setPayPwd(uid, newPasswd, ticket).flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if (stringServiceResult.isSuccess()) {
                    return Single.just("设置成功");
                } else {
                    return Single.error(new BaseException(stringServiceResult.getMessage()));
                }
            }
        })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * 获取分享码
     *
     * @return
     */

    public Single<String> getShareCode() {
        // Asks for a share code for the current uid; no ticket is sent.
        return api.getShareCode(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<String>singleMainResult());
    }

    // 未成年模式接口

    /**
     * 未成年开启
     *
     * @param securityPwd
     * @return
     */
    public Single<String> openTeenagerMode(String securityPwd) {

        // securityPwd is sent as given. The true flag passed to singleMainResult differs from the
        // default form used elsewhere.
        return api.openTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), securityPwd)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * 未成年关闭
     *
     * @param securityPwd
     * @return
     */
    public Single<String> closeTeenagerMode(String securityPwd) {
        // Same request shape as openTeenagerMode, sent to the close endpoint.
        return api.closeTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), securityPwd)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    // 未成年接口结束

    /**
     * 认证通知接口
     * states 是 Integer 3认证通过,6认证拒绝
     */
    public Single<String> certificationNotify(String token, int status) {
        // bussType is always the literal "2", and status is forwarded as the statusCode field.
        return api.certificationNotify(AuthModel.get().getCurrentUid(), token, status, AuthModel.get().getTicket(), "2")
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * 查看用户信息接口，添加访客
     */
    public Single<Object> visitUser(long uid, long targetUid) {
        // Both uids come from the caller rather than AuthModel, and the result is passed through
        // as an Object.
        return api.visitUser(uid, targetUid)
                .compose(RxHelper.<Object>singleMainResult(false));
    }

    /**
     * 注销用户
     */
    public Single<String> logout(String code) {
        // Sends the current uid, ticket and the caller's code to the user/cancel endpoint. The
        // local session and caches are not cleared here.
        return api.logout(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), code)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * 随机生成昵称
     */
    public Single<JsonObject> randomNick(int gender) {
        // Gender is a query parameter, and the nickname comes back as a raw Gson JsonObject.
        return api.randomNick(gender)
                .compose(RxHelper.<JsonObject>singleMainResult(true));
    }

    /**
     * 首页用户是否展示被follow打招呼功能
     * 0 不展示， 1 展示
     */
    public Single<String> setIsFollowInRoom(int isFollow) {
        // isFollow is forwarded unchanged; the 0 and 1 meanings above are not checked here.
        return api.setIsFollowInRoom(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), isFollow)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * 设置面对面打招呼
     * state 是 Integer 1：开通  2：关闭
     */
    public Single<String> setLocationShow(int state) {
        // state is sent in the form field named flag.
        return api.setLocationShow(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), state)
                .compose(RxHelper.<String>singleMainResult(false));
    }

    /**
     * 检查面对面打招呼开关状态
     * uid  是Long 用户id
     */
    public Single<Boolean> checkLocationShow() {
        // The server's Boolean is unwrapped by singleMainResult(false).
        return api.checkLocationShow(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<Boolean>singleMainResult(false));
    }

    /**
     * 修改价格
     */
    public Single<String> updatePrice(int singlePrice, int singleSoundPrice, int singleVideoPrice) {
        // The three prices go to the chatPrice, voicePrice and videoPrice fields; the ticket is
        // not sent.
        return api.updatePrice(AuthModel.get().getCurrentUid(), singlePrice, singleSoundPrice, singleVideoPrice)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * 用户音频认证状态
     * ticket	true	String	请求校验票据
     * uid	true	String	请求用户ID
     * micAuth	false	Integer	音频认证状态 0:未认证 1:已认证 -1:拒绝
     */
    public Single<UserInfo> updateAudioAuth(int auth) {
        // Posts only micAuth to user/v2/edit. The returned UserInfo is not written to the cache.
        return api.updateUserAudioAuth(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), auth)
                .compose(RxHelper.<UserInfo>singleMainResult(true));
    }

    /**
     * 用户视频认证状态
     * ticket	true	String	请求校验票据
     * uid	true	String	请求用户ID
     * camAuth	false	Integer	视频认证状态
     */
    public Single<UserInfo> updateVedioAuth(int auth) {
        // Same endpoint as updateAudioAuth, but it sets camAuth; the result is not cached either.
        return api.updateUserVedioAuth(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), auth)
                .compose(RxHelper.<UserInfo>singleMainResult(true));
    }

    /**
     * 保存当前用户位置
     * uid	true	String	请求用户ID
     * ticket	true	String	请求校验票据
     * latitude	true	Double	纬度
     * longitude	true	Double	经度
     * province	true	String	省份
     * city	true	String	城市
     * street	true	String	区街道
     */
    public Single<String> saveMyLocation(double latitude, double longitude, String province, String city, String street) {
        // Coordinates and address parts are forwarded unchanged with the current uid and ticket.
        return api.saveMyLocation(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), latitude, longitude, province, city, street)
                .compose(RxHelper.<String>singleMainResult(false));
    }

    private interface Api {

        /**
         * 请求用户信息.
         */
        @GET("/user/get")
        Single<ServiceResult<UserInfo>> requestUserInfo(@Query("uid") String uid);


        /**
         * 搜索用户.
         */
        @GET("/search/user")
        Single<ServiceResult<UserInfo>> searchUserInfo(@Query("key") String key, @Query("pageSize") String pageSize,
                                                       @Query("pageNo") String pageNumber);

        /**
         * 补充用户信息.
         */
        @FormUrlEncoded
        @POST("user/v2/register")
        Single<ServiceResult<UserInfo>> completeUserInfo(
                @Field("ticket") String ticket,
                @Field("uid") String uid,
                @Field("birth") String birth,
                @Field("nick") String nick,
                @Field("avatar") String avatar,
                @Field("gender") String gender,
                @Field("shareChannel") String shareChannel,
                @Field("shareUid") String shareUid,
                @Field("roomUid") String roomUid,
                @Field("shareCode") String shareCode,
                @Field("signture") String signture,
                @Field("userVoice") String userVoice,
                @Field("voiceDura") String voiceDura,
                @Field("region") String region,
                @Field("userDesc") String userDesc,
                @Field("emotion") int emotion,
                @Field("androidId") String androidId);

        /**
         * 资料修改
         */
        @FormUrlEncoded
        @POST("user/v2/edit")
        Single<ServiceResult<UserInfo>> updateUserInfo(
                @Field("ticket") String ticket,
                @Field("uid") String uid,
                @Field("birth") String birth,
                @Field("nick") String nick,
                @Field("avatar") String avatar,
                @Field("gender") String gender,
                @Field("shareChannel") String shareChannel,
                @Field("shareUid") String shareUid,
                @Field("roomUid") String roomUid,
                @Field("shareCode") String shareCode,
                @Field("signture") String signture,
                @Field("userVoice") String userVoice,
                @Field("voiceDura") String voiceDura,
                @Field("region") String region,
                @Field("userDesc") String userDesc,
                @Field("emotion") int emotion,
                @Field("androidId") String androidId,
                @Field("height") String height,
                @Field("income") String income,
                @Field("maritalStatus") String maritalStatus,
                @Field("education") String education
        );

        /**
         * 个人图集上传
         */
        @POST("/photo/v2/upload")
        Single<ServiceResult<String>> addPhoto(
                @Query("ticket") String ticket,
                @Query("photoStr") String photoStr,
                @Query("uid") String uid
        );


        /**
         * 个人图集删除
         */
        @POST("/photo/delPhoto")
        Single<ServiceResult<String>> deletePhoto(
                @Query("ticket") String ticket,
                @Query("uid") String uid,
                @Query("pid") String pid
        );

        /**
         * 获取用户个人图集
         */
        @GET("/photo/v2/list")
        Single<ServiceResult<List<UserPhoto>>> getUserPhoto(
                @Query("uid") long uid,
                @Query("ticket") String ticket
        );


        /**
         * 修改支付密码
         */
        @POST("purse/payment/passwd/modify")
        Single<ServiceResult<String>> resetPayPwd(
                @Query("uid") String uid,
                @Query("oldPasswd") String oldPasswd,
                @Query("newPasswd") String newPasswd,
                @Query("ticket") String ticket);

        /**
         * 校验支付密码
         */
        @FormUrlEncoded
        @POST("purse/payment/passwd/check")
        Single<ServiceResult<String>> verifyPaymentPassword(
                @Field("uid") long uid,
                @Field("passwd") String passwd
        );

        /**
         * 获取请求我的信息
         */
        @GET("/user/mine")
        Single<ServiceResult<MinePageInfo>> getMinePage(@Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 获取分享码.
         */
        @FormUrlEncoded
        @POST("user/shareCode")
        Single<ServiceResult<String>> getShareCode(
                @Field("uid") long uid);


        /**
         * 打开未成年模式
         */
        @FormUrlEncoded
        @POST("user/adolescent/open")
        Single<ServiceResult<String>> openTeenagerMode(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("securityPwd") String securityPwd);

        /**
         * 关闭未成年模式
         */
        @FormUrlEncoded
        @POST("user/adolescent/close")
        Single<ServiceResult<String>> closeTeenagerMode(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("securityPwd") String securityPwd);

        /**
         * 设置未成年模式密码
         * 此处传入的是重置后的密码
         */
        @FormUrlEncoded
        @POST("user/security/reset")
        Single<ServiceResult<String>> setTeenagerPwd(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("securityPwd") String securityPwd);

        /**
         * 设置/重置支付密码
         */
        @POST("purse/payment/passwd/reset")
        Single<ServiceResult<String>> setPayPwd(
                @Query("uid") String uid,
                @Query("newPasswd") String newPasswd,
                @Query("ticket") String ticket);

        /**
         * 认证通知
         * states 是 Integer 3认证通过,6认证拒绝
         */
        @FormUrlEncoded
        @POST("certification/notify")
        Single<ServiceResult<String>> certificationNotify(@Field("uid") long uid,
                                                          @Field("token") String token,
                                                          @Field("statusCode") int states,
                                                          @Field("ticket") String ticket,
                                                          @Field("bussType") String bussType);

        /**
         * 查看用户信息接口，
         */
        @FormUrlEncoded
        @POST("visit/user/doVisit")
        Single<ServiceResult<Object>> visitUser(@Field("uid") long uid,
                                                @Field("targetUid") long targetUid);

        /**
         * 注销用户
         */
        @FormUrlEncoded
        @POST("user/cancel")
        Single<ServiceResult<String>> logout(@Field("uid") long uid,
                                             @Field("ticket") String tickect,
                                             @Field("code") String code);

        /**
         * 随机生成昵称
         */
        @GET("user/get/random/nick")
        Single<ServiceResult<JsonObject>> randomNick(@Query("gender") int gender);

        /**
         * 首页用户是否展示被follow打招呼功能
         * * 0 不展示， 1 展示
         */
        @FormUrlEncoded
        @POST("/user/isFollowInRoom")
        Single<ServiceResult<String>> setIsFollowInRoom(@Field("uid") long uid,
                                                        @Field("ticket") String tickect,
                                                        @Field("isFollow") int isFollow);

        /**
         * 设置面对面打招呼
         * state 是 Integer 1：开通  2：关闭
         */
        @FormUrlEncoded
        @POST("/user/meet/nearby/location/show")
        Single<ServiceResult<String>> setLocationShow(@Field("uid") long uid,
                                                      @Field("ticket") String tickect,
                                                      @Field("flag") int flag);

        /**
         * 检查面对面打招呼开关状态
         * uid  是Long 用户id
         */
        @GET("/user/meet/nearby/check/location/show")
        Single<ServiceResult<Boolean>> checkLocationShow(@Query("uid") long uid,
                                                         @Query("ticket") String tickect);

        /**
         * 设置价格
         */
        @FormUrlEncoded
        @POST("/user/toll/config/update")
        Single<ServiceResult<String>> updatePrice(@Field("uid") long uid,
                                                  @Field("chatPrice") int singlePrice,
                                                  @Field("voicePrice") int singleSoundPrice,
                                                  @Field("videoPrice") int singleVideoPrice);

        /**
         * 修改用户音频认证状态
         */
        @FormUrlEncoded
        @POST("user/v2/edit")
        Single<ServiceResult<UserInfo>> updateUserAudioAuth(@Field("uid") long uid,
                                                            @Field("ticket") String ticket,
                                                            @Field("micAuth") int auth);

        /**
         * 修改用户视频认证状态
         */
        @FormUrlEncoded
        @POST("user/v2/edit")
        Single<ServiceResult<UserInfo>> updateUserVedioAuth(@Field("uid") long uid,
                                                            @Field("ticket") String ticket,
                                                            @Field("camAuth") int auth);

        /**
         * 保存当前用户位置
         */
        @FormUrlEncoded
        @POST("/user/meet/nearby/location/save")
        Single<ServiceResult<String>> saveMyLocation(@Field("uid") long uid,
                                                     @Field("ticket") String ticket,
                                                     @Field("latitude") double latitude,
                                                     @Field("longitude") double longitude,
                                                     @Field("province") String province,
                                                     @Field("city") String city,
                                                     @Field("street") String street);

    }

}
