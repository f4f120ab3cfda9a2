/*
 * Serves as the base for call screens, generic over a binding and a BaseAvVm view model. init
 * copies the intent extras into the view model and registers the failure and call-event callbacks
 * that close the screen or show dialogs. It owns a looping ringtone that subclasses start with
 * playSound; it is stopped on answer or a CAll_TAKE event and released in onDestroy after the view
 * model is released. finish calls removeActivity before closing, and shared clicks cover answer,
 * reject, hang-up and mute.
 */
package com.talvomex.olddating.business.avroom.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.talvomex.olddating.App;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.avroom.viewmodel.BaseAvVm;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.talvomex.olddating.im.dialog.TipDialog;
import com.talvomex.olddating.utils.ActivityTaskManager;

import java.io.IOException;

public abstract class BaseRoomActivity<A extends ViewDataBinding, A1 extends BaseAvVm> extends BaseVmActivity<A, A1> {
    /**
     * Null until playSound runs, which is why the event handler and onDestroy check it before use.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void init() {
        // A missing uid defaults to 0 and a missing calling flag to true, so an intent without
        // IS_CALL is treated as the calling side.
        getViewModel().setAdverseUid(getIntent().getLongExtra(ADVERCE_UID, 0));
        getViewModel().isCalling.set(getIntent().getBooleanExtra(IS_CALL, true));
        getViewModel().setInvitedEvent((InvitedEvent) getIntent().getSerializableExtra(INVITED_EVENT));
        // Any call failure shows a toast and closes the screen.
        getViewModel().setCallfail(unused -> {
            toast("呼叫失败");
            finish();
        });
        // CAll_CANCEL and CAll_DISSOLVE close silently. CAll_REJECT, CAll_IS_BUSH and CAll_HANGUP
        // toast and then close. CAll_TAKE only stops the ringtone. NO_TIME shows a recharge dialog
        // and keeps the screen open. Other codes do nothing.
        getViewModel().setCancelCallEvent(event -> {
            LogUtil.e("setCancelCallEvent" + event);
            switch (event) {
                case BaseAvVm.CAll_CANCEL:
                    finish();
                    break;
                case BaseAvVm.CAll_REJECT:
                    toast("对方已拒绝");
                    finish();
                    break;
                case BaseAvVm.CAll_IS_BUSH:
                    toast("用户正忙");
                    finish();
                    break;
                case BaseAvVm.CAll_HANGUP:
                    toast("对方已挂断");
                    finish();
                    break;
                case BaseAvVm.CAll_TAKE:
                    if (mediaPlayer != null) mediaPlayer.stop();
                    break;
                case BaseAvVm.CAll_DISSOLVE:
                    finish();
                    break;
                case BaseAvVm.NO_TIME:
                    // No finish here: the screen stays open behind the dialog, cancel does
                    // nothing, and ok opens recharge without closing this screen.
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setDes("赠送钻石每位女嘉宾只能通话1次，充值后无限制畅聊")
                            .setCancelText("取消")
                            .setOkText("优惠首充")
                            .setClickListener(new CommonDialog.ClickListener() {
                                @Override
                                public void ok(CommonDialog dialog) {
                                    ChargeActivity.start(BaseRoomActivity.this);
                                }

                                @Override
                                public void cancel(CommonDialog dialog) {
                                }
                            }).show();
                    break;
            }
        });
    }


    protected void playSound() {
        // The calling side hears bada and the called side jieting, chosen from the flag set in
        // init.
        if (getViewModel().isCalling.get()) {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.bada);
        } else {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.jieting);
        }
        try {
            // Any exception from prepare is only logged, so start still runs afterwards.
            mediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
        // Looping keeps the sound repeating until stop is called on answer, on CAll_TAKE or in
        // onDestroy.
        mediaPlayer.setLooping(true);
    }


    /**
     * The dialog's ok opens the system overlay-permission screen for this package with request
     * code 111 and then closes itself.
     */
    protected void showFlotDialog() {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setOnOkListner(() -> {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + App.instance().getPackageName()));
            startActivityForResult(intent, 111);
            tipDialog.closeDialog();

        });
        tipDialog.show();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance registers itself again with ActivityTaskManager each time it receives
        // a new intent.
        ActivityTaskManager.getInstance().put(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_becall_answer:
                getViewModel().acceptInvite();
                // Answering stops the ringtone; the player itself is released later in onDestroy.
                mediaPlayer.stop();
                break;
            case R.id.iv_becall_close:
                getViewModel().rejectInvite();
                // Rejecting an incoming call closes the screen at once.
                finish();
                break;
            case R.id.iv_close:
                // Once connected, a confirmation dialog leaves only on ok. Before connection, only
                // the calling side cancels its invitation and closes; for the called side this
                // button does nothing here.
                if (getViewModel().connectSuccess.get()) {
                    new CommonDialog(this, true)
                            .setDes("相遇不易，确定不继续聊一下吗？")
                            .setCancelText("再聊一会")
                            .setOkText("去意已决")
                            .setClickListener(new CommonDialog.ClickListener() {
                                @Override
                                public void ok(CommonDialog dialog) {
                                    getViewModel().leave();
                                    finish();
                                }

                                @Override
                                public void cancel(CommonDialog dialog) {

                                }
                            }).show();
                } else {
                    if (getViewModel().isCalling.get()) {
                        getViewModel().cancelInviteOther();
                        finish();
                    }
                }
                break;
            case R.id.iv_mic:
                getViewModel().setMute();
                break;
        }
    }

    @Override
    public void finish() {
        // removeActivity runs before every finish, including those made from the event callbacks.
        removeActivity();
        super.finish();
    }

    /**
     * Intent keys shared with the subclasses' start methods.
     */
    public static final String INVITED_EVENT = "invited_event";
    public static final String ADVERCE_UID = "adverseUid";
    public static final String IS_CALL = "isCall";

    @Override
    protected void onDestroy() {
        // The view model is released first, then the player is stopped and released, all before
        // super.onDestroy.
        getViewModel().relesse();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
