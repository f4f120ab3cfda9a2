/*
 * Shows an overlay window whose content is bound to the running call's view model, picked by the
 * isVideo extra. onCreate subscribes to FinishEvent so that the service stops itself when the call
 * screen closes. onStartCommand rebuilds the window on every start. onDestroy removes the window
 * and disposes the subscription. The binding field is the only sign that a view is attached:
 * removeWindow clears it, and showWindow sets it.
 */
package com.talvomex.olddating.business.avroom;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.business.avroom.activity.VideoTalkActivity;
import com.talvomex.olddating.business.avroom.viewmodel.AudioVm;
import com.talvomex.olddating.business.avroom.viewmodel.BaseAvVm;
import com.talvomex.olddating.business.avroom.viewmodel.VideoTalkVm;
import com.talvomex.olddating.databinding.LayoutFloatWindowBinding;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.entity.ZegoCanvas;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Small overlay window for a minimised call (extra "isVideo"): the call time, and for video the
 * other side's stream. A tap brings the call screen back; the window goes when the call screen
 * closes (FinishEvent).
 */
public class FloatingService extends Service {
    private WindowManager windowManager;
    private LayoutFloatWindowBinding binding;
    private Disposable finishSubscribe;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so no binder is offered.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        finishSubscribe = RxBus.get().toFlowable(FinishEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(finishEvent -> stopSelf());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as an audio call. START_NOT_STICKY means the system does not
        // recreate the service after killing it, so no overlay appears unless a call screen starts
        // it again.
        showWindow(intent != null && intent.getBooleanExtra("isVideo", false));
        return START_NOT_STICKY;
    }

    private void showWindow(boolean isVideo) {
        // Removing the previous view first keeps a repeated start from stacking two overlays.
        removeWindow();
        BaseAvVm viewModel = isVideo ? VideoTalkVm.get() : AudioVm.get();
        binding = LayoutFloatWindowBinding.inflate(LayoutInflater.from(this));
        binding.setViewModel(viewModel);
        binding.setIsVideo(isVideo);
        // Runs the pending bindings now, so the view holds its values before it is attached rather
        // than on the next frame.
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v -> {
            // Brings the running call screen to the front; it replays the stream in onNewIntent.
            Intent intent = new Intent(this, isVideo ? VideoTalkActivity.class : AudioTalkActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            // Stopping here removes the overlay through onDestroy once the call screen is back.
            stopSelf();
        });
        // TYPE_APPLICATION_OVERLAY is the overlay type from API 26 on, and older versions take
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input to the windows underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Pins the window to the top corner on the end side, which is the right side in a
        // left-to-right layout.
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager.addView(binding.getRoot(), params);
        // The remote stream is played into the overlay only when the view model has a stream id.
        // An empty id leaves the texture view blank.
        if (isVideo && !TextUtils.isEmpty(viewModel.getStreamID())) {
            ZegoExpressEngine.getEngine().startPlayingStream(viewModel.getStreamID(), new ZegoCanvas(binding.textureView));
        }
    }

    private void removeWindow() {
        if (binding != null) {
            // Clearing binding afterwards makes a second call do nothing, so onDestroy never
            // removes the same view twice.
            windowManager.removeView(binding.getRoot());
            binding = null;
        }
    }

    @Override
    public void onDestroy() {
        removeWindow();
        // Disposing here stops FinishEvent from reaching stopSelf on a destroyed service.
        finishSubscribe.dispose();
        super.onDestroy();
    }
}
