/*
 * LinearLayoutManager that turns a RecyclerView into a centred gallery. attach installs this
 * manager and a LinearSnapHelper, jumps to the chosen item and, after layout, scrolls by the snap
 * distance so that the item sits in the centre. After each completed layout and each scroll step,
 * transformChildren works out every attached child's offset from the centre in units of the
 * child's own size. It passes the clamped value to the optional ItemTransformer, which can then
 * scale or fade the item.
 */
package com.talvomex.olddating.home.widget;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row (or column) of items that snaps the nearest item to the centre. After each layout and
 * scroll every child goes through the ItemTransformer with its offset from the centre in item
 * sizes, clamped to -1..1 (0 = centred).
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private ItemTransformer itemTransformer;

    /** @param orientation 0 horizontal, 1 vertical, as in RecyclerView */
    public GalleryLayoutManager(int orientation) {
        // A null context is accepted here, and the items are not laid out in reverse.
        super(null, orientation, false);
    }

    /** Takes over the RecyclerView and centres the item at selectedPosition. */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        // scrollToPosition only brings the item into view, not necessarily to the centre; the
        // posted step below centres it.
        scrollToPosition(selectedPosition);
        // Posted so that it runs after the next layout pass, when findViewByPosition can return
        // the child.
        recyclerView.post(() -> {
            View selected = findViewByPosition(selectedPosition);
            if (selected != null) {
                int[] distance = snapHelper.calculateDistanceToFinalSnap(this, selected);
                // distance holds the x and y offsets to the snap point, and the axis this manager
                // does not scroll adds nothing.
                recyclerView.scrollBy(distance[0], distance[1]);
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        // Example: a width of 1000 gives a centre of 500. A child 200 wide spanning 600..800 has
        // its centre at 700, so its fraction is (700-500)/200 = 1, one item to the right. A child
        // spanning 400..600 gives 0.
        float center = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // A child with zero size gets 0 to avoid dividing by zero. Children more than one item
            // away are clamped, so the transformer only ever sees values from -1 to 1.
            float fraction = size == 0 ? 0 : (childCenter - center) / size;
            itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }
}
