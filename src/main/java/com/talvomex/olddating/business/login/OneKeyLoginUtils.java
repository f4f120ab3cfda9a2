/*
 * Runs one-tap phone login as a lazily created singleton. preVerify warms up the SDK ahead of
 * time. login stores a callback, configures SecVerify with the custom UI adapter and starts
 * verify, and a verify result's tokens are exchanged through AuthModel.oneKeyLogin. The callback,
 * the isCanceled flag and the pending request are shared across these steps, and closeAuthActivity
 * ends a flow by disposing the request, marking it canceled and closing the page.
 */
package com.talvomex.olddating.business.login;

import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.talvomex.core.BuildConfig;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.utils.net.BaseException;
import com.bravatro.xchat_android_library.net.rxnet.utils.RxNetLog;

import io.reactivex.disposables.Disposable;

public class OneKeyLoginUtils {
    /**
     * volatile makes the double-checked locking in ins() publish a fully constructed instance to
     * other threads.
     */
    private static volatile OneKeyLoginUtils ins;

    private OneKeyLoginUtils() {

    }

    public static OneKeyLoginUtils ins() {
        if(ins == null) {
            synchronized (OneKeyLoginUtils.class) {
                if(ins == null) {
                    ins = new OneKeyLoginUtils();
                }
            }
        }
        return ins;
    }

    private OKLCallback callback;
    private boolean isCanceled;

    public void login(OKLCallback errListener) {
        callback = errListener;
        // Cleared so that the isCanceled checks left by an earlier closed flow do not silence this
        // one.
        isCanceled = false;
        openOneKeyLogin();
    }

    private void openOneKeyLogin() {
        SecVerify.setDebugMode(BuildConfig.DEBUG);
        // The page stays open after verify; closeAuthActivity closes it once the server login
        // succeeds or fails.
        SecVerify.autoFinishOAuthPage(false);
        SecVerify.setAdapterClass(OneKeyLoginUIAdapter.class);
        SecVerify.setUseCache(false);
        SecVerify.OtherOAuthPageCallBack(cb -> {
            cb.pageOpenCallback(() -> {
                // Once canceled this is ignored; otherwise it tells the caller the page is
                // showing.
                if (isCanceled)
                    return;

                if(callback != null) {
                    callback.onCloseProgress();
                }
            });
        });
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {
            }

            @Override
            public void onUserCanceled() {
            }

            @Override
            public void onComplete(VerifyResult verifyResult) {
                oauthToken(verifyResult.getToken(), verifyResult.getOpToken(), verifyResult.getOperator());
            }

            @Override
            public void onFailure(VerifyException e) {
                closeAuthActivity();
                if(callback != null) {
                    callback.onError(new BaseException(e.getMessage()));
                }
            }
        });
    }

    private Disposable disposable;
    private void oauthToken(String mobToken, String opToken, String operator) {
        // If the flow was closed or canceled while verify ran, the tokens are not sent.
        if (isCanceled)
            return;

        disposable = AuthModel.get()
                .oneKeyLogin(mobToken,opToken,operator)
                .subscribe(s -> {
                    if(callback != null) {
                        // The caller is notified before the page closes, on both success and
                        // error.
                        callback.onLoginSuccess();
                    };
                    closeAuthActivity();
                }, throwable -> {
                    if(callback != null) {
                        callback.onError(throwable);
                    }
                    closeAuthActivity();
                });
    }

    private void closeAuthActivity() {
        if(disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Setting this makes a later cancel() skip a second close and stops the pageOpen and
        // oauthToken handlers.
        this.isCanceled = true;

        CommonProgressDialog.dismissProgressDialog();
        closePage();
    }

    public void cancel() {
        // Dropped even when already closed, so no late result reaches a caller that has gone away.
        callback = null;
        if (isCanceled)
            return;

        closeAuthActivity();
        // Reached only while a flow was still open; the next ins() then builds a fresh instance,
        // which also resets preVerifyState to idle.
        ins = null;
    }

    public static void closePage() {
        SecVerify.finishOAuthPage();
    }

    /**
     * A preVerify starts only from idle or failed. While it is started, or after a success,
     * further calls return at once, so a success is reused and a failure can be retried.
     */
    private int preVerifyState = STATE_IDEL;
    private static final int STATE_IDEL = -1;
    private static final int STATE_STARTED = 0;
    private static final int STATE_SUCCESS = 1;
    private static final int STATE_FAIL = 2;
    public void preVerify() {
        if (preVerifyState == STATE_IDEL || preVerifyState == STATE_FAIL) {
            RxNetLog.i("OneKeyLoginUtils startPreVerify");
        } else {
            return;
        }

        preVerifyState = STATE_STARTED;
        // Policy consent is reported as granted to MobSDK before preVerify is requested.
        MobSDK.submitPolicyGrantResult(true, null);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                RxNetLog.i("OneKeyLoginUtils preVerify success");
                preVerifyState = STATE_SUCCESS;
            }

            @Override
            public void onFailure(VerifyException e) {
                RxNetLog.i("OneKeyLoginUtils preVerify fail " + e.getMessage() + " cause " + e.getCause());
                preVerifyState = STATE_FAIL;
            }
        });
    }

    public interface OKLCallback {
        void onCloseProgress();
        void onLoginSuccess();
        void onError(Throwable throwable);
    }
}
