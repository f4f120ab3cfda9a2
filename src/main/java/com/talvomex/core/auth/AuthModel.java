/*
 * Manages sign-in as a lazily created singleton: it gets an access token from the backend's
 * /oauth/token endpoint by password, SMS code, one-key token or a WeChat/QQ authorization,
 * exchanges that token for tickets, then logs into the NIM messaging SDK with the account's uid
 * and NetEase token. The token and ticket steps update both the in-memory fields and DemoCache, so
 * a later autoLogin can resume from storage. Each login Single makes blocking network calls on the
 * io scheduler and SDK calls on the main thread. imLogin must run after the token step because it
 * reads currentAccountInfo. After the first IM login, an online-status observer tracks the IM
 * state, logs in again when the SDK asks and logs out on a kick-out or ban.
 */
package com.talvomex.core.auth;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.orhanobut.logger.Logger;
import com.talvomex.core.DemoCache;
import com.talvomex.core.auth.entity.AccountInfo;
import com.talvomex.core.auth.entity.ThirdUserInfo;
import com.talvomex.core.auth.entity.TicketInfo;
import com.talvomex.core.auth.event.KickOutEvent;
import com.talvomex.core.auth.event.LoginEvent;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.im.CustomAttachParser;
import com.talvomex.core.linked.LinkedInfo;
import com.talvomex.core.linked.LinkedModel;
import com.talvomex.core.manager.IMMessageManager;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.core.pay.WalletInfo;
import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.core.utils.net.BaseException;
import com.talvomex.core.utils.net.NeedLoginExeption;
import com.talvomex.core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.net.rxnet.utils.RxNetWorkUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.VersionUtil;
import com.bravatro.xchat_android_library.utils.codec.DESUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 账号管理
 */

public class AuthModel extends BaseViewModel {

    /**
     * 账号被禁
     */
    public static final int CODE_BAN_ACCOUNT = 407;
    /**
     * 设备被禁
     */
    public static final int CODE_BAN_DEVICE = 408;
    //token失效
    public static final int INVALID_TOKEN = 111;
    //服务到期
    public static final int INVALID_SERVICE = 199;

    /**
     * Used only as a log tag.
     */
    private static final String TAG = "AuthModel";
    /**
     * 普通登录
     */
    private static final int TYPE_LOGIN_NORMAL = 1;
    /**
     * 绑定QQ登录
     */
    private static final int TYPE_LOGIN_BIND_QQ = 2;
    /**
     * 微信登录
     */
    private static final int TYPE_WECHAT_LOGIN = 1;
    /**
     * QQ登录
     */
    private static final int TYPE_QQ_LOGIN = 2;

    /**
     * 是否是模拟器
     */
    private boolean isEmulator = false;

    /**
     * 模拟器可以注册
     */
    private boolean emulatorCanRegist = false;


    /**
     * Retrofit-style proxy built once in the constructor; every backend call in this class goes
     * through it.
     */
    private Api api;
    /**
     * Bound from the UI; sendCode reads its current value as the mobile number, so it must be
     * filled before sendCode is called.
     */
    public ObservableField<String> phone = new ObservableField<>();


    /**
     * Plain flag setter; nothing shown in this class reads the flag back except its getter.
     */
    public void setEmulator(boolean emulator) {
        isEmulator = emulator;
    }

    public boolean isEmulator() {
        return isEmulator;
    }

    /**
     * Plain flag setter paired with isEmulatorCanRegist; this class applies no logic to it.
     */
    public void setEmulatorCanRegist(boolean emulatorCanRegist) {
        this.emulatorCanRegist = emulatorCanRegist;
    }

    public boolean isEmulatorCanRegist() {
        return emulatorCanRegist;
    }

    /**
     * Last status pushed by the NIM online-status observer. It stays null until that observer is
     * registered and fires, so isImLogin returns false before the first IM login.
     */
    private StatusCode statusCode;

    /**
     * 账户信息
     */
    private AccountInfo currentAccountInfo = DemoCache.readCurrentAccountInfo();

    /**
     * Never null from the constructor or reset, but a login response whose data is null replaces
     * it with null.
     */
    public AccountInfo getCurrentAccountInfo() {
        return currentAccountInfo;
    }

