/*
 * Runs a face liveness check on Android and reports the outcome to whoever started it. The static
 * start method asks for camera permission, configures and initialises the liveness SDK, and only
 * then launches this activity, keeping the caller's result callback in a static field. The
 * activity registers one SDK listener and a result-query URL. It drives the prompt text,
 * animation, progress dots and voice cue for each action step. Interruptions stop the detector
 * behind an alert dialog, and the dialog's button restarts from the first action. The verification
 * JSON is mapped to success or a failure message, which finishes the activity through
 * skipResultActivity.
 */
package com.bravatro.erban.liveness.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.cllc.CLLCSDKManager;
import com.chuanglan.cllc.listener.InitStateListener;
import com.chuanglan.cllc.listener.LivenessListener;
import com.chuanglan.cllc.modle.CLLCImageResult;
import com.chuanglan.cllc.modle.CLLCParameter;
import com.dale.olddating.R;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.talvomex.core.Constants;
import com.talvomex.core.Env;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.olddating.base.BaseActivity;
import com.talvomex.olddating.common.widget.DialogManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bravatro.erban.liveness.frameLayout.CameraOverlapFragment;
import com.bravatro.erban.liveness.listener.OcrAlertDialogListener;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.erban.liveness.utils.OcrMediaPlayer;
import com.bravatro.erban.liveness.view.LFGifView;
import com.bravatro.erban.liveness.view.OcrAlertDialog;
import com.bravatro.xchat_android_library.utils.AppMetaDataUtil;
import com.bravatro.xchat_android_library.utils.DeviceUuidFactory;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.SystemUtils;
import com.bravatro.xchat_android_library.utils.VersionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single screen owns the detection UI; the SDK singleton, mDetectList and
 * sOnLivenessResultCallback are static and shared with the launching code in start.
 */
public class LivenessActivity extends BaseActivity
{

        /**
         * 检测顺序
         */
        public static final String EXTRA_MOTION_SEQUENCE = "com.linkface.liveness.motionSequence";
        public static final String EXTRA_FROM_AUTHENTICATION = "fromAuthentication";

        /**
         * 参数键名
         */
        public static final String IS_HACK = "isHack";
        public static final String NAME = "name";
        public static final String CAR_NO = "cardNo";
        public static final String SOUND_NOTICE = "soundNotice";
        public static final String COMPLEXITY = "complexity";
        public static final String OUTTYPE = "outType";

        private boolean mSoundNoticeOrNot = true;

        /**
         * Action codes in detection order. By the mappings below, 0 is blink, 1 nod, 2 open mouth
         * and 3 turn head. The same array is the SDK motion list, sets how many progress dots are
         * created, and is indexed for voice cues and for the first prompt after a restart.
         */
        public static int[] mDetectList = new int[]{
                        0,
                        1

        };
        private OcrAlertDialog ocrAlertDialog;
        /**
         * Progress dialog shown while the SDK verifies; it is set to null after each dismiss so
         * the next request builds a fresh one.
         */
        private ProgressDialog m_Dialog;
        private ViewGroup mVGBottomDots;
        private Context mContext;
        private TextView mNoteTextView;
        private LFGifView mGvView;
        private OcrMediaPlayer mMediaPlayer = new OcrMediaPlayer();

        /**
         * Sentinel index that startAnimation skips; raw resource ids passed in are compared
         * against it.
         */
        private static final int CURRENT_ANIMATION = -1;

        public interface OnLivenessResultCallback {
                void onSuccess();
                void onFail();
                void onCancel();
        }
        /**
         * Set in start only after SDK init reports success, read by skipResultActivity and
         * onBackPressed, and cleared in onDestroy, so it holds at most one pending caller at a
         * time.
         */
        public static OnLivenessResultCallback sOnLivenessResultCallback = null;

        /**
         * Defaults fromAuthentication to true, which launches with startActivity and no result
         * callback.
         */
        public static void start(Context context, String name, String idNum) {
                start(context, name, idNum, true);
        }

        public static void start(Context context, String name, String idNum, boolean fromAuthentication) {
                start(context, name, idNum, fromAuthentication, null);
        }

