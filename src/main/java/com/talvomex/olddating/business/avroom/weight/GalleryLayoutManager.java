/*
 * Lays out a fixed row of items horizontally as an endless gallery and scales each item by how far
 * its centre is from the middle of the RecyclerView. Every layout pass and every scroll goes
 * through fill, which detaches all children, places them again from the accumulated
 * mHorizontalOffset in layoutScrap, and then recycles whatever is still in scrap. When the last
 * item ends inside the view, layoutScrap starts again at position 0. When the first item starts
 * right of the left edge, it fills leftward from the last position. scrollHorizontallyBy accepts
 * every dx, so the row never reaches an end.
 */
package com.talvomex.olddating.business.avroom.weight;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GalleryLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Gap in pixels between neighbouring items: 5dp, converted once in the constructor.
     */
    private final int margin;
    /**
     * Only its size is read: layoutScrap places mUrls.size() positions, whatever
     * state.getItemCount() reports.
     */
    private final ArrayList<String> mUrls;
    /**
     * 水平方向的总偏移量
     */
    private long mHorizontalOffset;

    /**
     * 可见的第一个View的position
     */
    private int mFirstVisiPos;

    /**
     * 可见的最后一个View的position
     */
    private int mLastVisiPos;

    /**
     * 可见的第一个View的Left位置
     */
    private int mFirstVisiPosLeft;

    private int lucheng;

    public GalleryLayoutManager(ArrayList<String> urls) {
        mUrls = urls;
        margin = ScreenUtil.dip2px(5);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // With no items, every child is removed and recycled and no layout runs.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        fill(recycler, state, 0);
    }

    /**
     * @param dx 水平偏移量 >0划出  <0滑进
     */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state, int dx) {
        // Every attached view goes to scrap first, so layoutScrap can place each position again
        // from scratch on every call.
        detachAndScrapAttachedViews(recycler);
        layoutScrap(recycler, state, dx);
        // Views that layoutScrap did not take back out of scrap, or that it scrapped itself, are
        // removed and recycled here.
        recycleChildren(recycler);
    }

    private void recycleChildren(RecyclerView.Recycler recycler) {
        final List<RecyclerView.ViewHolder> scrapList = recycler.getScrapList();
        for (int i = 0; i < scrapList.size(); i++) {
            final RecyclerView.ViewHolder holder = scrapList.get(i);
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    /**
     * 布局Recycle上的ChildView
     */
    private void layoutScrap(RecyclerView.Recycler recycler, RecyclerView.State state, int dx) {
        if (mUrls == null || mUrls.size() == 0) {
            return;
        }
        // Items are placed left to right starting at minus the total scrolled distance. After
        // scrolling 300px right, the first item starts at -300.
        int offset = (int) -mHorizontalOffset;
        /**
         * 根据滑动偏移量找到第一个新视图View，使其逐渐显示在前
         */
        final int itemCount = mUrls.size();
        // The loop index can be reset below, so this walks positions in a circle until an item
        // starts past the right edge.
        for (int i = 0; i < itemCount; i++) {
            final View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int childHalfSize;
            int childHalfSizes;
            int decoratedMeasuredWidth = getDecoratedMeasuredWidth(view);
            int decoratedMeasuredHeight = getDecoratedMeasuredHeight(view);
            int left = offset;
            int right = left + decoratedMeasuredWidth;

            //gallery效果 首先计算该item的缩放比例
            int x = getWidth() / 2;
            // The scale comes from the unscaled item's centre. With width 1000 (x=500) and a 200px
            // item at left 0, x0=100, rate=0.8 and scale=0.6, so the item is laid out 120px wide.
            int x0 = (right + left) / 2;
            float rate = Math.abs(x - x0) / (x * 1.0f);
            float scale = 1 - rate * 0.5f;
            // Items whose centre is at least half the view width away from the middle keep half
            // their size.
            if (scale < 0.5f) {
                scale = 0.5f;
            }

            //设置缩放后布局后的参数
            childHalfSize = (int) (decoratedMeasuredWidth * scale);
            childHalfSizes = (int) (decoratedMeasuredHeight * scale);
            right = left + childHalfSize;
            // The scaled item is centred vertically within its own unscaled height. With height
            // 300 and scale 0.6 it spans 60 to 240.
            int top = (getDecoratedMeasuredHeight(view) - childHalfSizes) / 2;
            int bottom = top + childHalfSizes;
            layoutDecorated(view, left, top, right, bottom);

            // The next item starts after this item's scaled width, not its measured width, plus
            // the margin.
            offset = offset + childHalfSize + margin;//左右item的间距

            // Items wholly left of the view are laid out but then scrapped, and the next position
            // is taken as the first visible one.
            if (view.getRight() < 0) {
                mFirstVisiPos = i + 1;
                detachAndScrapView(view, recycler);
            }
            if (i == itemCount - 1) {
                if (view.getRight() < getWidth()) {
                    // Set to -1 so the loop's i++ restarts at position 0 and the row repeats after
                    // the last item.
                    i = -1;
                }
            }
            // Stop once an item begins beyond the right edge. Everything further right is off
            // screen.
            if (view.getLeft() > getWidth()) {
                break;
            }
        }

        //第一个View左侧还有空白时，从最后一个item往前补齐
        View child = getChildAt(0);
        // After scrolling back past the start, the first attached child leaves a gap on the left.
        // Positions are then placed leftward from the last item.
        if (child != null && child.getLeft() > 0) {
            //从后面找起
            int right = child.getLeft() - margin;
            for (int i = itemCount - 1; i >= 0; i--) {
                final View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int childHalfSize;
                int childHalfSizes;
                int decoratedMeasuredWidth = getDecoratedMeasuredWidth(view);
                int decoratedMeasuredHeight = getDecoratedMeasuredHeight(view);

                // Left is first taken from the unscaled width so that the scale uses the unscaled
                // centre, as in the forward pass.
                int left = right - decoratedMeasuredWidth;

                //gallery效果 首先计算该item的缩放比例
                int x = getWidth() / 2;
                int x0 = (right + left) / 2;
                float rate = Math.abs(x - x0) / (x * 1.0f);
                float scale = 1 - rate * 0.5f;
                if (scale < 0.5f) {
                    scale = 0.5f;
                }

                //设置缩放后布局后的参数
                childHalfSize = (int) (decoratedMeasuredWidth * scale);
                childHalfSizes = (int) (decoratedMeasuredHeight * scale);
                left = right - childHalfSize;
                int top = (getDecoratedMeasuredHeight(view) - childHalfSizes) / 2;
                int bottom = top + childHalfSizes;
                layoutDecorated(view, left, top, right, bottom);

                right = right - childHalfSize - margin;//左右item的间距
                if (view.getLeft() > getWidth()) {
                    detachAndScrapView(view, recycler);
                }
                if (i == 0) {
                    if (view.getLeft() > 0) {
                        // Set to itemCount so the loop's i-- continues at the last position,
                        // wrapping leftward.
                        i = itemCount;
                    }
                }
                // Stop once an item ends left of the view, since the gap is filled.
                if (view.getRight() < 0) {
                    break;
                }
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        //返回true表示可以横向滑动
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //位移0、没有子View 当然不移动
        if (dx == 0 || getChildCount() == 0) {
            return 0;
        }
        float realDx = dx / 1.0f;
        if (Math.abs(realDx) < 0.00000001f) {
            return 0;//位移0直接返回
        }
        //实际要滑动的距离
        int travel = dx;
        // No bound is applied and the full dx is returned, so the gallery scrolls without an edge
        // in both directions.
        mHorizontalOffset += travel;//累计偏移量
        fill(recycler, state, dx);
        return travel;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        //返回：滑过1px时经历的时间(ms)
                        return 2000f / (displayMetrics.densityDpi);
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
