/*
 * Draws a round-capped ring segment in a fixed colour, 4dp thick. setProgress clamps the value and
 * asks for a redraw. onDraw rebuilds the arc bounds from the current view size each time, so the
 * ring follows size changes with no extra call.
 */
package com.talvomex.olddating.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top as progress goes from 0 to 100.
 */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Converts 4dp to pixels; onDraw reads this width back to inset the arc.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFF604B);
    }

    public void setProgress(int progress) {
        // Clamping keeps the sweep between 0 and a full turn, so 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the stroke's outer edge inside the view, so it is not
        // clipped.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // Angle -90 is twelve o'clock and the sweep is progress times 3.6 degrees, so 25 sweeps 90
        // degrees and ends at three o'clock.
        canvas.drawArc(oval, -90, progress * 360f / 100, false, paint);
    }
}