        /**
         * Launch runs as a chain: the camera permission grant, then SDK parameter setup, then
         * asynchronous SDK init, and only on init status 1000 is the activity started. A denied
         * permission or a failed init shows a toast and launches nothing. The context must be a
         * FragmentActivity because of the cast for RxPermissions.
         */
        public static void start(Context context, String name, String idNum, boolean fromAuthentication, OnLivenessResultCallback onLivenessResultCallback) {

                new RxPermissions((FragmentActivity) context)
                                .request(Manifest.permission.CAMERA)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                                if(aBoolean){

                                                        // Reuses the host's dialog manager when the context
                                                        // is a BaseActivity, so the progress dialog belongs
                                                        // to that screen; other contexts get a new one.
                                                        DialogManager dialogManager = context instanceof BaseActivity ?
                                                                        ((BaseActivity) context).getDialogManager() :
                                                                        new DialogManager(context);

                                                        dialogManager.showProgressDialog(context);
                                                        CLLCParameter cllcParameter = new CLLCParameter();
                                                        cllcParameter.setHack(true); //是否过滤静态图片欺骗
                                                        cllcParameter.setMotionList(mDetectList);//检测动作顺序
                                                        cllcParameter.setComplexity("normal");//算法复杂度

                                                        cllcParameter.setOutputType("singleImg"); //输出类型

                                                        //姓名和身份证号
                                                        cllcParameter.setCardNo(idNum);// 身份证号
                                                        cllcParameter.setName(name);// 需要校验的姓名

                                                        // The parameters are stored on the SDK singleton
                                                        // before init, so the detection started later in
                                                        // this activity uses this name, ID number and motion
                                                        // list.
                                                        CLLCSDKManager.getInstance().setCLLCParameter(cllcParameter);
                                                        CLLCSDKManager.getInstance().init(context.getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_KEY", new InitStateListener() {
                                                                @Override
                                                                public void getInitStatus(int i, String s) {
                                                                        // The progress dialog is closed on every init
                                                                        // outcome, success or failure.
                                                                        dialogManager.dismissDialog();
                                                                        if (i == 1000) {
                                                                                // The callback is stored only on success, so a
                                                                                // failed init never leaves a stale callback for a
                                                                                // screen that was never opened.
                                                                                sOnLivenessResultCallback = onLivenessResultCallback;
                                                                                Intent starter = new Intent(context, LivenessActivity.class);
                                                                                starter.putExtra(EXTRA_FROM_AUTHENTICATION, fromAuthentication);
                                                                                // Only non-authentication launches from an Activity
                                                                                // use startActivityForResult with request code 100;
                                                                                // in that case setResult in skipResultActivity
                                                                                // reaches the caller's onActivityResult.
                                                                                if (!fromAuthentication && context instanceof Activity) {
                                                                                        ((Activity) context).startActivityForResult(starter, 100);
                                                                                } else {
                                                                                        context.startActivity(starter);
                                                                                }
                                                                        } else {
                                                                                SingleToastUtil.showToast("初始化错误，请重试");
                                                                        }
                                                                }
                                                        });

                                                }else{
                                                        SingleToastUtil.showToast("必须给予相机权限才能开启实人认证");

                                                }
                                        }
                                });
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Keeps the screen awake so the display does not dim or lock while the user
                // performs the actions.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                setContentView(R.layout.activity_liveness);
                mContext = this;

                initView();
        }

        private void initView(){
                mGvView = (LFGifView)findViewById(R.id.id_gv_play_action);
                mNoteTextView = (TextView)findViewById(R.id.noteText);
                iv_test = (ImageView) findViewById(R.id.iv_test);
                // The overlap fragment controls the detector; setLivenessState uses it to stop or
                // reset detection, and onDestroy clears it.
                cameraOverlapFragment = (CameraOverlapFragment) getSupportFragmentManager().findFragmentById(R.id.overlapFragment);

                initTitleBar("活体检测");


                // Builds the query URL the SDK is given for fetching the verification result, with
                // the current uid as the first query parameter.
                String url = Constants.BASE_URL +"/chuanglan/certification/query/data?uid=" + AuthModel.get().getCurrentUid();

                    Map httpParams = new ArrayMap<String, String>();
                    httpParams.put("os", "android");
                    httpParams.put("osVersion", Build.VERSION.RELEASE);
                    httpParams.put("app", "bibi");
                    httpParams.put("ispType",String.valueOf(SystemUtils.getIspType(this)));
                    httpParams.put("netType", String.valueOf(SystemUtils.getNetworkType(this)));
                    httpParams.put("model", SystemUtils.getPhoneModel());
                    httpParams.put("appVersion", VersionUtil.getLocalName(this));
                    httpParams.put("deviceId", DeviceUuidFactory.getDeviceId(this));
                    httpParams.put("channel", AppMetaDataUtil .getChannelID());
                    // Reads the flag that start put in the intent. The default true sends bussType
                    // "1" and false sends "2", so a launch without the extra counts as
                    // authentication.
                    httpParams.put("bussType",  getIntent().getBooleanExtra("fromAuthentication", true) ? "1" : "2");

                    StringBuilder urlBuilder = new StringBuilder(url);
                    // Each value is URL-encoded and appended with a leading "&", which is valid
                    // because the base URL already contains "?uid=". For example, osVersion 13
                    // adds "&osVersion=13".
                    for (Object o : httpParams.entrySet()) {
                            Map.Entry entry = (Map.Entry) o;
                            urlBuilder.append("&");
                            urlBuilder.append(entry.getKey());
                            urlBuilder.append("=");
                            urlBuilder.append(Uri.encode(String.valueOf(entry.getValue())));
                    }

                    url = urlBuilder.toString();

                // The listener and the built URL are registered together; all SDK feedback for
                // this screen, from step progress to the final verification JSON, comes through
                // these callbacks.
                CLLCSDKManager.getInstance().setLivenessListener(new LivenessListener() {//活体检测结果监听，activity中注册。
                        @Override
                        public void onLivenessDetect(int livenessType, int livenessState, CLLCImageResult[] cllcImageResults) {

                                //根据返回的动作状态和步骤回调更新UI
                                onLivenessDetectCallBack(livenessType,livenessState,cllcImageResults);

                        }

                        @Override
                        public void startVerify() {

                                //此处处理多次调用问题
                                showProgressDialog();

                        }

                        @Override
                        public void verifyResult(int resultCode, String strJson) {

                                // Every verification outcome closes the progress dialog opened in
                                // startVerify, whether or not the call succeeded.
                                dismissDialog();//可能会多次关闭
                                // Only 1000 means the result request itself worked; the JSON can
                                // still describe a failed match, which dataAnalysis decides. Any
                                // other code resets to the first action so the user can retry on
                                // the same screen.
                                if(resultCode == 1000){

                                        //校验请求成功，解析返回结果
                                        dataAnalysis(strJson);

                                }else{

                                        //认证失败
                                        showIndicateView();
                                        restartAnimationAndLiveness();
                                        setLivenessState(false);
                                }
                        }

                        @Override
                        public void detectTimeout() {
                                // Timeouts and interruptions go through showDialog, which stops
                                // the detector until the user dismisses the alert.
                                showDialog("动作超时");
                        }

                        @Override
                        public void detectInterrupt(int status) {
                                //0 超出画幅区域。
                                //1 检测到多张人脸，画面中只能有一张人脸。
                                if (status == 0) {
                                        showDialog("请勿移出框外，并连续完成检测动作");
                                } else if (status == 1) {
                                        showDialog("检测到多个人脸，请重新尝试检测");
                                }
                        }

                        @Override
                        public void onError(int errorType, String errorMessage) {

                                // Only error type 1000 is handled: it shows the SDK message and
                                // restarts from the first action. Other error types are ignored.
                                if (errorType == 1000) {
                                        toast(errorMessage);
                                        // Posts the view reset to the main thread, because views
                                        // may only be changed there and this callback is not
                                        // handled as if it already ran on it.
                                        runOnUiThread(new Runnable() {//跳转到UI线程更新UI
                                                @Override
                                                public void run() {

                                                        showIndicateView();
                                                        restartAnimationAndLiveness();
                                                        setLivenessState(false);
                                                }
                                        });
                                }
                        }

                }, url);
                mVGBottomDots = (ViewGroup)findViewById(R.id.viewGroup);

                // One dot is created per action in mDetectList, so two actions give two 6dp dots,
                // each with a 6dp left margin.
                int detectCount = mDetectList.length;
                if(detectCount >= 1){
                        for (int i = 0; i < detectCount; ++i) {
                                TextView tvBottomCircle = new TextView(this);
                                tvBottomCircle.setBackgroundResource(R.drawable.drawable_liveness_detect_bottom_cicle_bg_selector);
                                // Dots start enabled; updateUi disables each finished step's dot,
                                // and showDialog enables them all again.
                                tvBottomCircle.setEnabled(true);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dp2px(this, 6f), DisplayUtils
                                                .dp2px
                                                        (this, 6f));
                                params.leftMargin = DisplayUtils.dp2px(this, 6f);
                                mVGBottomDots.addView(tvBottomCircle, params);
                        }
                }
        }

        @Override
        protected void onLeftClickListener() {
                // The title bar's left button follows the back path, so the cancel callback fires
                // there as well.
                onBackPressed();
        }

    /**
     * 显示动画方法
     *
     */
    private void startAnimation(int index) {
        // Any index other than -1 replaces the GIF shown in the action view.
        if (index != CURRENT_ANIMATION) {
            mGvView.setMovieResource(index);
            if (isDialogShowing(null)) {
                return;
            }
        }
    }

    /**
     * position is 1-based within mDetectList. It is livenessState + 1 from the SDK callback, or 1
     * when restarting.
     */
    private void updateUi(int noteTextId, int currentAnimation, int position){
        mNoteTextView.setText(getStringWithID(noteTextId));

        // A zero resource id keeps the current animation.
        if(currentAnimation != 0){
            startAnimation(currentAnimation);
        }

        // Reaching step position disables the dot of the step before it. For example, position 2
        // disables dot 0, while position 1 disables nothing, which lets restarts reuse this
        // method.
        if(position -2 >= 0){
            mVGBottomDots.getChildAt(position - 2).setEnabled(false);
        }

        // The voice cue is chosen by the action at mDetectList[position - 1], not by the
        // livenessType that picked the text and animation.
        playSoundNotice(position);
    }

        private ImageView iv_test;


    /**
     * 播放音频方法
     * @param position mDetectList 中当前检测的位置（从1开始）
     */
    private void playSoundNotice(int position) {
        // Zero or negative positions play nothing, which protects the position - 1 index below.
        if (position<=0) return;
        // With mDetectList {0, 1}, position 1 looks up 0 and plays the blink cue, and position 2
        // looks up 1 and plays the nod cue. Unknown codes play nothing.
        if (mDetectList[position - 1] == 0) {
            if (mSoundNoticeOrNot) {
                mMediaPlayer.setMediaSource(mContext, "notice_blink.mp3", true);
            }
        } else if (mDetectList[position - 1] == 1) {
            if (mSoundNoticeOrNot) {
                mMediaPlayer.setMediaSource(mContext, "notice_nod.mp3", true);
            }
        } else if (mDetectList[position - 1] == 2) {
            if (mSoundNoticeOrNot) {
                mMediaPlayer.setMediaSource(mContext, "notice_mouth.mp3", true);
            }
        } else if (mDetectList[position - 1] == 3) {
            if (mSoundNoticeOrNot) {
                mMediaPlayer.setMediaSource(mContext, "notice_yaw.mp3", true);
            }
        }
    }
    /**
     * 传入ID获取字符资源
     */
    private String getStringWithID(int id) {
        return getResources().getString(id);
    }

    //判断AlertDialog非null且正在显示中
    private boolean isDialogShowing(String s) {
        // Also updates the visible dialog's message when s is non-null, so showDialog can reuse an
        // open dialog instead of stacking a second one.
        boolean isShowing = false;
        if (ocrAlertDialog != null && ocrAlertDialog.isShowing()) {
            if (s != null) {
                ocrAlertDialog.setMsg(s);
            }
            isShowing = true;
        }
        return isShowing;
    }

    private CameraOverlapFragment cameraOverlapFragment;

    /**
     * livenessType 0 to 3 are action prompts, 4 means every step passed, 5 means the face was
     * lost, 8 resets the prompt, and -1000 carries a local error code in livenessState. Other
     * types are ignored.
     */
    private void onLivenessDetectCallBack(int livenessType,int livenessState, CLLCImageResult[] cllcImageResults){
        //回调函数  livenessType 活体类型，   livenessState 检测的步骤
        if (livenessType == 0) {
            //当前是眨眼
            updateUi(R.string.note_blink, R.raw.raw_detect_blink, livenessState + 1);
        } else if (livenessType == 1) {
            //当前是点头
            updateUi(R.string.note_nod, R.raw.raw_detect_nod, livenessState + 1);
        } else if (livenessType == 2) {
            //当前是张嘴
            updateUi(R.string.note_mouth, R.raw.raw_detect_mouth, livenessState + 1);
        }  else if (livenessType == 3) {
            //当前是摇头
            updateUi(R.string.note_yaw, R.raw.raw_detect_yaw, livenessState + 1);
        }else if (livenessType == 4) {
            //当前步骤全部检测完成
            updateTheLastStepUI(mVGBottomDots);

        } else if (livenessType == 5) {//追踪目标丢失
            showDialog("追踪目标丢失");
        } else if (livenessType == 8) {
            // Type 8 puts the first action's prompt back without touching the detector.
            removeDetectWaitUI();
        } else if (livenessType == -1000) {//本地错误标识码
            LogUtil.e(livenessState + "===");
            String msg="未知异常";
            // Codes 1002 to 1005 each get their own message; any other code keeps the generic
            // message set just above.
            switch (livenessState){
                case 1002:
                    msg="未获取到图片数据";
                    break;
                case 1003:
                    msg="内部错误";
                    break;
                case 1004:
                    msg="包名绑定错误";
                    break;
                case 1005:
                    msg="sdk初始化失败,模型加载失败";
                    break;
            }
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

            // Local errors end the activity as a failure with "status" as the hint and the message
            // as the extra. skipResultActivity toasts only the hint in normal builds, and
            // "<message>----status" in debug builds.
            skipResultActivity(false,"status",msg); //弹出提示
        }
    }

    /**
     * 用于处理发生错误时的跳转。
     */
    public void onErrorHappen() {

        // Closes the screen without setResult or the result callback.
        finish();
    }

    /**
     * Each view is null-checked, so these helpers are harmless if called before initView has found
     * them.
     */
    private void hideIndicateView(){
        if(mGvView != null){
            mGvView.setVisibility(View.GONE);
        }
        if(mVGBottomDots != null){
            mVGBottomDots.setVisibility(View.GONE);
        }
        if(mNoteTextView != null){
            mNoteTextView.setVisibility(View.GONE);
        }
    }

    private void showIndicateView(){
        if(mGvView != null){
            mGvView.setVisibility(View.VISIBLE);
        }
        if(mVGBottomDots != null){
            mVGBottomDots.setVisibility(View.VISIBLE);
        }
        if(mNoteTextView != null){
            mNoteTextView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // While the alert dialog is up no cue should be heard, so returning to the screen stops
        // any sound.
        if (isDialogShowing(null)){
            mMediaPlayer.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sound is always stopped when the activity leaves the foreground.
        mMediaPlayer.stop();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Teardown closes both dialogs before super.onDestroy so neither outlives the window. It
        // also clears the static callback so it no longer refers to the caller.
        cameraOverlapFragment = null;
        ocrAlertDialogClose();
        dismissDialog();
        sOnLivenessResultCallback = null;
        super.onDestroy();
    }

    /**
     * 用于控制活体动画隐藏的功能，去除一些交互。
     *
     *
     */
    private void updateTheLastStepUI(ViewGroup vgDots) {

        // Once every step passes, the prompts are hidden and the player released while
        // verification runs; the next result arrives through startVerify and verifyResult.
        mMediaPlayer.release();
        hideIndicateView();
    }

    /**
     * The detector is stopped first, so no step events arrive while the alert is up. A second
     * alert while one is showing only replaces its message.
     */
    private void showDialog(String msg){
        setLivenessState(true);
        if(isDialogShowing(msg)){
            return;
        }
        int detectCount = mDetectList.length;
        if (detectCount >= 1) {
            // Re-enables every dot so progress looks reset behind the alert before the retry
            // begins.
            for (int i = 0; i < detectCount; ++i) {
                View childView = mVGBottomDots.getChildAt(i);
                if (childView != null) {
                    childView.setEnabled(true);
                }
            }
        }
        hideIndicateView();
        // Pressing the dialog button restores the indicators, returns the prompt to the first
        // action and resets the detector, in that order.
        ocrAlertDialog = new OcrAlertDialog(mContext, msg, new OcrAlertDialogListener() {

            @Override
            public void onClick(View v) {
                showIndicateView();
                restartAnimationAndLiveness();
                setLivenessState(false);
            }
        });
        // If the activity is finishing, the dialog is created but not shown, and the player is
        // left as it is.
        boolean isFinishing = ((Activity)mContext).isFinishing();
        if(isFinishing){
            return;
        }
        ocrAlertDialog.show();
        mMediaPlayer.release();
    }

    /**
     * Also sets the field to null, so isDialogShowing reports false afterwards.
     */
    public void ocrAlertDialogClose(){
        if(ocrAlertDialog != null){
            if(ocrAlertDialog.isShowing()){
                ocrAlertDialog.dismiss();
            }
            ocrAlertDialog = null;
        }
    }

    /**
     * Resets the detector, marks the first dot disabled, releases the player and then shows the
     * first action's prompt and sound through removeDetectWaitUI.
     */
    private void restartAnimationAndLiveness(){
        setLivenessState(false);
        int detectCount = mDetectList.length;
        if(detectCount >= 1){
            // Assumes initView has already added the dots; with an empty mDetectList this step is
            // skipped.
            View childView = mVGBottomDots.getChildAt(0);
            childView.setEnabled(false);
        }
        mMediaPlayer.release();
        removeDetectWaitUI();
    }

    /**
     * true stops detection and false resets it to start again. Both do nothing once onDestroy has
     * cleared the fragment.
     */
    private void setLivenessState(boolean isStop){
        if(isStop){
            if(cameraOverlapFragment != null){
                cameraOverlapFragment.stopDetector();
            }
        } else {
            if(cameraOverlapFragment != null){
                cameraOverlapFragment.resetDetector();
            }
        }
    }

    public void saveFinalEncrytFile(byte[] encryptBytes,byte[] videoBytes, CLLCImageResult[] cllcImageResult) {
    }

    /**
     * 结束认证页面并回调认证结果
     */
    private void skipResultActivity(boolean success, String hint, String extra) {
            // Success marks the cached login user as certified before the callback runs, so code
            // that reads the cache from onSuccess sees the new state.
            if (success) {
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                if (userInfo != null) {
                    userInfo.setCertified(true);
                }
                if(sOnLivenessResultCallback != null){
                    sOnLivenessResultCallback.onSuccess();
                }
            } else {
                // Debug builds show the extra, usually the raw JSON, joined to the hint with
                // "----"; other builds show only the hint.
                String result = Env.isDebug() ? extra + "----" + hint : hint;
                toast(result);
                if(sOnLivenessResultCallback != null){
                    sOnLivenessResultCallback.onFail();
                }
            }

            // The result code reaches the caller only when start used startActivityForResult; the
            // static callback covers the other launches.
            setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            finish();
    }

    @Override
    public void onBackPressed() {
        // The cancel callback runs before super.onBackPressed, so the caller hears of it while
        // this activity still exists.
        if(sOnLivenessResultCallback != null){
            sOnLivenessResultCallback.onCancel();
        }
        super.onBackPressed();
    }

    /**
     * Always uses position 1, so no dot is disabled and the cue for the first action plays. With
     * mDetectList starting at 0, this shows the blink prompt.
     */
    private void removeDetectWaitUI() {
        //从第一个动作重新开始提示
        switch (mDetectList[0]) {
            case 0: {
                updateUi(R.string.note_blink, R.raw.raw_detect_blink, 1);
                break;
            }
            case 1: {
                updateUi(R.string.note_nod, R.raw.raw_detect_nod, 1);
                break;
            }
            case 2: {
                updateUi(R.string.note_mouth, R.raw.raw_detect_mouth, 1);
                break;
            }
            case 3: {
                updateUi(R.string.note_yaw, R.raw.raw_detect_yaw, 1);
                break;
            }
        }
    }

    SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {

        }
    };

    /**
     * The response must have code 200 and a data object; otherwise the top-level message is used
     * as the failure hint. Every path ends in skipResultActivity, so the activity always finishes
     * here.
     */
    private void dataAnalysis(String strJson){
        Log.i("xj", "result: " + strJson);
        try {

            JSONObject jsonObject = new JSONObject(strJson);
            if(jsonObject.optInt("code") == 200) {

                JSONObject dataJo = jsonObject.optJSONObject("data");
                if (dataJo == null) {
                    skipResultActivity(false, jsonObject.optString("message"), strJson);
                    return;
                }
                // A missing isOpenSecurityMode defaults to true and changes nothing; only an
                // explicit false sets security mode 2 on the cached user.
                if (!dataJo.optBoolean("isOpenSecurityMode", true)) {
                    UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                    if (userInfo != null) {
                        userInfo.setSecurityMode(2);
                    }
                }

                String status = dataJo.optString("status");
                // "ok" is compared without regard to case, while every other status must match
                // exactly.
                if("ok".equalsIgnoreCase(status)){
                    //验证结果准确性
                    if(dataJo.optBoolean("validity")){
                        //置信度判断
                        if(dataJo.has("confidence")){
                            // The threshold is strict. For example, confidence 0.72 succeeds,
                            // while 0.7 or 0.65 fails with the low-confidence message.
                            if(dataJo.optDouble("confidence") > 0.7){
                                skipResultActivity(true, "认证成功", strJson);
                            }else{
                                skipResultActivity(false, "活体照片与身份证照片置信度过低", strJson);
                            }

                        }else{
                            //reason
                            skipResultActivity(false, getErrorMsg(dataJo.optString("reason")), strJson);
                        }
                    }else{
                        skipResultActivity(false, "姓名与身份证号不匹配", strJson);
                    }
                }else if("INTERNAL_ERROR".equals(status)){
                    //服务器内部错误
                    skipResultActivity(false, "服务器内部错误", strJson);
                }else if("ENCODING_ERROR".equals(status)){
                    //编码有问题
                    skipResultActivity(false, "参数非UTF-8编码", strJson);
                }else if("INVALID_ARGUMENT".equals(status)){
                    //参数有误
                    skipResultActivity(false, getErrorMsg(dataJo.getString("reason")), strJson);
                }else if("IMAGE_ID_NOT_EXIST".equals(status)){
                    skipResultActivity(false, "图片不存在", strJson);
                }else if("IMAGE_FILE_SIZE_TOO_BIG".equals(status)){
                    skipResultActivity(false, "图片体积过大", strJson);
                }else if("NO_FACE_DETECTED".equals(status)){
                    skipResultActivity(false, "上传图片未检测出人脸", strJson);
                }else if("CORRUPT_IMAGE".equals(status)){
                    skipResultActivity(false, "不是图片文件或图片文件已经损坏", strJson);
                }else if("INVALID_IMAGE_FORMAT_OR_SIZE".equals(status)){
                    skipResultActivity(false, "图片大小或者格式不符合要求", strJson);
                }else if("RATE_LIMIT_EXCEEDED".equals(status)){
                    skipResultActivity(false, "调用频率超出限额", strJson);
                }else if("OUT_OF_QUOTA".equals(status)){
                    skipResultActivity(false, "调用次数超出限额", strJson);
                }else if("NOT_FOUND".equals(status)){
                    skipResultActivity(false, "请求路径错误", strJson);
                }else if("PHOTO_SERVICE_ERROR".equals(status)){
                    skipResultActivity(false, getErrorMsg(dataJo.optString("reason")), strJson);
                }else{
                    skipResultActivity(false, "数据源服务服务出错", strJson);
                }
            }else{
                skipResultActivity(false, jsonObject.optString("message"), strJson);
            }
        }catch (JSONException e){
            // Malformed JSON still finishes the activity as a failure, with the exception text as
            // the hint.
            String exceptionStr = e.toString();
            skipResultActivity(false, exceptionStr, strJson);
        }
    }

    /**
     * Matches the server's reason strings exactly, including the typographic apostrophe in two of
     * them. Any other text, such as the empty string from a missing reason, gives the generic
     * failure message.
     */
    private String getErrorMsg(String action){
        String result;
        switch (action){
            case "Name and idcard number doesn’t match":
                result = "姓名与身份证号不匹配";
                break;
            case "Invalid idcard number":
                result = "查无此身份证号";
                break;
            case "Gongan service timeout":
                result = "接口获取超时";
                break;
            case "Gongan service is unavailable temporarily":
                result = "服务不可用";
                break;
            case "Network error":
                result = "网络错误";
                break;
            case "Invalid name":
                result = "身份证姓名有误";
                break;
            case "Gongan photo doesn’t exist":
                result = "姓名和身份证号匹配，近照不存在";
                break;
            default:
                result = "认证失败";
                break;
        }
        return result;
    }

    private void showProgressDialog(){

        // The SDK can call startVerify more than once, so an already showing dialog is left alone.
        // A dialog that exists but is hidden is discarded and rebuilt by a single recursive call,
        // which then takes the null branch.
        if (m_Dialog == null) {
            m_Dialog = ProgressDialog.show(this, "请等待...", "正在校验...", true);
        } else {
            if (!m_Dialog.isShowing()) {
                m_Dialog.dismiss();
                m_Dialog = null;
                showProgressDialog();
            }
        }
    }

    private void dismissDialog(){
        // Safe to call repeatedly: after the first call the field is null and later calls do
        // nothing.
        if (m_Dialog != null) {
            m_Dialog.dismiss();
            m_Dialog = null;
        }
    }
}
