/*
 * Static binding helpers that push list data into a RecyclerView whose adapter is a
 * BaseQuickAdapter and set the adapter's load-more footer state, plus one that attaches a
 * pull-to-refresh listener. bindRvData does nothing while there is no page size, a request is in
 * flight, or the adapter is another type. Otherwise it replaces the shown list and picks fail,
 * complete or end from the error and the size of the latest page.
 */
package com.talvomex.olddating.common.bindadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class RvAdapter {
    /**
     * date is the full list to show, while newData is only the page just returned. totalPage is
     * compared with that page's size as a page size: with totalPage 20, a page of 20 items may
     * mean more exist, and one of 12 means the end.
     */
    public static void bindRvData(final RecyclerView recyclerView, final List date, final List newData,
                                  final boolean isLode, final Throwable throwable,
                                  final int totalPage, final BaseQuickAdapter.RequestLoadMoreListener requestLoadMoreListener,
                                  final boolean isLoadMoreEnd, final boolean isRequesting, final boolean afterLoadDataShowEmptyView) {
        if (totalPage == 0) {
            return;
        }
        // Nothing is bound while a request is still in flight.
        if (isRequesting) {
            return;
        }
        if (!(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (baseQuickAdapter == null) {
            return;
        }
        if (requestLoadMoreListener != null) {
            baseQuickAdapter.setOnLoadMoreListener(requestLoadMoreListener, recyclerView);
        }
        // setNewData replaces the whole list rather than appending, so date must already hold
        // every item loaded so far.
        baseQuickAdapter.setNewData(date);
        if (afterLoadDataShowEmptyView) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (throwable != null) {
            baseQuickAdapter.loadMoreFail();
        } else {
            if (newData != null) {
                int size = newData.size(); //这次返回的数据
                if (size >= totalPage) {
                    if (isLode) {
                        baseQuickAdapter.loadMoreComplete();
                    }
                } else {
                    // loadMoreEnd's flag tells BaseQuickAdapter whether to hide the footer, so
                    // isLoadMoreEnd true keeps the end view visible.
                    if (isLoadMoreEnd) {
                        baseQuickAdapter.loadMoreEnd(false);
                    } else {
                        baseQuickAdapter.loadMoreEnd(true);
                    }
                }
            } else {
                // A null page is treated like a short page and ends load-more.
                if (isLoadMoreEnd) {
                    baseQuickAdapter.loadMoreEnd(false);
                } else {
                    baseQuickAdapter.loadMoreEnd(true);
                }
            }
        }
    }

    public static void refresh(SwipeRefreshLayout recyclerView, SwipeRefreshLayout.OnRefreshListener
            onRefreshListener) {
        recyclerView.setOnRefreshListener(onRefreshListener);
    }
}
