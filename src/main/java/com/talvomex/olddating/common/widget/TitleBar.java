/*
 * Builds a title bar entirely in code and exposes setters instead of XML attributes. A 48dp bar is
 * pinned to the bottom of the frame and holds the back image, the centred title and a right-hand
 * row of actions. A 1px divider runs along the frame's bottom edge. setImmersive adds top padding
 * equal to the status bar height and, when the layout gave a fixed height, stretches that height
 * so the bar itself keeps 48dp. addAction appends one tappable view per Action to the right-hand
 * row, as an image or as text.
 */
package com.talvomex.olddating.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar built in code: a back image on the left, the title in the middle, actions on the
 * right and a divider along the bottom. Immersive mode pads the top by the status bar height.
 */
public class TitleBar extends FrameLayout {

    /**
     * One right-hand button; addAction picks an image or text according to getDrawable.
     */
    public interface Action {
        String getText();

        /** A drawable resource, or 0 to show getText instead. */
        int getDrawable();

        /**
         * Receives the view that was tapped.
         */
        void performAction(View view);
    }

    /**
     * A text-only action: subclasses supply only performAction.
     */
    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }

    private final ImageView leftImage;
    private final TextView titleText;
    private final LinearLayout actions;
    private final View divider;
    /**
     * The bar height in pixels, kept so setImmersive can add the status bar height to it.
     */
    private final int barHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = dp(48);
        FrameLayout bar = new FrameLayout(context);
        // Gravity.BOTTOM keeps the bar below any top padding that setImmersive adds.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));

        leftImage = new ImageView(context);
        leftImage.setPadding(dp(15), 0, dp(15), 0);
        // The image fills the bar's height, and the 15dp side padding widens its tap area.
        bar.addView(leftImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        // Centred across the whole bar rather than between the side views, so a long title may
        // overlap them before the ellipsis cuts it.
        bar.addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        actions = new LinearLayout(context);
        bar.addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        divider = new View(context);
        // Added after the bar so it draws over the bar's bottom pixel row; it has no colour until
        // setDividerColor is called.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    /**
     * With immersive false, top stays 0 and any earlier top padding is removed, so the call also
     * undoes an earlier true.
     */
    public void setImmersive(boolean immersive) {
        int top = 0;
        if (immersive) {
            // Looks up the platform's status_bar_height dimension by name; if it is missing the id
            // is 0 and no padding is added.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        setPadding(0, top, 0, 0);
        // A fixed height from the layout grows by the padding, so the bar keeps its own height.
        if (getLayoutParams() != null && getLayoutParams().height > 0) {
            getLayoutParams().height = barHeight + top;
            requestLayout();
        }
    }

    public void addAction(Action action) {
        View view;
        // 0 means no drawable, so the action's text is shown instead.
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextColor(Color.DKGRAY);
            text.setGravity(Gravity.CENTER);
            view = text;
        }
        view.setPadding(dp(15), 0, dp(15), 0);
        // performAction receives the image or text view built here.
        view.setOnClickListener(action::performAction);
        // Actions sit left to right in the order they were added, each as tall as the bar.
        actions.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel: 15dp at density 2.75 is 41.25 + 0.5,
     * giving 41.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
