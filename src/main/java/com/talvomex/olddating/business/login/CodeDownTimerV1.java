/*
 * Runs a 60-second countdown on a verification-code TextView. Each one-second tick makes the view
 * unclickable and shows the whole seconds left, such as 59500 ms shown as "59s". On finish the
 * view shows the resend label and becomes clickable again.
 */
package com.talvomex.olddating.business.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.talvomex.olddating.R;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

/**
 * Function: 验证码倒计时
 */
public class CodeDownTimerV1 extends CountDownTimer {

    private TextView mTextView;

    private int type;

    /**
     * Holds the latest tick's remaining milliseconds; it is 0 before the first tick and again
     * after finish.
     */
    private long mMillisUntilFinished = 0;

    public CodeDownTimerV1(TextView btnCode) {
        super(60 * 1000, 1000);
        this.mTextView = btnCode;
    }

    public long getTime(){
        return mMillisUntilFinished;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white));
        mTextView.setText(millisUntilFinished / 1000 + "s");
        mMillisUntilFinished = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white));
        mTextView.setClickable(true);
        mMillisUntilFinished = 0;
    }
}
