/*
 * A ViewPager that leaves a horizontal drag to the inner paged grid until that grid is at its
 * edge. When the current page's indicator shows more than one page, a rightward move is
 * intercepted only on the first inner page and a leftward move only on the last. In every other
 * case the default interception applies.
 */
package com.talvomex.olddating.business.avroom.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talvomex.olddating.R;
import com.zhpan.indicator.IndicatorView;

public class GiftViewPager extends ViewPager {

    private float startX;

    public GiftViewPager(Context context) {
        super(context);
    }

    public GiftViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View rootGiftView = getChildAt(getCurrentItem());
        IndicatorView indicatorView = rootGiftView.findViewById(R.id.indicator_view);
        if (indicatorView == null || indicatorView.getPageSize() <= 1){
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Drag direction is measured from this down position.
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = ev.getX();
                if (endX > startX) {
                    return indicatorView.getCurrentPosition() == 0;
                } else if (endX < startX) {
                    // For example, with 3 inner pages at position 2, a leftward drag is taken by
                    // this pager.
                    return indicatorView.getCurrentPosition() == indicatorView.getPageSize() - 1;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
