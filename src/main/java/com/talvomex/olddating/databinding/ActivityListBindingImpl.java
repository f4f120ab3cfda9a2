/*
 * Keeps the list screen's views in sync with a BaseListViewModel. Six observable fields of the
 * view model are registered in slots 0 to 5, and each change sets one bit in mDirtyFlags. Setters
 * and change callbacks only mark bits and request a rebind. The views are updated later in a
 * single executeBindings pass that snapshots and clears the flags, then uses masks to choose which
 * updates to run. Bits 0x1 to 0x20 track loading, requestingData, throwable, data, loadData and
 * isLode. Bit 0x40 tracks the view model itself, and 0x80 a full invalidation.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

@SuppressWarnings("unused")
public class ActivityListBindingImpl extends ActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is mapped by id, to index 3 of the bindings array. The other bound
        // views are found through their binding tags, so their indices follow the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    public ActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 4 slots: 0 is the root LinearLayout, 1 the
        // SwipeRefreshLayout, 2 the RecyclerView and 3 the TitleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used by updateRegistration, one for each view-model
        // field handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.talvomex.olddating.common.widget.TitleBar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views. The root is
        // re-tagged next so this binding can be found from it.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show the layout's defaults.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask in executeBindings (0xc1, 0xfe and 0xc0), so a full
                // invalidation runs all three view updates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((com.talvomex.core.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talvomex.core.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in all three masks, so a new view model causes every field to be
            // re-read and all six observables to be re-registered.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind queues the
        // pass that applies the change to the views.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each cast
        // here must match that order: 0 loading, 1 requestingData, 2 throwable, 3 data, 4
        // loadData, 5 isLode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRequestingData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(
        androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, which observables report when their whole value changes, marks the bit.
        // Returning true makes the base class request a rebind, while any other id returns false
        // and triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRequestingData(
        androidx.databinding.ObservableBoolean ViewModelRequestingData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(
        androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelData(
        androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        // List changes on an ObservableArrayList are forwarded with fieldId 0 as well, so
        // additions and removals also set this bit and reach bindRvData.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(
        androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(
        androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLodeJavaLangInt = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelRequestingDataGet = false;
        androidx.databinding.ObservableBoolean viewModelRequestingData = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableArrayList<?> viewModelData = null;
        androidx.databinding.ObservableArrayList<?> viewModelLoadData = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // Read once into a local so every read in this pass sees the same view model, even if
        // setViewModel runs meanwhile.
        com.talvomex.core.base.BaseListViewModel<?> viewModel = mViewModel;

        // 0xff covers every bit. If none is set, nothing is read, and every later mask test is
        // also zero.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is loading, view model or invalidation. Example: if only loading changed,
                // the flags are 0x1, so this block and setRefreshing run while the list and
                // refresh-listener steps are skipped.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                        // Runs even with a null view model. Registering null in slot 0 detaches
                        // the listener from the previous model's loading field.
                        updateRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
                // 0xfe is every bit except loading, so a loading toggle alone never re-binds the
                // RecyclerView. A list-related change, a new view model or an invalidation does.
                if ((dirtyFlags & 0xfeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.requestingData
                            viewModelRequestingData = viewModel.requestingData;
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
                            // read viewModel.pageSize
                            viewModelIsLodeJavaLangInt = viewModel.pageSize;
                        }
                        // These calls keep slots 1 to 5 pointed at the current model's
                        // observables, so later changes return through onFieldChange. With a null
                        // view model, all five are unregistered.
                        updateRegistration(1, viewModelRequestingData);
                        updateRegistration(2, viewModelThrowable);
                        updateRegistration(3, viewModelData);
                        updateRegistration(4, viewModelLoadData);
                        updateRegistration(5, viewModelIsLode);


                        // Each get() is guarded because the view model or a field may be null. In
                        // that case the values stay false, null or 0.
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
                // The refresh listener is not observable, so it is re-read only when the view
                // model is replaced or everything is invalidated (0xc0).
                if ((dirtyFlags & 0xc0L) != 0) {



                            if (viewModel != null) {
                                // read viewModel.onRefreshListener
                                viewModelOnRefreshListener = viewModel.onRefreshListener;
                            }
                }
        }
        if ((dirtyFlags & 0xfeL) != 0) {
            // Hands all list state to RvAdapter.bindRvData in one call, together with two fixed
            // false arguments. That state is data, loadData, the isLode value, the current
            // throwable, pageSize, the load-more listener and requestingData.
            com.talvomex.olddating.common.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelIsLodeJavaLangInt, viewModelLoadMoreListener, false, viewModelRequestingDataGet, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Installs the model's refresh listener through RvAdapter.refresh; with no view model,
            // null is passed.
            com.talvomex.olddating.common.bindadapter.RvAdapter.refresh(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Mirrors viewModel.loading onto the refresh spinner; with no view model, it is set to
            // false.
            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
    }
}
