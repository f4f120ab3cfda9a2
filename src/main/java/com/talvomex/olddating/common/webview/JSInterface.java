/*
 * Connects a WebView page and the native app in both directions. Methods marked
 * @JavascriptInterface are called by page script on a WebView background thread. callJsInterface
 * and callJsInterfaceForResult go the other way: they build a javascript: call string and run it
 * in the page. Work that touches UI is moved to the main thread through the shared handler,
 * webView.post or an Rx observeOn. Results reach the rest of the app through return values to the
 * page, RxBus events, updates to the cached login user, and RouterHandler for navigation.
 */
package com.talvomex.olddating.common.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.orhanobut.logger.Logger;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.auth.event.CertificationResultEvent;
import com.talvomex.core.commom.WebJsBeanInfo;
import com.talvomex.core.gift.GiftInfo;
import com.talvomex.core.gift.GiftModel;
import com.talvomex.core.home.ColseDailyTasksEvent;
import com.talvomex.core.home.FaceLivePassEvent;
import com.talvomex.olddating.business.avroom.gift.GiftDialogV2;
import com.talvomex.olddating.business.avroom.gift.GiftPanel;
import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.bravatro.xchat_android_library.record.AuditRecorderConfiguration;
import com.bravatro.xchat_android_library.record.ExtAudioRecorder;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.AppMetaDataUtil;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.xchat_android_library.utils.DeviceUuidFactory;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.SystemUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleJust;

import java.io.File;

import org.json.JSONException;

public class JSInterface {
    protected Context context;
    private WebView webView;
    /**
     * Main-looper handler for posting UI work, because bridge methods are not called on the main
     * thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    private static final String TAG = JSInterface.class.getSimpleName();
    /**
     * File written by the recorder from the latest startRecode call; each call replaces it with a
     * new timestamped file.
     */
    private File myRecAudioFile;

    /**
     * Recorder from the latest startRecode call; startRecode releases the old one before replacing
     * it.
     */
    private ExtAudioRecorder extAudioRecorder;
    /**
     * Set only by the three-argument constructor and stays null with the two-argument one.
     */
    private FragmentManager mFragmentManager;
    /**
     * Returned to the page as a string by getPosition; it stays 0 until setPosition is called.
     */
    private int mPosition;

    public JSInterface(Context pContext, WebView webView) {
        this.context = pContext;
        this.webView = webView;
    }

