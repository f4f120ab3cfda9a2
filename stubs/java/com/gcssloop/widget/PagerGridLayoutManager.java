// Stand-in for GcsSloop's pager-layoutmanager, which is not served: a horizontal grid whose pages
// are rows x columns items, each page as wide as the RecyclerView (filled column by column), with
// page count and page changes reported to a listener.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends GridLayoutManager {

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private PageListener pageListener;
    private int pageSize = -1;
    private int pageIndex = -1;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        super(null, rows, orientation, false);
        this.rows = rows;
        this.columns = columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    int itemsPerPage() {
        return rows * columns;
    }

    private int itemWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
    }

    /** Left edge, relative to the content start, of the page holding this child. */
    int pageLeft(View child) {
        int column = getPosition(child) % itemsPerPage() / rows;
        return getDecoratedLeft(child) - getPaddingLeft() - column * itemWidth();
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        lp.width = itemWidth();
        return super.checkLayoutParams(lp);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int pages = (state.getItemCount() + itemsPerPage() - 1) / itemsPerPage();
        if (pages != pageSize) {
            pageSize = pages;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(pages);
            }
            pageIndex = -1;
        }
        reportPage();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            reportPage();
        }
    }

    private void reportPage() {
        if (getChildCount() == 0 || itemWidth() <= 0) {
            return;
        }
        View first = getChildAt(0);
        int page = getPosition(first) / itemsPerPage() + Math.round(-pageLeft(first) / (float) (columns * itemWidth()));
        if (page != pageIndex) {
            pageIndex = page;
            if (pageListener != null) {
                pageListener.onPageSelect(page);
            }
        }
    }
}
