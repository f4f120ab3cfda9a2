// Stand-in for GcsSloop's pager-layoutmanager, which is not served: stops a PagerGridLayoutManager
// on whole pages, one page per fling.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return new int[]{((PagerGridLayoutManager) layoutManager).pageLeft(targetView), 0};
    }

    /** A child of the page whose left edge is nearest the start. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        View best = null;
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (best == null || Math.abs(manager.pageLeft(child)) < Math.abs(manager.pageLeft(best))) {
                best = child;
            }
        }
        return best;
    }

    /** The first item of the next page for a forward fling, else of the page at the start. */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        if (manager.getChildCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int perPage = manager.itemsPerPage();
        int page = manager.findFirstVisibleItemPosition() / perPage + (velocityX > 0 ? 1 : 0);
        int lastPage = (manager.getItemCount() - 1) / perPage;
        return Math.max(0, Math.min(page, lastPage)) * perPage;
    }
}