    /**
     * ticket
     */
    private TicketInfo ticketInfo = DemoCache.readTicketInfo();

    /**
     * 微信第三方登录信息
     */
    private ThirdUserInfo thirdUserInfo;

    /**
     * 是否注册监听事件
     */
    private boolean isRegist;

    /**
     * 微信信息
     */
    private Platform wechat;
    /**
     * QQ信息
     */
    private Platform qq;

    /**
     * Fills in empty AccountInfo and TicketInfo when nothing is stored, so getCurrentUid,
     * getTicket and requestTicket do not hit null on a fresh install.
     */
    public AuthModel() {
        api = RxNet.create(Api.class);
        // DemoCache returns null when no account was saved; an empty AccountInfo then gives uid 0
        // and an empty access token, which makes autoLogin fail with NeedLoginExeption.
        if (currentAccountInfo == null) {
            currentAccountInfo = new AccountInfo();
        }
        if (ticketInfo == null) {
            ticketInfo = new TicketInfo();
        }
        // Registers the custom message attachment parser with NIM when the model is built, so it
        // is in place before any IM login. Through get() this happens once per process.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    /**
     * volatile is needed for the double-checked locking in get(), so other threads never see a
     * partly built instance.
     */
    private static volatile AuthModel instance = null;

    /**
     * Double-checked lazy init: the unsynchronized check avoids locking once the instance exists,
     * and the check inside the lock stops two threads from both constructing it.
     */
    public static AuthModel get() {
        if (instance == null) {
            synchronized (AuthModel.class) {
                if (instance == null) {
                    instance = new AuthModel();
                }
            }
        }
        return instance;
    }

    public ThirdUserInfo getThirdUserInfo() {
        return thirdUserInfo;
    }

    public void setThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        this.thirdUserInfo = thirdUserInfo;
    }

    /**
     * Returns 0 when no account is loaded; the status observer uses 0 as the sign that there is no
     * one to log back in.
     */
    public long getCurrentUid() {
        return currentAccountInfo == null ? 0 : currentAccountInfo.getUid();
    }

    /**
     * Returns the first ticket string, or "" when the ticket list is null or empty. For example, a
     * TicketInfo with tickets [A, B] gives A's ticket.
     */
    public String getTicket() {
        if (ticketInfo == null || ticketInfo.getTickets() == null || ticketInfo.getTickets().size() <= 0) {
            return "";
        }
        return ticketInfo.getTickets().get(0).getTicket();
    }

