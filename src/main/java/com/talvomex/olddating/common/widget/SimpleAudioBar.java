/*
 * Styles itself in code as a pill with white text and shows a clip length as seconds followed by a
 * double quote. play marks the view selected and starts an endless fade; stop clears both, so
 * callers pair the two around playback.
 */
package com.talvomex.olddating.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Small voice-clip badge showing the clip length in seconds. While playing it pulses; stop
 * returns it to rest.
 */
public class SimpleAudioBar extends TextView {

    public SimpleAudioBar(Context context) {
        this(context, null);
    }

    public SimpleAudioBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // The 8dp side padding and 10dp corner radius are scaled by display density; the cast
        // truncates, so density 1.5 gives 12px of padding.
        setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF604B);
        bg.setCornerRadius(10 * density);
        setBackground(bg);
    }

    public void setTimeTextSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /** seconds of the clip, e.g. 15 shows 15". */
    public void setTime(int seconds) {
        setText(seconds + "\"");
    }

    public void play() {
        setSelected(true);
        // Fades to 40% opacity over 500 ms and back, forever; calling play again replaces the
        // running animation.
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
        pulse.setDuration(500);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void stop() {
        setSelected(false);
        // Clearing the animation drops the pulse, and the view returns to full opacity.
        clearAnimation();
    }
}
