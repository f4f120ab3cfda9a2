/*
 * Keeps a RecyclerView inside a SwipeRefreshLayout in step with a BaseListViewModel by recording
 * changes as bits in mDirtyFlags and applying them in one pass. Setting a view model, or a change
 * reported by one of its six observables through onFieldChange, sets a bit and schedules a rebind.
 * executeBindings then takes and clears the flags, reads only the fields whose masks match, and
 * re-registers listeners on the observables it read. It pushes list state to RvAdapter.bindRvData,
 * the refresh listener to RvAdapter.refresh and the loading flag to setRefreshing. Each read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvomex.olddating.common.bindadapter.RvAdapter;

public class LayoutRecyclerViewBindingBindingImpl extends LayoutRecyclerViewBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null, so mapBindings fills the bindings array only from the layout's tagged
        // views.
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits: 0x1 loading, 0x2 requestingData, 0x4 throwable, 0x8 data, 0x10
     * loadData, 0x20 isLode, 0x80 new view model, 0x100 full invalidation. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecyclerViewBindingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two bound views into an array. As the private
        // constructor casts them, index 0 is the SwipeRefreshLayout root and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutRecyclerViewBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies inside every mask tested in executeBindings, so the next pass rebinds
            // every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2 and 11 select click and viewModel. Any other id returns false, which
        // tells the caller that this layout has no such variable.
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.talvomex.core.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    public void setViewModel(@Nullable com.talvomex.core.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new view model re-reads all its fields. It also moves
            // each listener slot onto the new model's observables and away from the old model's.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRequestingData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<?>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<?>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 means the observable's own value changed. Returning true lets the base binding
        // schedule a rebind, and any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestingData(androidx.databinding.ObservableBoolean ViewModelRequestingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<?> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<?> ViewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to false, 0 or null, so with a null view model every view is bound with
        // these empty values.
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList<?> viewModelLoadData = null;
        boolean viewModelRequestingDataGet = false;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableArrayList<?> viewModelData = null;
        com.talvomex.core.base.BaseListViewModel viewModel = mViewModel;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableBoolean viewModelRequestingData = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;

        // 0x181 covers full invalidation, a new view model and a loading change. For example, a
        // loading change sets only 0x1, which matches this mask and the last one but neither 0x1be
        // nor 0x180, so only setRefreshing runs.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registering slot 0 makes later loading changes reach onFieldChange. Registering
                // null drops the listener on the previous observable.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // 0x1be covers invalidation, the view model and bits 0x2 through 0x20. A change in any one
        // of the five list observables re-reads all of them, and bindRvData runs again with the
        // full set.
        if ((dirtyFlags & 0x1beL) != 0) {


                if (viewModel != null) {
                    // read viewModel.requestingData
                    viewModelRequestingData = viewModel.requestingData;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                }
                // Slots 1 to 5 match the onFieldChange cases for requestingData, throwable, data,
                // loadData and isLode.
                updateRegistration(1, viewModelRequestingData);
                updateRegistration(2, viewModelThrowable);
                updateRegistration(3, viewModelData);
                updateRegistration(4, viewModelLoadData);
                updateRegistration(5, viewModelIsLode);


                if (viewModelRequestingData != null) {
                    // read viewModel.requestingData.get()
                    viewModelRequestingDataGet = viewModelRequestingData.get();
                }


                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }


                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
        }
        // 0x180 contains no observable bit, so the refresh listener is re-read only on full
        // invalidation or a new view model.
        if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1beL) != 0) {

            // Receives data, loadData, the isLode and requestingData values, the current
            // throwable, pageSize and the load-more listener. The two false arguments are
            // constants.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingDataGet, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            RvAdapter.refresh(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Applied last, after the list and the refresh listener are bound, so the
            // pull-to-refresh indicator follows loading.
            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
    }

}
