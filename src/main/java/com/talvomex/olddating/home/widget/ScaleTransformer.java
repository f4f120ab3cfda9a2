/*
 * Shrinks gallery items the farther they sit from the centre, scaling each about its own centre
 * point.
 */
package com.talvomex.olddating.home.widget;

import android.view.View;

import com.orhanobut.logger.Logger;

public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2.0f);
        item.setPivotY(item.getHeight() / 2.0f);
        Logger.e("fraction" + fraction);
        // Scale falls by 0.15 per unit of distance from the centre: a fraction of 0 gives 1.0, and
        // ±1 gives 0.85.
        float scal = 1 - 0.15f * (Math.abs(fraction));
        item.setScaleX(scal);
        item.setScaleY(scal);
    }
}
