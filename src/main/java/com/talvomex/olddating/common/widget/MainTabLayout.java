/*
 * Builds a three-tab bottom bar in code. Each tab is a text label in its own equal-width cell, and
 * the second cell also holds a hidden rounded badge for an unread count. A tap on a cell calls
 * select, which recolours the labels, sets their selected state and then notifies the listener, so
 * selection made from code reaches the listener too.
 */
package com.talvomex.olddating.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom tab bar of the main screen: home, messages and me, in that order. The messages tab
 * carries the unread badge. select and taps both report the tab to the listener.
 */
public class MainTabLayout extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * The array order fixes the positions 0, 1 and 2 passed to select and the listener; the badge
     * is tied to index 1.
     */
    private static final String[] TITLES = {"首页", "消息", "我的"};
    /**
     * ARGB colours for unselected and selected labels; the selected colour also fills the badge.
     */
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFFFF604B;

    private final TextView[] tabs = new TextView[TITLES.length];
    /**
     * Assigned once from a local after the loop, because assigning a final field inside a loop
     * does not compile.
     */
    private final TextView msgBadge;
    private OnTabClickListener onTabClickListener;

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TextView badge = null;
        for (int i = 0; i < TITLES.length; i++) {
            FrameLayout cell = new FrameLayout(context);
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(COLOR_NORMAL);
            // The label is as wide as its cell and 50dp tall.
            cell.addView(tab, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
            // Copied into a final local so the lambda captures this cell's index; the loop
            // variable itself cannot be captured.
            final int position = i;
            cell.setOnClickListener(v -> select(position));
            if (i == 1) {
                badge = new TextView(context);
                badge.setTextColor(Color.WHITE);
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                badge.setGravity(Gravity.CENTER);
                badge.setPadding(dp(4), 0, dp(4), 0);
                badge.setMinWidth(dp(16));
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(COLOR_SELECTED);
                // A radius of half the 16dp height makes one digit a circle and longer text a
                // pill.
                bg.setCornerRadius(dp(8));
                badge.setBackground(bg);
                badge.setVisibility(GONE);
                // Centred horizontally, then shifted 30dp right and 4dp down, so it sits toward
                // the upper right of the label.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.CENTER_HORIZONTAL);
                lp.leftMargin = dp(30);
                lp.topMargin = dp(4);
                cell.addView(badge, lp);
            }
            tabs[i] = tab;
            // Width 0 with weight 1 splits the bar into three equal cells.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        msgBadge = badge;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    /**
     * There is no bounds check: a position outside 0-2 leaves every tab unselected but still
     * reaches the listener.
     */
    public void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            tabs[i].setSelected(i == position);
        }
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(position);
        }
    }

    /** Shows the unread count on the messages tab; 0 or less hides it, above 99 shows "99+". */
    public void setMsgNum(int num) {
        // Example: 5 shows "5", 150 shows "99+", and 0 hides the badge while its text is still set
        // to "0".
        msgBadge.setVisibility(num > 0 ? VISIBLE : GONE);
        msgBadge.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
