/*
 * Frame layout that fills itself with the empty-state layout as soon as it is built, whichever
 * constructor is used. setTipText changes the message shown in that layout.
 */
package com.talvomex.olddating.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvomex.olddating.R;

public class BaseEmptyView extends FrameLayout {


    public BaseEmptyView(@NonNull Context context) {
        super(context);
        init();
    }

    public BaseEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View emptyView;

    private TextView textNoData;

    /**
     * Inflated with no parent and then added with match-parent size, so the empty layout fills the
     * whole frame.
     */
    private void init() {
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null, false);
        ViewGroup.LayoutParams emptyLp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(emptyLp);
        textNoData = emptyView.findViewById(R.id.no_data_text);
        addView(emptyView);
    }

    /**
     * Replaces the text of the no_data_text view; it can be called any time after construction
     * because init has already run.
     */
    public void setTipText(String tipText) {
        textNoData.setText(tipText);
    }

}
