package com.bravatro.erban.liveness.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows an animated GIF from a raw resource (the liveness action demonstrations).
 */
public class LFGifView extends ImageView {

    public LFGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovieResource(int resId) {
        Glide.with(this).asGif().load(resId).into(this);
    }
}