    public JSInterface(Context pContext, WebView webView, FragmentManager fragmentManager) {
        this.context = pContext;
        this.webView = webView;
        this.mFragmentManager = fragmentManager;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Posts to the WebView a call of the named page function, with the arguments joined by commas
     * through their toString. Arguments are inserted verbatim, so string values must already carry
     * their own quotes. For example ("f", 1, "'a'") becomes javascript:f(1,'a'), and "reloadRank"
     * with no arguments becomes javascript:reloadRank().
     */
    public void callJsInterface(final String apiName, final Object... objects) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:" + apiName).append("(");
                // Null or empty varargs both give an empty argument list.
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        sb.append(objects[i]);
                        // A comma follows every argument except the last.
                        if (i != objects.length - 1) {
                            sb.append(",");
                        }
                    }
                }
                sb.append(")");
                // The null callback means the page function's return value is discarded.
                webView.evaluateJavascript(sb.toString(), null);
            }
        });
    }

    /**
     * Builds the same call string as callJsInterface, but evaluateJavascript hands the page's
     * return value to callback as a JSON-encoded string.
     */
    public void callJsInterfaceForResult(final String apiName, ValueCallback<String> callback, final Object... objects) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:" + apiName).append("(");
                if (objects != null && objects.length > 0) {
                    for (int i = 0; i < objects.length; i++) {
                        sb.append(objects[i]);
                        if (i != objects.length - 1) {
                            sb.append(",");
                        }
                    }
                }
                sb.append(")");
                webView.evaluateJavascript(sb.toString(), callback);
            }
        });
    }

    /**
     * Shows a gift dialog for user pUid. SingleJust emits a dummy item and observeOn moves the
     * work onto the main thread, where the dialog is created and shown.
     */
    @JavascriptInterface
    public void openGiftDialog(long pUid, boolean pAddFriend) {
        SingleJust.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        GiftDialogV2 giftDialog = new GiftDialogV2(context, pUid, pAddFriend);
                        giftDialog.setGiftDialogV2BtnClickListener(new GiftPanel.OnGiftDialogBtnClickListener() {
                            @Override
                            public void onSendGiftBtnClick(GiftInfo giftInfo, long accountId) {
                                // The dialog closes as soon as send is pressed, before the request
                                // is made; a null gift ends the flow there.
                                giftDialog.dismiss();
                                if (giftInfo == null) return;
                                // Sends the chosen gift to pUid, not to accountId, at its gold
                                // price. On success it shows a toast and calls the page's
                                // reloadRank function so the page can refresh.
                                GiftModel.get().sendPersonalGift(giftInfo.getGiftId(), pUid, giftInfo.getGoldPrice())
                                        .doOnError(throwable -> {
                                            SingleToastUtil.showToast(context, throwable.getMessage());
                                        })
                                        .subscribe(giftReceiveInfoServiceResult -> {
                                            SingleToastUtil.showToast(context, "发送成功");
                                            callJsInterface("reloadRank");
                                            // Dismisses only if the dialog is still showing, since
                                            // it is normally already closed above.
                                            if (giftDialog != null && giftDialog.isShowing()) {
                                                giftDialog.dismiss();
                                            }
                                        });
                            }
                        });
                        giftDialog.show();
                    }
                });
    }

    /**
     * Only writes a log entry; the page sees no other effect.
     */
    @JavascriptInterface
    public void openSharePage() {
        Log.e(TAG, "openSharePage: ");
    }

    /**
     * Only writes a log entry.
     */
    @JavascriptInterface
    public void openPurse() {
        LogUtil.i(TAG, "openPurse：");
    }

    /**
     * Posts an RxBus event so a listener elsewhere can close the daily tasks dialog.
     */
    @JavascriptInterface
    public void colseDailyTasksDialog() {
        RxBus.get().post(new ColseDailyTasksEvent());
    }

    /**
     * Hands the current login ticket from AuthModel to the page.
     */
    @JavascriptInterface
    public String getTicket() {
        return AuthModel.get().getTicket();
    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceUuidFactory.getDeviceId(BasicConfig.INSTANCE.getAppContext());
    }

    @JavascriptInterface
    public String getUid() {
        return String.valueOf(AuthModel.get().getCurrentUid());
    }

    @JavascriptInterface
    public String getPosition() {
        return String.valueOf(mPosition);
    }

    /**
     * Parses the page's navigation JSON with fastjson and posts it on RxBus inside a ShareH5Event
     * for the hosting screen.
     */
    @JavascriptInterface
    public void initNav(String json) {
        WebJsBeanInfo webJsBeanInfo = JSON.parseObject(json, WebJsBeanInfo.class);
        RxBus.get().post(new ShareH5Event().setWebJsBeanInfo(webJsBeanInfo));
    }

    /**
     * Copies content to the clipboard as plain text. If context is null, nothing is copied and no
     * toast appears.
     */
    @JavascriptInterface
    public void clipboardToPhone(String content) {
        ClipboardManager myClipboard = null;
        if (context != null) {
            myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData myClip = ClipData.newPlainText("text", content);
        if (myClipboard != null) {
            myClipboard.setPrimaryClip(myClip);
            SingleToastUtil.showToast("复制成功!");
        }
    }

    /**
     * Starts an uncompressed WAV recording into a new file under the app's external music
     * directory. It releases any earlier recorder first, so only the newest recorder holds the
     * audio input. Returns true once start has returned.
     */
    @JavascriptInterface
    public boolean startRecode() {
        AuditRecorderConfiguration configuration = new AuditRecorderConfiguration.Builder()
                .uncompressed(true)
                .builder();
        if (extAudioRecorder != null) {
            extAudioRecorder.release();
        }
        extAudioRecorder = new ExtAudioRecorder(configuration);
        /** wav文件保存的路径 */
        File fileWavePath = new File(context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + File.separator + "wewawa");
        // mkdir creates only the last folder; its result is only logged.
        if (!fileWavePath.exists()) {
            boolean mkdirResult = fileWavePath.mkdir();
            Log.e(TAG, "startRecode: mkdirResult: " + mkdirResult);
        }
        // The file name is wewawa- followed by the current millis and .wav, so each call writes a
        // fresh file.
        myRecAudioFile = new File(fileWavePath.getAbsolutePath(), "wewawa-" + System.currentTimeMillis() + ".wav");
        Log.i(TAG, "startRecode: myRecAudioFile path: " + myRecAudioFile.getAbsolutePath());
        // Sets the output path, then prepares, then starts.
        extAudioRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
        extAudioRecorder.prepare();
        extAudioRecorder.start();
        return true;
    }

    @JavascriptInterface
    public String getAppVersion() {
        return VersionUtil.getLocalName(context.getApplicationContext());
    }

    @JavascriptInterface
    public String getChannel() {
        return AppMetaDataUtil.getChannelID();
    }

    /**
     * Returns 1 when BasicConfig.isCheck() is true, otherwise 0.
     */
    @JavascriptInterface
    public int loadingStatus() {
        return BasicConfig.INSTANCE.isCheck() ? 1 : 0;
    }

    /**
     * Parses routerType and routerVal and passes them to RouterHandler. routerVal is turned into a
     * string so that user ids and page addresses take the same path.
     */
    @JavascriptInterface
    public void jumpAppointPage(String json) {
        Logger.e("jumpAppointPage: " + json);
        WebJsBeanInfo.DataBean webDataBean = JSON.parseObject(json, WebJsBeanInfo.DataBean.class);
        RouterHandler.handle(context, webDataBean.getRouterType(), String.valueOf(webDataBean.getRouterVal()));
    }

    /**
     * Builds a flat fastjson object of OS, network, model, app version, device id and channel
     * fields. Every value is stored as a string; ispType and netType are the integer codes from
     * SystemUtils. Returns the object serialized.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("os", "android");
        jsonObject.put("osVersion", android.os.Build.VERSION.RELEASE);
        jsonObject.put("app", "bibi");
        int ispType = SystemUtils.getIspType(context.getApplicationContext());
        jsonObject.put("ispType", String.valueOf(ispType));
        int networkType = SystemUtils.getNetworkType(context.getApplicationContext());
        jsonObject.put("netType", String.valueOf(networkType));
        jsonObject.put("model", SystemUtils.getPhoneModel());
        jsonObject.put("appVersion", VersionUtil.getLocalName(context.getApplicationContext()));
        jsonObject.put("appVersionCode", String.valueOf(AppUtils.getVersionCode(context.getApplicationContext())));
        jsonObject.put("deviceId", DeviceUuidFactory.getDeviceId(context.getApplicationContext()));
        jsonObject.put("channel", AppMetaDataUtil.getChannelID());
        String jsonString = jsonObject.toJSONString();
        return jsonString;
    }

    /**
     * Reads username, identityNumber and bussType (default 1) from the JSON, then opens
     * LivenessActivity on the main thread. Malformed JSON only prints the stack trace and returns.
     */
    @JavascriptInterface
    public void openFaceLivenessFromChuanglan(String json) {
        LogUtil.e("openFaceLivenessFromChuanglan");
        org.json.JSONObject jsonobject = null;
        try {
            jsonobject = new org.json.JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonobject == null) {
            return;
        }
        String name = jsonobject.optString("username");
        String idCode = jsonobject.optString("identityNumber");
        jsonobject.optString("phone");
        int bussType = jsonobject.optInt("bussType", 1);
        // The boolean argument is true only when bussType is 1.
        handler.post(() -> LivenessActivity.start(context, name, idCode, bussType == 1, new LivenessActivity.OnLivenessResultCallback() {
            @Override
            public void onSuccess() {
                // On success, type 1 marks the cached user certified. Type 2 sets security mode 2
                // and finishes the host Activity with RESULT_OK. Any other type changes nothing,
                // but every type still posts FaceLivePassEvent.
                if (bussType == 1) {
                    UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                    if (cacheLoginUserInfo != null) {
                        cacheLoginUserInfo.setCertified(true);
                    }
                } else if (bussType == 2) {
                    UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                    if (cacheLoginUserInfo != null) {
                        cacheLoginUserInfo.setSecurityMode(2);
                    }
                    if (context instanceof Activity) {
                        ((Activity) context).setResult(Activity.RESULT_OK);
                        ((Activity) context).finish();
                    }
                }
                RxBus.get().post(new FaceLivePassEvent());
            }

            // Failure and cancel leave state unchanged and post no event.
            @Override
            public void onFail() {
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    /**
     * Runs an RPVerify check with the token supplied by the page. The outcome is posted as a
     * CertificationResultEvent status: 2 for pass, 1 for fail, -1 for not audited, -3 for anything
     * else. Missing JSON or an empty token shows a toast and stops before verification.
     */
    @JavascriptInterface
    public void openFaceLiveness(String json) {
        org.json.JSONObject jsonobject = null;
        try {
            jsonobject = new org.json.JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonobject == null) {
            SingleToastUtil.showToast("参数错误");
            return;
        }
        String verifyToken = jsonobject.optString("token");
        if (TextUtils.isEmpty(verifyToken)) {
            SingleToastUtil.showToast("缺少参数");
            return;
        }
        int bushType = jsonobject.optInt("bussType", 1);
        // Initialises RPVerify only when RPVerify.isInit shows it has not been initialised yet.
        if (!RPVerify.isInit) {
            RPVerify.init(context.getApplicationContext());
        }
        Log.d(TAG, "openFaceLiveness() called");
        RPVerify.start(context, verifyToken, new RPEventListener() {
            @Override
            public void onFinish(RPResult rpResult, String code, String message) {
                // -3 stays for any result other than the three handled below.
                int result = -3;
                if (rpResult == RPResult.AUDIT_PASS) {
                    result = 2;
                    if (bushType == 1) {
                        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                        if (cacheLoginUserInfo != null) {
                            cacheLoginUserInfo.setCertified(true);
                        }
                    } else if (bushType == 2) {
                        // For type 2 the server is notified first. The cached security mode is set
                        // and the Activity finished only after that call succeeds, while
                        // FaceLivePassEvent below is posted at once.
                        UserModel.get().certificationNotify(verifyToken, 2).subscribe(objectServiceResult -> {
                            UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                            if (cacheLoginUserInfo != null) {
                                cacheLoginUserInfo.setSecurityMode(2);
                            }
                            if (context instanceof Activity) {
                                ((Activity) context).setResult(Activity.RESULT_OK);
                                ((Activity) context).finish();
                            }
                        });
                    }
                    RxBus.get().post(new FaceLivePassEvent());
                } else if (rpResult == RPResult.AUDIT_FAIL) {
                    result = 1;
                } else if (rpResult == RPResult.AUDIT_NOT) {
                    result = -1;
                }
                // Posted for every outcome, after any pass handling.
                RxBus.get().post(new CertificationResultEvent().setStatus(result));
            }
        });
    }

    /**
     * Returns the token stored on the current account info.
     */
    @JavascriptInterface
    public String getNIMToken() {
        return AuthModel.get().getCurrentAccountInfo().getNetEaseToken();
    }

    /**
     * The toast is posted to the main thread because bridge calls arrive on another thread.
     */
    @JavascriptInterface
    public void showToast(String content) {
        handler.post(() -> SingleToastUtil.showToast(context, content));
    }

    /**
     * Finishes the host only when context is an Activity; otherwise nothing happens.
     */
    @JavascriptInterface
    public void closeWebView() {
        handler.post(() -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Returns ScreenUtil's status bar height for context.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        return ScreenUtil.getStatusBarHeight(context);
    }
}
