/*
 * Shrinks carousel children in proportion to their distance from the centre position, without
 * moving them.
 */
package com.talvomex.olddating.home.widget;

import android.view.View;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.ItemTransformation;

public class ZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        // A difference of 0 gives scale 1, 0.5 gives 0.5, and any difference of 1 or more is
        // clamped to 0 by the max.
        final float scale = Math.max(0f, 1 - Math.abs(itemPositionToCenterDiff));
        return new ItemTransformation(scale, scale, 0, 0);
    }
}
