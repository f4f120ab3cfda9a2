package com.talvomex.olddating.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * LinearLayout that keeps its content above the soft keyboard and navigation bar by padding its
 * bottom with the window's bottom inset.
 */
public class FitSystemLinearLayout extends LinearLayout {

    public FitSystemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
