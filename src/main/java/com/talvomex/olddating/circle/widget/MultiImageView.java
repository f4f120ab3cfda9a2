package com.talvomex.olddating.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvomex.olddating.utils.ImageLoadUtils;

import java.util.List;

/**
 * Shows the pictures of a moment side by side, or the cover of its video larger. The pictures
 * themselves take no taps, so a tap reaches this view.
 */
public class MultiImageView extends LinearLayout {

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            addImage(url, dp(90), dp(90));
        }
    }

    /** video is played elsewhere; here only its cover shows. */
    public void setVideoData(String cover, String video) {
        removeAllViews();
        addImage(cover, dp(150), dp(200));
    }

    private void addImage(String url, int width, int height) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams lp = new LayoutParams(width, height);
        lp.rightMargin = dp(4);
        addView(image, lp);
        ImageLoadUtils.loadImage(image, url);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
