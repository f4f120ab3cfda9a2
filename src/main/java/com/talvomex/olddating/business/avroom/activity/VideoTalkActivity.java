/*
 * Runs a one-to-one video call screen on the Zego Express engine. It publishes the local camera
 * and plays the peer's stream, and it handles chat, gifts and a floating mini-window mode. `init`
 * prepares two canvases and the beauty filter, then hands `zegoEventHandler` to the view model.
 * When the room connects, the handler starts the preview and publishing; when a stream is added,
 * it plays the remote stream into the big canvas. Taps on the small view swap the two canvases,
 * and `isLookSelf` records the current layout so `onNewIntent` can re-attach the remote stream.
 * `onDestroy` turns the camera off and broadcasts a `FinishEvent`.
 */
package com.talvomex.olddating.business.avroom.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.netease.nim.uikit.AndroidBug5497Workaround;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.gift.GiftModel;
import com.talvomex.core.home.ShowWindowEvent;
import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.R;
import com.talvomex.olddating.business.avroom.FinishEvent;
import com.talvomex.olddating.business.avroom.gift.GiftDialogV2;
import com.talvomex.olddating.business.avroom.viewmodel.VideoTalkVm;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.common.permission.PermissionActivity;
import com.talvomex.olddating.databinding.ActivityVideoTalkBinding;
import com.talvomex.olddating.im.dialog.VideoTipDialog;
import com.talvomex.olddating.utils.KeyBoardUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;

import java.util.ArrayList;

import org.json.JSONObject;

@ActLayoutRes(R.layout.activity_video_talk)
public class VideoTalkActivity extends BaseRoomActivity<ActivityVideoTalkBinding, VideoTalkVm> {

    private int mFrontCameraOrientation;
    /**
     * Callback passed to checkPermission in init; its body is empty, so granting the permissions
     * triggers no further step here.
     */
    PermissionActivity.CheckPermListener checkPermissionListener = () -> {
    };
    /**
     * Bound to ttSmall and ttBig in init; which one shows the local preview and which the remote
     * stream depends on isLookSelf.
     */
    private ZegoCanvas smallCanvas;
    private ZegoCanvas bigCanvas;

    public static void start(Context context, boolean isCall, long adverseUid) {
        start(context, isCall, adverseUid, null);
    }

    /**
     * Refuses to open a second call while MainActivity.isStart is true, showing a toast instead;
     * otherwise passes the direction, peer uid and invite (possibly null) as extras.
     */
    public static void start(Context context, boolean isCall, long adverseUid, InvitedEvent invitedEvent) {
        if (MainActivity.isStart) {
            SingleToastUtil.showToast(context, "正在通话中，请稍后再试");
            return;
        }
        Intent intent = new Intent(context, VideoTalkActivity.class);
        intent.putExtra("isCall", isCall);
        intent.putExtra("adverseUid", adverseUid);
        intent.putExtra("invited_event", invitedEvent);
        context.startActivity(intent);
    }

