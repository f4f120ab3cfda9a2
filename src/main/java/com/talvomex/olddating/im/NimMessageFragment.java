/*
 * One-to-one chat page built on MessageFragment. It inflates its own layout, adds a text input row
 * to the bottom bar and wires the image, voice and gift buttons. Text, image and voice messages go
 * through sendWithQuota, which asks the view model to charge one message and calls sendMessage
 * only if that succeeds. A ServerException with CODE_NO_MONEY posts NeedChargeEvent instead. Gifts
 * are charged by GiftModel and then shown as a custom gift message. The view model may arrive
 * before or after onCreateView, so setViewModel and onCreateView each finish the binding once both
 * the view and the model exist.
 */
package com.talvomex.olddating.im;

import android.Manifest;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.auth.event.NeedChargeEvent;
import com.talvomex.core.gift.GiftAttachment;
import com.talvomex.core.gift.GiftInfo;
import com.talvomex.core.gift.GiftModel;
import com.talvomex.core.gift.GiftReceiveInfo;
import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.core.utils.net.ServerException;
import com.talvomex.olddating.R;
import com.talvomex.olddating.audio.AudioPlayAndRecordManager;
import com.talvomex.olddating.base.BaseActivity;
import com.talvomex.olddating.business.avroom.gift.GiftDialogV2;
import com.talvomex.olddating.databinding.AppNimMessageActivityBottomLayoutBinding;
import com.talvomex.olddating.databinding.AppNimMessageFragmentBinding;
import com.talvomex.olddating.im.dialog.SendImageTipDialog;
import com.talvomex.olddating.im.viewmodel.NimP2pVm;
import com.talvomex.olddating.utils.GlideEngine;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

/**
 * 单聊消息页：消息列表和输入栏（文字、语音、图片、礼物）。文字、语音和图片先经 chat/msg/send
 * 扣除聊天次数，服务器同意后才发出；余额不足时弹充值提示。
 */
public class NimMessageFragment extends MessageFragment {

    /** Server code of a refused charge (balance too low). */
    private static final int CODE_NO_MONEY = 520001;
    /** At most one typing notice per this many milliseconds. */
    private static final long TYPING_INTERVAL = 5000;

    private AppNimMessageFragmentBinding mBinding;
    private NimP2pVm viewModel;
    private EditText etInput;
    /**
     * Time of the last typing notice. Starting at 0 lets the first non-empty edit send a notice at
     * once.
     */
    private long lastTypingTime;
    /**
     * Set during a recording when the finger moves above the button, and read on release to choose
     * between cancelling and sending.
     */
    private boolean recordCancel;

