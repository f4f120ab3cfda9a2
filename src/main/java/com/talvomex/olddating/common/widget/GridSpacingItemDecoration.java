/*
 * Item decoration that splits a dp gap among grid columns: each item gets left and right insets by
 * its column, plus the halves of the gap above and below.
 */
package com.talvomex.olddating.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager中item边距
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int dividerWidth;
    private int dividerWidthTop;
    private int dividerWidthBottom;

    public GridSpacingItemDecoration(Context context, int spanCount, int dividerWidth) {
        this.spanCount = spanCount;
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, context.getResources().getDisplayMetrics());
        // The top half rounds down and the bottom takes the remainder, e.g. a 5 px gap gives 2 px
        // on top and 3 px at the bottom.
        dividerWidthTop = this.dividerWidth / 2;
        dividerWidthBottom = this.dividerWidth - dividerWidthTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // The column is position modulo spanCount, which matches the layout when every item
        // occupies one span.
        int column = pos % spanCount;
        outRect.top = dividerWidthTop;
        outRect.bottom = dividerWidthBottom;
        // With spanCount 3 and a 30 px gap, columns 0, 1 and 2 get left/right insets of 0/20,
        // 10/10 and 20/0. Each item loses 20 px, and each gap between columns sums to 30 px.
        outRect.left = dividerWidth * column / spanCount;
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
    }
}
