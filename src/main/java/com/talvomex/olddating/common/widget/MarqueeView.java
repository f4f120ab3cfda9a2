package com.talvomex.olddating.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.talvomex.olddating.R;

/**
 * Flipper base of BetterMarqueeView: items slide in from the bottom and out at the top every
 * three seconds. position is the index of the item last bound by the subclass.
 */
public class MarqueeView extends ViewFlipper {

    protected int inAnimResId = R.anim.anim_topmsg_bottom_in;
    protected int outAnimResId = R.anim.anim_topmsg_top_out;
    protected int position;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    protected void setInAndOutAnimation(int inAnimResId, int outAnimResId) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
    }
}
