/*
 * Concrete binding for the chat fragment layout. It resolves 17 views into a bindings array
 * through mapBindings, watches two observables (the included bottom-layout binding and the view
 * model's isSysAcount ObservableBoolean), and accepts one variable, the view model. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the lock, sets the bottom bar's root visibility to the negation of
 * isSysAcount, and then runs the included binding. The constructor ends with invalidateAll, so the
 * first pass evaluates everything.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppNimMessageFragmentBindingImpl extends AppNimMessageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 17 slots: slot 0 is the root, 1 is messageActivityLayout, 2 is the
        // included binding, and 3 to 16 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The bottom layout is included inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"app_nim_message_activity_bottom_layout"},
            new int[] {2},
            new int[] { com.talvomex.olddating.R.layout.app_nim_message_activity_bottom_layout});
        // Maps view ids to array slots for views that carry an id but no binding expression, so
        // mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvomex.olddating.R.id.message_activity_list_view_container, 3);
        sViewsWithIds.put(com.talvomex.olddating.R.id.message_activity_background, 4);
        sViewsWithIds.put(com.talvomex.olddating.R.id.team_notify_bar_panel, 5);
        sViewsWithIds.put(com.talvomex.olddating.R.id.messageListView, 6);
        sViewsWithIds.put(com.talvomex.olddating.R.id.ll_empty, 7);
        sViewsWithIds.put(com.talvomex.olddating.R.id.no_data_icon, 8);
        sViewsWithIds.put(com.talvomex.olddating.R.id.layoutPlayAudio, 9);
        sViewsWithIds.put(com.talvomex.olddating.R.id.timer, 10);
        sViewsWithIds.put(com.talvomex.olddating.R.id.timer_tip_container, 11);
        sViewsWithIds.put(com.talvomex.olddating.R.id.timer_tip, 12);
        sViewsWithIds.put(com.talvomex.olddating.R.id.iv_voice, 13);
        sViewsWithIds.put(com.talvomex.olddating.R.id.ll_first, 14);
        sViewsWithIds.put(com.talvomex.olddating.R.id.btn_audioRecord, 15);
        sViewsWithIds.put(com.talvomex.olddating.R.id.tv_charge_tip, 16);
    }
    /**
     * The root FrameLayout from slot 0, kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AppNimMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 17-slot array that the private
        // constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppNimMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives slot 0 to the include and slot 1 to isSysAcount, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[15]
            , (com.talvomex.olddating.databinding.AppNimMessageActivityBottomLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.netease.nim.uikit.business.session.helper.MsgBkImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Chronometer) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the included binding in slot 0, so its changes reach onChangeInclude.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The lookup tags on the root and on messageActivityLayout are cleared once mapBindings
        // has resolved the views.
        this.mboundView0.setTag(null);
        this.messageActivityLayout.setTag(null);
        setRootTag(root);
        // Marks every expression dirty so the first frame applies the view model state, even if no
        // view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial flag; it falls inside the 0xe mask, so a full invalidation
                // always recomputes the bottom bar's visibility. The included binding is
                // invalidated as well.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included one still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for viewModel. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((com.talvomex.olddating.im.viewmodel.NimP2pVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talvomex.olddating.im.viewmodel.NimP2pVm ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind reads the new value.
        // Bit 0x4 means the view model object was replaced.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable property, then schedules executeBindings for a later
        // frame instead of running it now.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so both bindings observe under
        // one owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the include and 1 is
        // isSysAcount. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.talvomex.olddating.databinding.AppNimMessageActivityBottomLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsSysAcount((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.talvomex.olddating.databinding.AppNimMessageActivityBottomLayoutBinding include, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, marks the binding dirty; specific property
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0xe mask, so an include change alone does not
                        // recompute visibility; executeBindingsOn(include) handles it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSysAcount(androidx.databinding.ObservableBoolean ViewModelIsSysAcount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 means the flag's value changed, which re-reads it on the next
                        // pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsSysAcount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSysAcountGet = false;
        com.talvomex.olddating.im.viewmodel.NimP2pVm viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSysAcountGetViewModelIsSysAcount = false;

        // 0xe covers bits 1, 2 and 3: isSysAcount changed, the view model was replaced, or a full
        // invalidate happened.
        if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isSysAcount
                        viewModelIsSysAcount = viewModel.isSysAcount;
                    }
                    // Re-points slot 1 at the current view model's ObservableBoolean, which drops
                    // the old one when the view model is swapped. A null value unregisters the
                    // slot.
                    updateRegistration(1, viewModelIsSysAcount);


                    // If the view model or its flag is null, the value stays false, so the bottom
                    // bar is shown.
                    if (viewModelIsSysAcount != null) {
                        // read viewModel.isSysAcount.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSysAcountGet = viewModelIsSysAcount.get();
                    }


                // read !viewModel.isSysAcount.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSysAcountGetViewModelIsSysAcount = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSysAcountGet;
        }
        if ((0xeL & dirtyFlags) != 0) {

            // For example, isSysAcount true gives visible false, which hides the included bottom
            // layout; false shows it.
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.include.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsSysAcountGetViewModelIsSysAcount);
        }
        // Runs after this binding's own updates on every pass, so the included layout's pending
        // bindings are flushed too.
        executeBindingsOn(include);
    }
    /**
     * Starts as all ones; invalidateAll at the end of construction replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.isSysAcount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
