/*
 * An ImageSpan whose drawable can be swapped once a Glide load finishes. The current field starts
 * as the placeholder; the load callback replaces it and sets the TextView's text again, so the
 * span is measured and drawn anew with the new bounds. getSize makes room above the baseline for
 * the drawable's full height, and draw centres it on the middle of the font.
 */
package com.talvomex.olddating.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image span drawn centred on the text line. With a url, the placeholder shows at the given size
 * until the image has loaded; the text view is then laid out again.
 */
public class CustomImageSpan extends ImageSpan {

    /**
     * Returned by getDrawable in place of ImageSpan's own drawable, so the loaded image replaces
     * the placeholder without building a new span.
     */
    private Drawable current;

    public CustomImageSpan(Drawable drawable) {
        super(drawable);
        current = drawable;
    }

    public CustomImageSpan(Drawable placeholder, TextView textView, String url, int px, int pxH) {
        this(placeholder);
        // The placeholder's bounds set the span's size until the image arrives.
        placeholder.setBounds(0, 0, px, pxH);
        load(textView, url, px, pxH);
    }

    /**
     * Loads url into the span. A width of 0 or less is taken from the image's aspect ratio at the
     * given height.
     */
    protected void load(TextView textView, String url, int width, int height) {
        // Glide.with(textView) ties the request to the lifecycle of the view's host.
        Glide.with(textView).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = width;
                if (w <= 0) {
                    // Keeps the aspect ratio at the requested height: a 300x200 image at height 60
                    // gets width 60*300/200 = 90. With no intrinsic height it falls back to a
                    // square.
                    w = resource.getIntrinsicHeight() > 0
                            ? height * resource.getIntrinsicWidth() / resource.getIntrinsicHeight() : height;
                }
                resource.setBounds(0, 0, w, height);
                current = resource;
                // Setting the same text again makes the TextView lay out and redraw, which calls
                // getSize and draw with the new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public Drawable getDrawable() {
        return current;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // Reserves the whole height above the baseline and none below, so a 60px image makes
            // the line at least 60px tall above the baseline.
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        // The span's width is the drawable's right bound.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Aligns the drawable's middle with the midpoint of ascent and descent. With baseline
        // y=100, ascent -40, descent 10 and a 60px image, transY = 100 - 15 - 30 = 55, so the
        // image spans 55 to 115, centred on 85.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