    /**
     * Resumes a stored session without a password. It refreshes tickets with the saved access
     * token, logs into IM, then posts LoginEvent and reloads the wallet. It emits "IM登录成功" (the
     * imLogin result) on success.
     */
    public Single<String> autoLogin() {

        // With no stored access token there is nothing to exchange, so the caller gets
        // NeedLoginExeption and should show the login screen.
        if (currentAccountInfo != null && !TextUtils.isEmpty(currentAccountInfo.getAccess_token())) {
            return requestTicket()
                    .flatMap((Function<ServiceResult<TicketInfo>, SingleSource<? extends String>>) ticketResult -> {
                        // Codes 199 (INVALID_SERVICE), 111 (INVALID_TOKEN) and HTTP-style 401 mean
                        // the stored token can no longer be used. They become NeedLoginExeption so
                        // callers can tell "log in again" apart from other failures.
                        if (ticketResult.getCode() == INVALID_SERVICE ||
                                ticketResult.getCode() == INVALID_TOKEN ||
                                ticketResult.getCode() == 401) {
                            return Single.error(new NeedLoginExeption("invalid service"));
                        }
                        // Any other non-success code is a plain BaseException carrying the server
                        // message; the stored ticket is kept as it was.
                        if (!ticketResult.isSuccess()) {
                            return Single.error(new BaseException(ticketResult.getMessage()));
                        }
                        // The fresh tickets replace both the field and the stored copy before IM
                        // login, so getTicket returns them right away.
                        ticketInfo = ticketResult.getData();
                        DemoCache.saveTicketInfo(ticketInfo);
                        return Single.just("自动登录成功");
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).flatMap((Function<String, SingleSource<String>>) s -> imLogin(currentAccountInfo))
                    .doOnSuccess(s -> {
                        // The login event and wallet refresh run only after the IM step succeeds
                        // too; a ticket success followed by an IM failure posts nothing.
                        RxBus.get().post(new LoginEvent());
                        ChargeVm.get().getMyWalletInfo().subscribe();
                    });
        }
        return Single.error(new NeedLoginExeption("没有账号信息"));
    }

    public Single<String> loginByAccountInfo(AccountInfo accountInfo) {
        return null;
    }

    /**
     * Fetches the base URL once and saves it under "baseUrl" in shared preferences. Failures are
     * only logged and the stored value is left as it was.
     */
    public void initUrl() {
        api.initUrl().compose(RxHelper.singleMainResult())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.toString());
                    }
                })
                .subscribe(s -> SharedPreferenceUtils.put("baseUrl", s));
    }

    /**
     * 验证码登录
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    public Single<String> codeLogin(String mobile, String code) {
        // loginWay 0 selects the verify_code grant in loginInternal.
        AuthInfo authInfo = new AuthInfo();
        authInfo.account = mobile;
        authInfo.code = code;
        authInfo.loginWay = 0;
        return loginInternal(authInfo);
    }

    /**
     * 密码登录
     *
     * @param account  手机号
     * @param password 密码
     */
    public Single<String> login(String account, String password, String ydToken) {
        // loginWay 1 (LOGIN_WAY_CODE) selects the password grant in loginInternal.
        AuthInfo authInfo = new AuthInfo();
        authInfo.account = account;
        authInfo.password = password;
        authInfo.loginWay = 1;
        return loginInternal(authInfo);
    }

    /**
     * 1 is the value login() sets and routes to the password grant. 0, set by codeLogin, has no
     * constant and routes to verify_code. Any other value, such as LOGIN_WAY_OKL, takes the
     * one-key branch.
     */
    private static final int LOGIN_WAY_CODE = 1;
    private static final int LOGIN_WAY_OKL = 2;

    /**
     * Shared pipeline for password, SMS-code and one-key login: token request, then ticket
     * request, then IM login, then a user-info refresh. The final value is "" because
     * checkIsNewUser maps its result to an empty string.
     */
    private Single<String> loginInternal(AuthInfo authInfo) {
        // Fails fast without network, so no request is sent and no stored state changes.
        if (!RxNetWorkUtils.isAvailable(BasicConfig.INSTANCE.getAppContext())) {
            return Single.error(new BaseException("网络错误，清检查手机网络"));
        }
        // The two network steps run one after another in one emitter on the io scheduler.
        // blockingGet is safe there and lets a failing step return before the next one starts.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                LoginResult loginResult;
                try {
                    // 登录 第一步
                    if (authInfo.loginWay == LOGIN_WAY_CODE) {
                        // Password grant: the account is sent both as phone and as username, and
                        // the password is DES-encrypted then Base64-encoded before sending.
                        loginResult = api.login(authInfo.account, VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()), "CLIENT_ID_PLACEHOLDER",
                                authInfo.account, DESUtils.DESAndBase64(authInfo.password), "password", "CLIENT_SECRET_PLACEHOLDER")
                                .blockingGet();
                    } else if (authInfo.loginWay == 0) {
                        // SMS-code grant: uses the six-field login overload, whose fields are
                        // phone, version, client_id, grant_type "verify_code", client_secret and
                        // code.
                        loginResult = api.login(authInfo.account, VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()), "CLIENT_ID_PLACEHOLDER",
                                "verify_code", "CLIENT_SECRET_PLACEHOLDER", authInfo.code)
                                .blockingGet();
                    } else {
                        // One-key grant: sends the mobile and operator tokens from the one-key SDK
                        // with os "android" and grant "mob_click_token".
                        loginResult = api.oneKeyLogin(authInfo.mobToken, authInfo.opToken, authInfo.operator, "android", "CLIENT_ID_PLACEHOLDER", "mob_click_token", "CLIENT_SECRET_PLACEHOLDER")
                                .blockingGet();
                    }
                    // Only a successful token response replaces and persists the account.
                    // requestTicket then reads its access token.
                    if (loginResult.isSuccess()) {
                        currentAccountInfo = loginResult.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                    } else {
                        // Ban codes 407 (account) and 408 (device) become BanAccountException with
                        // the server's reason and date, so the UI can show why; other codes become
                        // BaseException.
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            emitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                        } else {
                            emitter.onError(new BaseException(loginResult.getMessage()));
                        }
                        return;
                    }
                } catch (Exception e) {
                    // Network or parsing exceptions reach the subscriber unwrapped here, unlike in
                    // thirdLogin, which wraps them in BaseException.
                    emitter.onError(e);
                    return;
                }
                try {
                    // Needs the access token just saved above; if this step fails, the account
                    // stays saved but ticketInfo keeps its previous value.
                    ServiceResult<TicketInfo> ticketResult = requestTicket().blockingGet();
                    if (ticketResult.isSuccess()) {
                        ticketInfo = ticketResult.getData();
                        DemoCache.saveTicketInfo(ticketInfo);
                    } else {
                        emitter.onError(new BaseException(ticketResult.getMessage()));
                        return;
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                    return;
                }
                // This string is discarded by the flatMap into imLogin; only the final
                // checkIsNewUser result reaches subscribers.
                emitter.onSuccess("登录成功!");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        // Runs on the main thread because of observeOn above. It reads the field
                        // set during the token step, not a captured copy.
                        return imLogin(currentAccountInfo);
                    }
                }).flatMap(s -> checkIsNewUser()).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }).doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String stringSingle) throws Exception {
                        // Subscribes to the user-info update without handling its result, so this
                        // is a second, fire-and-forget profile refresh after the one in
                        // checkIsNewUser.
                        UserModel.get().updateCurrentUserInfo();
                        ChargeVm.get().getMyWalletInfo().subscribe();
                    }
                });
    }

    /**
     * 微信登录
     */
    public Single<String> wxLogin(String ydToken) {

        // Runs on the main thread (see subscribeOn below) because ShareSDK's showUser must be
        // called there.
        return Single.create((SingleOnSubscribe<Platform>) e -> {
            wechat = ShareSDK.getPlatform(Wechat.NAME);
            // A missing platform or an uninstalled client ends the flow before any authorization
            // UI appears.
            if (wechat == null || !wechat.isClientValid()) {
                e.onError(new BaseException("未安装微信"));
                return;
            }
            // Clearing a still-valid authorization forces a fresh authorization, so the token and
            // user data come from this login and not from a cached one.
            if (wechat.isAuthValid()) {
                wechat.removeAccount(true);
            }
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // Only a completed user-info action emits; completions for other action codes
                    // emit nothing.
                    if (i == Platform.ACTION_USER_INFOR) {

                        String openid = platform.getDb().getUserId();
                        String unionid = platform.getDb().get("unionid");
                        Logger.i(platform.getDb().getUserGender()+
                                "----openid" + openid + "unionid" + unionid+platform.getDb().getUserIcon() );
                        // The nickname, gender and avatar are kept in memory and in DemoCache so
                        // later profile screens can prefill them.
                        thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setPlatform("微信");
                        thirdUserInfo.setUserName(platform.getDb().getUserName());
                        thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                        thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                        DemoCache.saveThirdUserInfo(thirdUserInfo);
                        e.onSuccess(platform);
                    }

                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    // Both an SDK error and a user cancel fail the Single with a user-facing
                    // message; the platform's error detail is not passed on.
                    e.onError(new BaseException("获取微信信息失败"));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    e.onError(new BaseException("微信登录取消"));
                }
            });
            // false selects SSO authorization through the installed client.
            wechat.SSOSetting(false); //设置false表示使用SSO授权方式
            wechat.showUser(null);//此方法在主线程中调用
        }).flatMap((Function<Platform, SingleSource<String>>) platform -> {
            String openid = (platform.getDb().getUserId());
            String unionid = platform.getDb().get("unionid");
            LogUtil.e(openid + "==" + unionid);
            // Type 1 (TYPE_WECHAT_LOGIN) tells the backend the openid comes from WeChat; the
            // platform access token is sent as third_party_token.
            return thirdLogin(openid, unionid, platform.getDb().getToken(), TYPE_WECHAT_LOGIN, ydToken);
        }).flatMap((Function<String, SingleSource<String>>) s -> imLogin(currentAccountInfo)).
                flatMap(s -> checkIsNewUser())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String stringSingle) throws Exception {
                        // Fire-and-forget wallet refresh once IM login and the profile fetch have
                        // both succeeded.
                        ChargeVm.get().getMyWalletInfo().subscribe();
                    }
                });
    }

    /**
     * QQ登录
     */
    public Single<String> qqLogin(String ydToken) {
        return Single.create((SingleOnSubscribe<Platform>) e -> {
            qq = ShareSDK.getPlatform(QQ.NAME);
            // Fails before showing any UI when the QQ or TIM client is not installed.
            if (qq == null || !qq.isClientValid()) {
                e.onError(new BaseException("未安装腾讯QQ或TIM"));
                return;
            }
            // Drops a still-valid earlier authorization so this login asks again and gets current
            // credentials.
            if (qq.isAuthValid()) {
                qq.removeAccount(true);
            }
            qq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // Emits only for the user-info action; the profile fields are saved for later
                    // prefill, as in wxLogin.
                    if (i == Platform.ACTION_USER_INFOR) {
                        String openid = platform.getDb().getUserId();
                        String unionid = platform.getDb().get("unionid");
                        Logger.i("openid:" + openid + "    unionid:" + unionid + platform.getDb().getUserIcon());
                        thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setPlatform("QQ");
                        thirdUserInfo.setUserName(platform.getDb().getUserName());
                        thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                        thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                        DemoCache.saveThirdUserInfo(thirdUserInfo);
                        e.onSuccess(platform);
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    e.onError(new BaseException("获取QQ登录信息错误"));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    e.onError(new BaseException("QQ登录取消"));
                }
            });
            qq.SSOSetting(false);
            qq.showUser(null);
        }).flatMap((Function<Platform, SingleSource<String>>) platform -> {
            String openid = platform.getDb().getUserId();
            String unionid = platform.getDb().get("unionid");
            // Type 2 (TYPE_QQ_LOGIN) marks the ids as QQ ones for the backend.
            return thirdLogin(openid, unionid, platform.getDb().getToken(), TYPE_QQ_LOGIN, ydToken);
        }).flatMap((Function<String, SingleSource<String>>) s -> imLogin(currentAccountInfo))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String stringSingle) throws Exception {
                        ChargeVm.get().getMyWalletInfo().subscribe();
                    }
                });
    }

    /**
     * 第三方登录
     *
     * @param openid 微信openid/qq openid
     */
    private Single<String> thirdLogin(String openid, String unionid, String zAccesstoken, int type, String ydToken) {
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        String channelID = "";
        if (linkedInfo != null && !StringUtil.isEmpty(linkedInfo.getChannel())) {
            channelID = linkedInfo.getChannel();
        }

        String finalOpenid = openid;
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                try {
                    // The grant type is the literal "unionid"; ydToken is passed through from the
                    // caller unchanged.
                    LoginResult result = api.threelogin(zAccesstoken, type, "CLIENT_ID_PLACEHOLDER", finalOpenid,
                            unionid, "unionid", "CLIENT_SECRET_PLACEHOLDER", ydToken).blockingGet();
                    if (result.isSuccess()) {
                        currentAccountInfo = result.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                    } else {
                        // Ban codes 407/408 become BanAccountException with the reason and date;
                        // the account field is not touched on any failure.
                        if (result.getCode() == CODE_BAN_ACCOUNT || result.getCode() == CODE_BAN_DEVICE) {
                            e.onError(new BanAccountException(result.getReason(), result.getDate()));
                        } else {
                            e.onError(new BaseException(result.getMessage()));
                        }
                        return;
                    }
                } catch (Exception exception) {
                    e.onError(new BaseException(exception));
                    return;
                }
                try {
                    // Uses the access token saved just above; a failure leaves the new account
                    // saved but the tickets as they were.
                    ServiceResult<TicketInfo> ticketResult = requestTicket().blockingGet();
                    if (ticketResult.isSuccess()) {
                        ticketInfo = ticketResult.getData();
                        DemoCache.saveTicketInfo(ticketInfo);
                    } else {
                        e.onError(new BaseException(ticketResult.getMessage()));
                        return;
                    }
                } catch (Exception exception) {
                    e.onError(new BaseException(exception));
                    return;
                }
                e.onSuccess("登录成功!");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 是否完善资料
     */
    private Single<String> checkIsNewUser() {
        return UserModel.get().updateCurrentUserInfo().map(stringSingle -> "");
    }

    /**
     * 获取ticket
     */
    private Single<ServiceResult<TicketInfo>> requestTicket() {
        return api.requestTicket("multi", currentAccountInfo.getAccess_token());
    }

    /**
     * 重置资料
     */
    public void reset() {
        currentAccountInfo = new AccountInfo();
        ticketInfo = new TicketInfo();
        thirdUserInfo = new ThirdUserInfo();
        DemoCache.saveCurrentAccountInfo(new AccountInfo());
        DemoCache.saveTicketInfo(new TicketInfo());
        DemoCache.saveThirdUserInfo(new ThirdUserInfo());
    }

    /**
     * 请求发送短信
     */
    public Single<String> requestSMSCode(final String mobile, final int type) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                try {
                    ServiceResult result = api.requestSMSCode(mobile, String.valueOf(type)).blockingGet();
                    if (result.isSuccess()) {
                        emitter.onSuccess("获取短信验证码成功");
                    } else {
                        emitter.onError(new BaseException(result.getMessage()));
                    }
                } catch (Exception e) {
                    emitter.onError(new BaseException(e));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks for a code for the number in phone, tagged with the current uid (0 when logged out),
     * kind 1 and a fixed app tag.
     */
    public Single<String> sendCode(int type) {
        return api.code(phone.get(), get().getCurrentUid(), type, 1, "xiangyi").compose(RxHelper.singleMainResult(true));
    }

    /**
     * 注销
     */
    public Single<String> logout() {
        LogUtil.e("logout");
        Logger.i("logout ~~ ");
        // User and wallet state are cleared before reset() so no screen keeps showing the previous
        // account's data.
        UserModel.get().setCurrentUserInfo(null);
        ChargeVm.get().walletInfo.set(new WalletInfo());
        reset();
        NIMSDK.getAuthService().logout();
        return Single.just("登出成功");
    }


    /**
     * True only after the status observer has reported LOGINED; a successful imLogin alone does
     * not set it.
     */
    public boolean isImLogin() {
        return this.statusCode == StatusCode.LOGINED;
    }

    /**
     * IM相关
     */
    final void registerAuthServiceObserver() {
        // The isRegist guard stops duplicate observers, which would otherwise handle each status
        // change once per IM login.
        if (isRegist) {
            return;
        }
        isRegist = true;
        // 监听登录状态
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode status) {
                statusCode = status;
                Logger.i("User status changed to: " + status);
                // For any status the SDK will not recover from, the session is dropped with
                // logout() after the switch. Only kick-outs and FORBIDDEN also post KickOutEvent;
                // PWD_ERROR is only logged.
                if (status.wontAutoLogin()) {
                    // 被踢出、账号被禁用、密码错误等情况，自动登录失败，需要返回到登录界面进行重新登录操作
                    switch (status) {
                        case KICKOUT:
                        case KICK_BY_OTHER_CLIENT:
                            RxBus.get().post(new KickOutEvent());

                            break;
                        case FORBIDDEN:
                            RxBus.get().post(new KickOutEvent());
                            Logger.e("被服务器禁止登录");
                            break;
                        case PWD_ERROR:
                            Logger.e("用户名或密码错误");
                            break;
                        default:
                            break;
                    }
                    logout();
                } else if (status.shouldReLogin()) {//那么做一下重连
                    // uid 0 means reset() or logout() already cleared the account, so there is
                    // nothing to log back in; the re-login result is not observed.
                    if (currentAccountInfo.getUid() != 0) {
                        imLogin(currentAccountInfo).subscribe();
                    }

                }
            }
        }, true);
    }

    private Single<String> imLogin(AccountInfo account) {
        // A null account can come from a login response with no data; it is reported as
        // NeedLoginExeption instead of failing inside the SDK call.
        if (account == null) {
            return Single.error(new NeedLoginExeption("没有账户信息"));
        }
        Logger.i("account:" + account.getUid());
        LogUtil.e("AuthModelimLogin");
        return Single.<String>create(emitter -> {
            LoginInfo info = new LoginInfo(String.valueOf(account.getUid()), account.getNetEaseToken());
            try {
                NIMSDK.getAuthService().login(info)
                        .setCallback(new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo param) {
                                LogUtil.e("AuthModel登录成功");
                                // Prefers the account echoed by the SDK and falls back to the uid
                                // string used to build the LoginInfo.
                                if (param != null) {
                                    NimUIKit.setAccount(param.getAccount());
                                } else {
                                    NimUIKit.setAccount(String.valueOf(account.getUid()));
                                }
                                //登录成功,设置UserId
                                UserModel.get().onLogin(AuthModel.get().getCurrentUid());
                                //记录登录信息
                                DemoCache.saveLoginInfo(param);
                                //构建缓存
                                NimUIKit.getImageLoaderKit().buildImageCache();
                                //打开推送
                                NIMClient.getService(MixPushService.class).enable(true);
                                //初始化消息撤回、文件撤销
                                IMMessageManager.get().init();
                                //构建用户信息缓存
                                DataCacheManager.buildDataCacheAsync();

                                // Registered only after the first successful IM login, so
                                // statusCode stays null until then.
                                registerAuthServiceObserver();
                                emitter.onSuccess("IM登录成功");
                            }

                            @Override
                            public void onFailed(int code) {
                                Logger.e("AuthModel失败错误码：" + code);
                                // Both failure callbacks use NeedLoginExeption, so callers treat
                                // an IM failure like an expired session.
                                emitter.onError(new NeedLoginExeption("IM登录失败错误码：" + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                Logger.e("AuthModel失败异常信息：" + exception.toString());
                                emitter.onError(new NeedLoginExeption("IM登录失败异常信息：" + exception.toString()));
                            }
                        });
            } catch (Exception e) {
                // Catches exceptions thrown while the login call is being set up, not those
                // reported later through the callback.
                LogUtil.e(e.getMessage());
                emitter.onError(e);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resolves the phone number for a one-key login token; RxHelper unwraps the result and
     * delivers it on the main thread.
     */
    public Single<JsonObject> queryMobile(String oklToken) {
        return api.queryMobile(oklToken, "android").compose(RxHelper.singleMainResult());
    }

    /**
     * One-key login: passes the SDK tokens to loginInternal with loginWay 2, which reaches its
     * one-key branch because it is neither 0 nor 1.
     */
    public Single<String> oneKeyLogin(String mobToken, String opToken, String operator) {
        AuthInfo authInfo = new AuthInfo();
        authInfo.mobToken = mobToken;
        authInfo.opToken = opToken;
        authInfo.operator = operator;
        authInfo.loginWay = LOGIN_WAY_OKL;
        return loginInternal(authInfo);
    }

    /**
     * Turns on NIM notifications globally; nothing in this class calls it.
     */
    private void initNotificationConfig() {
        NIMClient.toggleNotification(true);
    }

    /**
     * Backend endpoints used by this model. Four methods post to /oauth/token and differ only in
     * their form fields and grant_type. Paths without a leading slash resolve against the base
     * URL's path, while those with one resolve from the host root.
     */
    private interface Api {
        /**
         * An absolute URL, so it ignores the configured base URL; initUrl uses it to find the base
         * URL itself.
         */
        @GET("https://203.0.113.10/domain")
        Single<ServiceResult<String>> initUrl();

        /**
         * Code grant; the parameter named psw is sent as client_secret and phone1 as grant_type,
         * as the field names show.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> login(@Field("phone") String phone, @Field("version") String version, @Field("client_id") String client_id,
                                  @Field("grant_type") String phone1, @Field("client_secret") String psw, @Field("code") String code);

        /**
         * Password grant: the username field repeats the phone, and password holds the encrypted
         * value.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> login(@Field("phone") String phone, @Field("version") String version, @Field("client_id") String client_id,
                                  @Field("username") String username, @Field("password") String password, @Field("grant_type") String grantType, @Field("client_secret") String clientSecret);

        /**
         * Third-party grant; the parameter named password carries client_secret.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> threelogin(@Field("third_party_token") String third_party_token, @Field("type") int type, @Field("client_id") String clientId,
                                       @Field("openid") String openid, @Field("unionid") String unionid, @Field("grant_type") String grantType,
                                       @Field("client_secret") String password, @Field("ydToken") String ydToken);

        /**
         * Query-string request: exchanges an access token for tickets of the given issue type.
         */
        @GET("/oauth/ticket")
        Single<ServiceResult<TicketInfo>> requestTicket(@Query("issue_type") String issue_type, @Query("access_token") String access_token);

        /**
         * Registration endpoint; the response carries tickets directly.
         */
        @FormUrlEncoded
        @POST("/user/signup")
        Single<ServiceResult<TicketInfo>> register(@Field("phone") String text, @Field("smsCode") String smsCode, @Field("password") String psw, @Field("linkedmeChannel") String channel);

        /**
         * 请求修改登录密码
         */
        @FormUrlEncoded
        @POST("/user/pwd/reset")
        Single<ServiceResult> requestResetPsw(@Field("uid") long uid, @Field("phone") String phone, @Field("smsCode") String preText, @Field("newPwd") String newPwd);

        /**
         * type is sent as a string field; requestSMSCode converts its int argument with
         * String.valueOf.
         */
        @FormUrlEncoded
        @POST("/acc/verification/code")
        Single<ServiceResult> requestSMSCode(@Field("phone") String text, @Field("type") String type);

        /**
         * One-key phone lookup, sent with the token and os fields.
         */
        @FormUrlEncoded
        @POST("acc/flash/click/mobile/query")
        Single<ServiceResult<JsonObject>> queryMobile(@Field("token") String token, @Field("os") String os);


        /**
         * One-key grant; os is filled with "android" by loginInternal.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        Single<LoginResult> oneKeyLogin(@Field("mob_token") String mobToken, @Field("opToken") String opToken, @Field("operator") String operator,
                                        @Field(value = "os") String type, @Field("client_id") String clientId, @Field("grant_type") String grantType,
                                        @Field("client_secret") String password);

        /**
         * Changing the password needs the old and new passwords plus a ticket and uid.
         */
        @FormUrlEncoded
        @POST("user/pwd/modify")
        Single<ServiceResult<String>> changeLoginPwd(@Field("phone") String phone, @Field("pwd") String pwd, @Field("newPwd") String newPwd,
                                                     @Field("ticket") String access_token, @Field("uid") long uid);

        /**
         * Sets a password for an account by phone, uid and ticket, without an old password.
         */
        @FormUrlEncoded
        @POST("user/pwd/set")
        Single<ServiceResult<String>> setLoginPwd(@Field("phone") String phone, @Field("newPwd") String newPwd, @Field("uid") String uuid,
                                                  @Field("ticket") String ticket);

        /**
         * Parameters go in the query string even though the request is a POST.
         */
        @POST("sms/getCode")
        Single<ServiceResult<String>> code(@Query("mobile") String phone, @Query("uid") long uid, @Query("type") int type, @Query("kind") int kind,
                                           @Query("app") String app);
        /**
         * Binds a phone number using a code and ticket.
         */
        @FormUrlEncoded
        @POST("/withDraw/phone")
        Single<ServiceResult> bindPhone(@Field("uid") String text, @Field("phone") String phone, @Field("code") String text1, @Field("ticket") String ticket);

        /**
         * Parameters are sent as a params/sign pair in the query string.
         */
        @POST("/withDraw/phoneCode")
        Single<ServiceResult> getSMSCode(@Query("params") String phone, @Query("sign") String sign);

        /**
         * 是否已经绑定手机号码
         */
        @GET("/user/isBindPhone")
        Single<ServiceResult> isBindPhone(@Query("uid") String uuid);



    }



}