    /**
     * Binding and the quota refresh happen here only if the view already exists; otherwise
     * onCreateView does them.
     */
    public void setViewModel(NimP2pVm viewModel) {
        this.viewModel = viewModel;
        if (mBinding != null) {
            mBinding.setViewModel(viewModel);
            refreshQuota();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = AppNimMessageFragmentBinding.inflate(inflater, container, false);
        initMessageList(mBinding.messageListView);
        AppNimMessageActivityBottomLayoutBinding bottom = mBinding.include;
        // Inflated against the bottom bar so it gets that parent's layout params, then added by
        // hand at index 0 so it comes before the bar's other children.
        View input = inflater.inflate(R.layout.app_nim_message_text_layout, bottom.messageActivityBottomLayout, false);
        bottom.messageActivityBottomLayout.addView(input, 0);
        etInput = input.findViewById(R.id.input_edit);
        etInput.addTextChangedListener(typingWatcher);
        input.findViewById(R.id.input_send).setOnClickListener(v -> sendText());
        bottom.ivImage.setOnClickListener(v -> onImageClick());
        bottom.ivAudio.setOnClickListener(v -> toggleVoicePanel());
        bottom.ivGift.setOnClickListener(v -> {
            // A blocked sender gets a toast, and the gift panel does not open.
            if (viewModel.blockFalg.get()) {
                SingleToastUtil.showToast(getContext(), "对方已将你拉黑");
                return;
            }
            // false means a plain gift, so the button passed in as tipsView is never hidden.
            showGiftDialog(false, v);
        });
        mBinding.btnAudioRecord.setOnTouchListener(this::onRecordTouch);
        if (viewModel != null) {
            setViewModel(viewModel);
        }
        return mBinding.getRoot();
    }

    /**
     * Opens the gift panel for this peer. A meet gift (isAddFriend, gift type 9) applies for
     * friendship and hides tipsView; a plain gift is sent. Either way the gift shows as a message.
     */
    public void showGiftDialog(boolean isAddFriend, View tipsView) {
        // sessionId holds the peer's uid as text, and str2long turns it into the numeric id that
        // the gift calls take.
        long uid = JavaUtil.str2long(sessionId);
        GiftDialogV2 dialog = new GiftDialogV2(requireContext(), uid, isAddFriend);
        dialog.setGiftDialogV2BtnClickListener((giftInfo, targetUid) -> {
            // A null gift means nothing was chosen, and the dialog stays open.
            if (giftInfo == null) {
                return;
            }
            // Both branches are typed as Single<?> because only success or failure matters here.
            Single<?> send = isAddFriend ? GiftModel.get().addFriend(giftInfo.getGiftId(), uid)
                    : GiftModel.get().sendPersonalGift(giftInfo.getGiftId(), uid, giftInfo.getGoldPrice());
            // The dialog closes and the message is sent only after the server accepts the gift. A
            // failure goes through showSendError, so a low balance leads to the charge prompt.
            send.subscribe(result -> {
                dialog.dismiss();
                if (isAddFriend) {
                    tipsView.setVisibility(View.GONE);
                }
                sendMessage(giftMessage(giftInfo));
            }, this::showSendError);
        });
        dialog.show();
    }

    private IMMessage giftMessage(GiftInfo giftInfo) {
        // The cached login user supplies the nick and avatar, so the peer's gift message can show
        // the sender.
        UserInfo me = UserModel.get().getCacheLoginUserInfo();
        GiftReceiveInfo info = new GiftReceiveInfo();
        info.setUid(AuthModel.get().getCurrentUid());
        info.setNick(me.getNick());
        info.setAvatar(me.getAvatar());
        info.setTargetUid(JavaUtil.str2long(sessionId));
        info.setGiftId(giftInfo.getGiftId());
        // One gift per send.
        info.setGiftNum(1);
        info.setGift(giftInfo);
        GiftAttachment attachment = new GiftAttachment(3, 31);
        // The attachment carries the sender's uid as a string.
        attachment.setUid(info.getUid() + "");
        attachment.setGiftReceiveInfo(info);
        // The result goes straight to sendMessage and skips the quota step, because the gift call
        // has already charged for it.
        return MessageBuilder.createCustomMessage(sessionId, sessionType, attachment);
    }

    private void sendText() {
        // The text is trimmed, so input made only of whitespace is not sent.
        String text = etInput.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            sendWithQuota(MessageBuilder.createTextMessage(sessionId, sessionType, text));
        }
    }

    /** The server takes a free message or the chat price first; only then the message goes out. */
    private void sendWithQuota(IMMessage message) {
        // The success value is not read. Any success sends the message and then refreshes the free
        // count shown.
        viewModel.sendMsg().subscribe(left -> {
            // Only text messages clear the input; image and voice sends leave any typed text in
            // place.
            if (message.getMsgType() == MsgTypeEnum.text) {
                etInput.setText("");
            }
            sendMessage(message);
            refreshQuota();
        }, this::showSendError);
    }

    private void showSendError(Throwable e) {
        // Only this code means a refused charge. Any other error, including a network error, shows
        // its message as a toast.
        if (e instanceof ServerException && ((ServerException) e).code == CODE_NO_MONEY) {
            RxBus.get().post(new NeedChargeEvent());
        } else {
            SingleToastUtil.showToast(getContext(), e.getMessage());
        }
    }

    /** Shows the free messages left with this peer (chat/msg/info). */
    private void refreshQuota() {
        viewModel.msgCount().subscribe(info -> {
            int left = info.getAvalMsgCnt();
            // The tip shows only while free messages remain and the peer is not a system account,
            // so at 0 it hides.
            mBinding.tvChargeTip.setVisibility(left > 0 && !viewModel.isSysAcount.get() ? View.VISIBLE : View.GONE);
            mBinding.tvChargeTip.setText("剩余免费聊天次数：" + left);
        }, e -> {
        });
    }

