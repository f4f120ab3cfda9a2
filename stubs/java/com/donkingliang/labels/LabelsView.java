// Stand-in for LabelsView, which is not served: shows each label as a TextView, wrapping onto new
// lines, marks selected labels and reports label clicks.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private final int gap;
    private int labelBackgroundResId;
    private Integer labelTextColor;
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Label style and margin attributes in the layout XML are ignored, and the gap between
        // labels and lines is fixed at 6 dp, where the library reads these from its XML
        // attributes.
        gap = (int) (6 * getResources().getDisplayMetrics().density);
    }

    public void setLabelBackgroundResource(int resId) {
        labelBackgroundResId = resId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    public void setLabelTextColor(int color) {
        labelTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    /** Replaces the labels; each label's data is its text. */
    public void setLabels(List<String> labels) {
        removeAllViews();
        int pad = gap;
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
            if (labelBackgroundResId != 0) {
                label.setBackgroundResource(labelBackgroundResId);
            }
            if (labelTextColor != null) {
                label.setTextColor(labelTextColor);
            }
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, label.getText().toString(), position);
                }
            });
            addView(label);
        }
    }

    /** Marks the labels at these positions selected and the others not. */
    public void setSelects(List<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(positions.contains(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            width = Math.max(width, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
