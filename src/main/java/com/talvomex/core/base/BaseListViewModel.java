/*
 * Pages through a list data source for data-bound views. The pull-to-refresh and load-more
 * listeners both call loadData and subscribe without result or error handlers. loadData moves
 * page, sets the loading observables and returns the Single from getSingle, wrapped with
 * main-thread result handling and lifecycle binding. On success, doOnSuccess puts the new page in
 * loadData and either replaces or extends data. On error, the page step is undone and throwable
 * holds the cause.
 */
package com.talvomex.core.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvomex.core.bean.response.ServiceResult;
import com.talvomex.core.utils.net.BaseException;
import com.talvomex.core.utils.net.RxHelper;

import io.reactivex.Single;

import java.util.List;

public abstract class BaseListViewModel<D> extends BaseViewModel {


    public final static int FIRST_PAGE = 1;

    public int page = FIRST_PAGE;
    public int pageSize = 20;

    // 是否正在刷新第一页
    public ObservableBoolean loading = new ObservableBoolean(false);
    // 是否正在请求数据
    public ObservableBoolean requestingData = new ObservableBoolean(false);
    // 是否是加载更多的数据
    public ObservableBoolean isLode = new ObservableBoolean(false);
    // 数据
    public ObservableArrayList<D> data = new ObservableArrayList<>();
    // 当前加载的数据
    public ObservableArrayList<D> loadData = new ObservableArrayList<>();
    // 异常信息
    public ObservableField<Throwable> throwable = new ObservableField<>();

    // 下拉刷新事件监听
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        loadData(false).subscribe();
    };

    // 加载更多事件监听
    public BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> {
        loadData(true).subscribe();
    };

    /**
     * 获取数据
     *
     * @param isLodeMore true:加载更多数据,false:刷新页面
     */
    public Single<List<D>> loadData(boolean isLodeMore) {

        requestingData.set(true);
        isLode.set(isLodeMore);
        if (isLodeMore) {
            // Load-more moves page forward before the request, for example from 3 to 4, so
            // getSingle can read the target page.
            page++;
        } else {
            // A refresh always restarts at page 1 and sets loading, which doFinally clears again.
            page = FIRST_PAGE;
            loading.set(true);
        }

        Single<ServiceResult<List<D>>> single = getSingle();
        // With no source, the flags set above are reset and the page step is undone, so a later
        // call starts from the same page.
        if (single == null) {
            requestingData.set(false);
            loading.set(false);
            if (isLodeMore) {
                page--;
            }
            return Single.error(new BaseException("数据源为空"));
        }

        return single
                .compose(RxHelper.singleMainResult())
                // 绑定生命周期
                .compose(this.bindToLifecycle())
                // 当处理和发射完终端消息后调用
                .doFinally(() -> {
                    loading.set(false);
                    requestingData.set(false);
                })
                .doOnSuccess((carInfos) -> {
                    doOnSuccess(carInfos, isLodeMore);
                })
                .doOnError((e) -> {
                    // Undoing the increment lets a failed load-more retry the same page. A failed
                    // refresh stays at page 1.
                    if (isLodeMore) {
                        page--;
                    }
                    throwable.set(e);
                });
    }

    public void doOnSuccess(List<D> data, boolean isLoadMore) {
        throwable.set(null);
        loadData.clear();
        loadData.addAll(data);

        // A refresh drops the old items, while load-more appends them, so 20 items and then 20
        // more make 40.
        if (!isLoadMore) {
            this.data.clear();
        }
        this.data.addAll(data);
    }

    // 查询数据源
    public abstract Single<ServiceResult<List<D>>> getSingle();
}