    private void onImageClick() {
        // Once the preference is true the tip dialog is skipped. Otherwise pickImage runs only
        // when OK is pressed on the tip dialog.
        if ((Boolean) SharedPreferenceUtils.get(SharedPreferenceUtils.KEY_SHOW_SEND_IMAGE_TIP, false)) {
            pickImage();
            return;
        }
        SendImageTipDialog dialog = new SendImageTipDialog(getContext());
        dialog.setOnOkClick(this::pickImage);
        dialog.openDialog();
    }

    private void pickImage() {
        // Single selection with direct return gives back at most one image. Its real path, not a
        // compressed copy, becomes the image message.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (!ListUtils.isListEmpty(result)) {
                            File file = new File(result.get(0).getRealPath());
                            sendWithQuota(MessageBuilder.createImageMessage(sessionId, sessionType, file));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void toggleVoicePanel() {
        // Closing the panel needs no permission. Opening it first asks for RECORD_AUDIO and shows
        // the panel only once that is granted.
        if (mBinding.llFirst.getVisibility() == View.VISIBLE) {
            mBinding.llFirst.setVisibility(View.GONE);
        } else {
            ((BaseActivity) requireActivity()).checkPermission(() -> mBinding.llFirst.setVisibility(View.VISIBLE),
                    R.string.ask_again, Manifest.permission.RECORD_AUDIO);
        }
    }

    /** Hold to record; releasing sends, releasing after sliding up off the button cancels. */
    private boolean onRecordTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each press, so a cancel from the previous gesture does not carry over.
                recordCancel = false;
                showRecording(true);
                AudioPlayAndRecordManager.getInstance().startRecord(requireContext(), recordCallback);
                break;
            case MotionEvent.ACTION_MOVE:
                // y is measured from the button's top, so any point above the button means cancel,
                // and sliding back down makes it send again.
                recordCancel = event.getY() < 0;
                mBinding.timerTip.setText(recordCancel ? "松开手指，取消发送" : "手指上滑，取消发送");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showRecording(false);
                AudioPlayAndRecordManager.getInstance()
                        .stopRecord(recordCancel || event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                break;
        }
        // Consuming every event keeps MOVE and UP coming to this listener after DOWN.
        return true;
    }

    private void showRecording(boolean recording) {
        mBinding.layoutPlayAudio.setVisibility(recording ? View.VISIBLE : View.GONE);
        // The tip is reset on both start and stop, so each press begins with the send hint.
        mBinding.timerTip.setText("手指上滑，取消发送");
        if (recording) {
            // The base is set to now, so the timer counts from 00:00 on each press.
            mBinding.timer.setBase(SystemClock.elapsedRealtime());
            mBinding.timer.start();
        } else {
            mBinding.timer.stop();
        }
    }

    /**
     * Only onRecordSuccess leads to a send; the other callbacks do nothing.
     */
    private final IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // Recordings shorter than 1000 ms are dropped with a toast and never charged.
            if (audioLength < 1000) {
                SingleToastUtil.showToast(getContext(), "说话时间太短");
                return;
            }
            // Voice goes through the same quota step as text, so a refused charge means the
            // recording is not sent.
            sendWithQuota(MessageBuilder.createAudioMessage(sessionId, sessionType, audioFile, audioLength));
        }

        @Override
        public void onRecordFail() {
        }

        @Override
        public void onRecordCancel() {
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
        }
    };

    /** Tells the peer "typing" (custom notification {"id":1}), read by NimP2PMessageActivity. */
    private final TextWatcher typingWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            long now = System.currentTimeMillis();
            // Empty input, such as after a send clears it, sends nothing, and any edit within 5 s
            // of the last notice is skipped. For example, edits at 0 s, 3 s and 6 s send notices
            // at 0 s and 6 s.
            if (s.length() == 0 || now - lastTypingTime < TYPING_INTERVAL) {
                return;
            }
            lastTypingTime = now;
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(sessionId);
            notification.setSessionType(sessionType);
            notification.setContent("{\"id\":1}");
            // Sent as a custom notification rather than a message, so it bypasses both the quota
            // step and the message list.
            NIMClient.getService(MsgService.class).sendCustomNotification(notification);
        }
    };
}
