/*
 * Timed tip dialog that sets the isGirl binding variable, shows a five-second countdown on its
 * close button and closes itself when the countdown reaches zero. Tapping the button dismisses at
 * once. The image works as a checkbox whose selected state is loaded from and saved to the
 * "VIDEO_TIP_DIALOG" preference. The countdown subscription is kept in a field so that
 * onDetachedFromWindow can dispose it.
 */
package com.talvomex.olddating.im.dialog;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseBindingDialog;
import com.talvomex.olddating.databinding.DialogVideoTipBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

@ActLayoutRes(R.layout.dialog_video_tip)
public class VideoTipDialog extends BaseBindingDialog<DialogVideoTipBinding> {

    private final boolean isGirl;
    /**
     * Handle of the countdown, null before init and after detaching.
     */
    private Disposable subscribe;


    public VideoTipDialog(Context context, boolean isGirl) {
        super(context);
        this.isGirl = isGirl;
    }

    @Override
    protected void init() {
        mBinding.setIsGirl(isGirl);
        // counts down from 5 to 0 once per second, then closes the dialog
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .take(6)
                .flatMap(new Function<Long, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Long aLong) throws Exception {
                        // interval emits 0, 1, 2 and so on, and take(6) keeps 0 to 5, so 5 - aLong
                        // gives 5, 4, … 0. The first value arrives one second after init, and 0
                        // arrives after six seconds.
                        return Observable.just(5 - aLong);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    // interval ticks on an RxJava background scheduler, so the observeOn above is
                    // what lets this code touch views.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mBinding.tvSure.setText(new StringBuilder().append("关闭（").append(aLong).append("s").append("）").toString());
                        if (aLong == 0) {
                            closeDialog();
                        }
                    }
                });
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Defaults to unselected when the key was never saved.
        mBinding.ivCheck.setSelected((Boolean) SharedPreferenceUtils.get("VIDEO_TIP_DIALOG",false));
        mBinding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBinding.ivCheck.setSelected(!mBinding.ivCheck.isSelected());
                LogUtil.e("====" + mBinding.ivCheck.isSelected());
                SharedPreferenceUtils.put("VIDEO_TIP_DIALOG", mBinding.ivCheck.isSelected());

            }
        });

    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing stops later ticks from updating or closing a detached dialog, and clearing the
        // field makes a second detach a no-op.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        super.onDetachedFromWindow();
    }
}
