// Stand-in for the zhpan indicator library, which is not served: draws one slider per page, the
// current one in the checked width and colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private IndicatorOptions options = new IndicatorOptions();

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The options object is kept, so later changes to it show after notifyDataChanged(). */
    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    /**
     * Only page changes are followed here, so the checked slider jumps from one page to the next;
     * the library also takes scroll offsets through onPageScrolled to move it between pages.
     */
    public void onPageSelected(int position) {
        options.setCurrentPosition(position);
        invalidate();
    }

    public int getPageSize() {
        return options.getPageSize();
    }

    public int getCurrentPosition() {
        return options.getCurrentPosition();
    }

    private float width(int page) {
        return page == options.getCurrentPosition() ? options.getCheckedWidth() : options.getNormalWidth();
    }

    private float height(int page) {
        return options.getIndicatorStyle() == 0 ? width(page) : options.getSliderHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = 0, h = 0;
        for (int i = 0; i < options.getPageSize(); i++) {
            w += width(i) + (i > 0 ? options.getSliderGap() : 0);
            h = Math.max(h, height(i));
        }
        setMeasuredDimension(resolveSize((int) Math.ceil(w) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(h) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < options.getPageSize(); i++) {
            float w = width(i), h = height(i);
            paint.setColor(i == options.getCurrentPosition() ? options.getCheckedColor() : options.getNormalColor());
            rect.set(x, centerY - h / 2, x + w, centerY + h / 2);
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            x += w + options.getSliderGap();
        }
    }
}
