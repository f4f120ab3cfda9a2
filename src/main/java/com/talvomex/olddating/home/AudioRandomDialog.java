/*
 * Shows a full-screen random voice-call prompt that slides in from the left and plays a ringtone.
 * The caller's uid and call id are kept from construction. Accepting sends them through
 * AudioRandomVm.callAudio and, on success, opens AudioTalkActivity. Every exit path (the 20-second
 * timer, cancel, the background frame and accept) goes through animDissMiss, which closes the
 * dialog after the exit slide ends. onDetachedFromWindow disposes the timer and stops the
 * ringtone.
 */
package com.talvomex.olddating.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseBindingDialog;
import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.databinding.LayoutAudioRandomDialogBinding;
import com.talvomex.olddating.home.viewmodel.AudioRandomVm;
import com.talvomex.olddating.utils.MediaPlayManager;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@ActLayoutRes(R.layout.layout_audio_random_dialog)
public class AudioRandomDialog extends BaseBindingDialog<LayoutAudioRandomDialogBinding> {

    private final String callId;
    private final long uid;
    /**
     * Handle of the auto-dismiss timer, kept so it can be disposed on detach.
     */
    private Disposable subscribe;

    public AudioRandomDialog(@NonNull Context context,long uid, String callId) {
        super(context, R.style.FullScreenDialog);
        this.callId = callId;
        this.uid = uid;
    }

    @Override
    protected void onStart() {
        // Makes the window the full display size, with a transparent background and no dim, so
        // only the layout's own content shows.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtil.getDisplayWidth();
            lp.height = ScreenUtil.getDisplayHeight();
            lp.dimAmount = 0f;
            lp.gravity = Gravity.CENTER;
            lp.x = 0; //设置x轴坐标
            lp.y = 0; //设置y坐标
            window.setAttributes(lp);
        }
    }

    @Override
    protected void init() {
        //播放铃声
        MediaPlayManager.get().start();
        // Dismisses automatically after 20 seconds. The result is moved to the main thread because
        // the exit animation touches views.
        subscribe = Single.timer(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    animDissMiss();
                });
        // Slides the root in over 400 ms from one screen width to the left. On a 1080-pixel-wide
        // display, translationX runs from -1080 to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.getRoot(), "translationX", -ScreenUtil.getDisplayWidth(), 0);
        animator.setDuration(400);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        mBinding.tvPrice.setText("10钻/分钟");

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animDissMiss();
            }
        });

        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog starts closing right away. The talk screen opens only when callAudio
                // emits, with true as the match flag.
                AudioRandomVm audioRandomVm = new AudioRandomVm();
                Single<String> objectSingle = audioRandomVm.callAudio(uid, callId);

                objectSingle.subscribe(s->{
                    AudioTalkActivity.startByMatch(getContext(),callId,uid,true);
                });
                animDissMiss();
            }
        });
        findViewById(R.id.frame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animDissMiss();
            }
        });
    }

    private void animDissMiss(){
        // Mirrors the entrance, sliding from 0 to minus the display width. The dialog closes only
        // when the animation ends, so the slide stays visible.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.getRoot(), "translationX", 0, -ScreenUtil.getDisplayWidth());
        animator.setDuration(400);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                closeDialog();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops a pending timer from calling animDissMiss on a detached dialog.
        if(subscribe!=null){
            subscribe.dispose();
            subscribe = null;
        }
        MediaPlayManager.get().stop();
        super.onDetachedFromWindow();
    }
}