    @Override
    protected VideoTalkVm creatModel() {
        return VideoTalkVm.get();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-plays the remote stream on the canvas that matches the current swap state: with
        // isLookSelf true the local preview fills the big view, so the remote goes into the small
        // one. Nothing happens until a stream ID is known.
        if (!TextUtils.isEmpty(getViewModel().getStreamID())) {
            if (getViewModel().isLookSelf.get()) {
                ZegoExpressEngine.getEngine().startPlayingStream(getViewModel().getStreamID(), smallCanvas);
            } else {
                ZegoExpressEngine.getEngine().startPlayingStream(getViewModel().getStreamID(), bigCanvas);
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        playSound();
        // 检测必要权限
        checkPermission(checkPermissionListener, R.string.ask_camera, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        smallCanvas = new ZegoCanvas(mBinding.ttSmall);
        bigCanvas = new ZegoCanvas(mBinding.ttBig);
        // Both canvases use scale-to-fill, so the video covers each view and may be cropped.
        smallCanvas.viewMode = ZegoViewMode.getZegoViewMode(ZegoViewMode.SCALE_TO_FILL.value());
        bigCanvas.viewMode = ZegoViewMode.getZegoViewMode(ZegoViewMode.SCALE_TO_FILL.value());

        // Paired with enableCamera(false) in onDestroy.
        ZegoExpressEngine.getEngine().enableCamera(true);
        ZegoBeautifyOption beautifyOption = new ZegoBeautifyOption();
        // Beauty factors come from shared preferences, with defaults 0.2, 0.5 and 0.1 when no
        // value is stored; the casts expect Float values under these keys.
        beautifyOption.polishStep = (Float) SharedPreferenceUtils.get("skin", 0.2f);
        beautifyOption.whitenFactor = (Float) SharedPreferenceUtils.get("skin_white", 0.5f);
        beautifyOption.sharpenFactor = (Float) SharedPreferenceUtils.get("skin_rubby", 0.1f);
        ZegoExpressEngine.getEngine().setBeautifyOption(beautifyOption);
        getViewModel().setNotifyMsg(r -> mBinding.messageView.notifyDataSetChanged());
        // zegoEventHandler is an instance field initializer, so it already exists by the time init
        // runs.
        getViewModel().setZegoEventHandler(zegoEventHandler);
        AndroidBug5497Workaround.assistActivity(this);
        // The tip dialog opens on every launch while the stored flag is false; nothing in this
        // class sets the flag.
        Boolean tipSeen = (Boolean) SharedPreferenceUtils.get("VIDEO_TIP_DIALOG", false);
        if (!tipSeen) {
            new VideoTipDialog(this, UserModel.get().getCacheLoginUserInfo().isGirl()).openDialog();
        }
    }

    IZegoEventHandler zegoEventHandler = new IZegoEventHandler() {

        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            // CONNECTED with zero means the room login succeeded. Only then do the local preview
            // (small view) and publishing start.
            if (state == ZegoRoomState.CONNECTED && errorCode == 0) {
                getViewModel().zegoLoginSucces();
                //推流
                ZegoExpressEngine.getEngine().startPreview(smallCanvas);
                // Publishes under the current user's uid as a string, e.g. uid 10086 gives stream
                // ID "10086".
                ZegoExpressEngine.getEngine().startPublishingStream(AuthModel.get().getCurrentUid() + "");
            } else if (errorCode != 0) {
                Toast.makeText(VideoTalkActivity.this, "login room failure", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList) {
            // The view model updates its stream ID first, so the check below reads the value from
            // this update.
            getViewModel().onRoomStreamUpdate(updateType, streamList);
            //拉流
            if (!TextUtils.isEmpty(getViewModel().getStreamID())) {
                // Only ADD starts playback, and it always uses the big canvas, whatever the
                // current isLookSelf value. DELETE updates are handled only by the view model.
                if (updateType == ZegoUpdateType.ADD) {
                    //获得远端视频流
                    ZegoExpressEngine.getEngine().startPlayingStream(getViewModel().getStreamID(), bigCanvas);
                }
            }
        }

        @Override
        public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
            super.onPublisherQualityUpdate(streamID, quality);
            // Shows each publishing quality report as round-trip delay and packet loss rate in the
            // two text views.
            LogUtil.e("推流" + quality.rtt + "===" + quality.packetLostRate);
            mBinding.tvYanchi.setText("延迟：" + quality.rtt);
            mBinding.tvDiubao.setText("丢包率：" + quality.packetLostRate);
        }
    };

    /**
     * Back is swallowed, so the only ways out are the close confirmation and the mini-window
     * button.
     */
    @Override
    public void onBackPressed() {

    }

    public void onMini() {

        // From API 23 on, the floating window needs overlay permission; without it a dialog is
        // shown and the call screen stays in front.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(VideoTalkActivity.this)) {
            showFlotDialog();
            return;
        }
        removeActivity();
        //显示小窗
        RxBus.get().post(new ShowWindowEvent(ChannelType.VIDEO));
        // The activity is moved back rather than finished, so the call keeps running. With false,
        // Android moves the task only if this activity is the task's root.
        moveTaskToBack(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_mini:
                onMini();
                break;
            case R.id.iv_close_video:
                // Cancel only closes the dialog; OK leaves through the view model and then
                // finishes, which runs onDestroy and posts the FinishEvent.
                new CommonDialog(this, true)
                        .setDes("相遇不易，确定不继续聊一下吗？")
                        .setCancelText("在聊一会")
                        .setOkText("去意已决")
                        .setClickListener(new CommonDialog.ClickListener() {
                            @Override
                            public void cancel(CommonDialog dialog) {
                            }

                            @Override
                            public void ok(CommonDialog dialog) {
                                getViewModel().leave();
                                finish();
                            }
                        }).show();
                break;
            case R.id.tt_small:
                // With isLookSelf true (self big, remote small), the views are restored to remote
                // big and self small; otherwise they are swapped. The flag is then flipped to
                // match the new layout.
                if (getViewModel().isLookSelf.get()) {
                    ZegoExpressEngine.getEngine().startPlayingStream(getViewModel().getStreamID(), bigCanvas);
                    ZegoExpressEngine.getEngine().startPreview(smallCanvas);

                } else {
                    ZegoExpressEngine.getEngine().startPlayingStream(getViewModel().getStreamID(), smallCanvas);
                    ZegoExpressEngine.getEngine().startPreview(bigCanvas);
                }
                //改变主视图
                getViewModel().isLookSelf.set(!getViewModel().isLookSelf.get());

                break;
            case R.id.tv_camera:
                // Flips the flag and passes the new value straight to useFrontCamera, so true
                // means the front camera.
                getViewModel().cameraBofore.set(!getViewModel().cameraBofore.get());
                ZegoExpressEngine.getEngine().useFrontCamera(getViewModel().cameraBofore.get());
                break;
            case R.id.tv_send_msg: {
                // Shows the input bar and gives the edit field focus before asking for the
                // keyboard.
                mBinding.inputLayout.setVisibility(View.VISIBLE);
                mBinding.inputEdit.setFocusableInTouchMode(true);
                mBinding.inputEdit.requestFocus();
                showKeyBoard();
            }
            break;
            case R.id.input_send:
                //发送消息
                getViewModel().sendMsg()
                        .subscribe(chatRoomMessage -> {
                            // The keyboard and input bar are hidden only when sending succeeds;
                            // this subscription has no error callback.
                            hideKeyboard(mBinding.inputEdit);
                            mBinding.messageView.notifyDataSetChanged();
                        });

                break;
            case R.id.input_layout:
                // A tap on the input layout outside the edit field closes the input bar.
                mBinding.inputLayout.setVisibility(View.GONE);
                hideKeyboard(mBinding.inputEdit);
                break;
            case R.id.tv_send_gift: {
                // Charges the gift first, then dismisses the dialog and sends an IM gift
                // attachment with count 1, built from the first gift in the server result. If no
                // cached login user exists, the attachment is skipped even though the gift was
                // already sent.
                GiftDialogV2 giftDialogV2 = new GiftDialogV2(this, getViewModel().getAdverseUid());
                giftDialogV2.setGiftDialogV2BtnClickListener((giftInfo, uid) -> {
                    GiftModel.get().sendPersonalGift(giftInfo.getGiftId(), getViewModel().getAdverseUid(), giftInfo.getGoldPrice())
                            .subscribe(giftReceiveInfoServiceResult -> {
                                giftDialogV2.dismiss();
                                long myUid = AuthModel.get().getCurrentUid();
                                UserInfo myUserInfo = UserModel.get().getCacheLoginUserInfo();
                                if (myUserInfo == null) {
                                    return;
                                }
                                getViewModel().sendGiftAttachment(giftInfo, getViewModel().getAdverseUid(), 1, giftReceiveInfoServiceResult.get(0).getGift(), myUid, myUserInfo)
                                        .subscribe(imMessage -> mBinding.messageView.notifyDataSetChanged());
                            });
                });
                giftDialogV2.show();
            }
            break;
        }

    }


    public void showKeyBoard() {
        // Posts the keyboard request 80 ms later on the input layout's queue, after the visibility
        // and focus changes made by the caller.
        mBinding.inputLayout.postDelayed(() -> {
            KeyBoardUtils.showKeyBoard(this, mBinding.inputEdit);
        }, 80);
    }

    public void hideKeyboard(View view) {
        // Any exception from the input method service is printed and ignored, so the input bar
        // below is hidden in every case.
        try {
            InputMethodManager imm = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            if (null != imm) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.inputLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The camera is turned off before the event is posted and before super.onDestroy.
        ZegoExpressEngine.getEngine().enableCamera(false);
        // Listeners get the peer info and call record ID only when the call actually connected;
        // otherwise an empty FinishEvent is posted.
        if (getViewModel().connectSuccess.get()) {
            RxBus.get().post(new FinishEvent(getViewModel().adverseInfo.get(), getViewModel().getCallRecordId()));
        } else {
            RxBus.get().post(new FinishEvent());
        }
        super.onDestroy();
    }
}
