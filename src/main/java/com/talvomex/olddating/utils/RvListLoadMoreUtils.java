/*
 * Feeds one page of a paged request into a BaseQuickAdapter and sets the refresh and load-more
 * states to match.
 */
package com.talvomex.olddating.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Single;

import java.util.List;

/**
 * 列表分页加载工具
 */
public class RvListLoadMoreUtils {

    public interface Listener {
        void loadSuccess();
    }

    /**
     * 加载明细列表数据(当前已支持刷新,加载时根据返回的Single<List<D>>实现分页,设置Adapter数据和加载数据操作均不需要考虑)
     *
     * @param mPage
     * @param single           (异步操作等待订阅)
     * @param mAdapter
     * @param mRefreshLayout
     * @param listener
     * @param <D>
     */
    public static <D> void loadList(int mPage, Single<List<D>> single, BaseQuickAdapter<D,
            BaseViewHolder> mAdapter, SmartRefreshLayout mRefreshLayout, Listener listener) {
        // doFinally stops the pull-to-refresh animation after either success or error; a failure
        // also marks load-more as failed.
        single.doFinally(() -> {
            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                mRefreshLayout.finishRefresh();
            }
        }).doOnError(throwable -> {
            mAdapter.loadMoreFail();
        }).subscribe(diamondRecordList -> {
            // Page 1 replaces the adapter data, later pages append. A page smaller than 20 ends
            // loading; exactly 20 keeps it open, so an empty next page then ends it.
            if (mPage == 1) {
                mAdapter.setNewData(diamondRecordList);
            } else {
                mAdapter.addData(diamondRecordList);
            }
            if (diamondRecordList.size() < 20) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            if (listener != null) {
                listener.loadSuccess();
            }
        });
    }
}
