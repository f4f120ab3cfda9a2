/*
 * Fills ActivitySettingBinding's views from a seven-slot array and sets a shared click listener on
 * tvBlackList, tvLab and tvLogout. The view model's isDeg drives tvLab's visibility and its
 * version sets tvVersion's text. The two observables are registered as local fields 0 and 1, and
 * their changes reach onFieldChange. Each input has its own dirty bit: 0x1 isDeg, 0x2 version, 0x4
 * click, 0x8 view model and 0x10 full refresh. executeBindings snapshots and clears these bits
 * under the lock and runs only the blocks whose mask they hit.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switches at slots 5 and 6 are looked up by id and receive no bindings in this class.
        sViewsWithIds.put(R.id.sw_random, 5);
        sViewsWithIds.put(R.id.sw_msg_banner, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registration indexes 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlackList.setTag(null);
        this.tvLab.setTag(null);
        this.tvLogout.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone hits all three masks (0x14, 0x19 and 0x1a), so every block runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click listener and id 11 is the view model; any other id returns false.
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.talvomex.olddating.business.setting.SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies only in mask 0x14, so a new listener does not reread the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talvomex.olddating.business.setting.SetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new view model refreshes both visibility and
            // text and re-registers both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for isDeg, 1 for version.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsDeg(androidx.databinding.ObservableBoolean ViewModelIsDeg, int fieldId) {
        // Only fieldId 0, the whole-value change, dirties the binding; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.talvomex.olddating.business.setting.SetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x14L) != 0) {
            this.tvBlackList.setOnClickListener(click);
            this.tvLab.setOnClickListener(click);
            this.tvLogout.setOnClickListener(click);
        }

        // These defaults apply when the view model or an observable is null: false for visibility
        // and null for the text.
        androidx.databinding.ObservableBoolean viewModelIsDeg = null;
        boolean viewModelIsDegGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGet = null;

        // Mask 0x19 covers isDeg, the view model or a full refresh. For example, if only version
        // changes, the flags are 0x2: 0x2 & 0x19 = 0 skips this block, while 0x2 & 0x1a = 2 runs
        // the version block.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelIsDeg = viewModel.isDeg;
            }
            // Called even with null, so the observable a previous view model left in slot 0 stops
            // being watched.
            updateRegistration(0, viewModelIsDeg);
            if (viewModelIsDeg != null) {
                viewModelIsDegGet = viewModelIsDeg.get();
            }
            // The lab entry shows in debug builds only.
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.tvLab, viewModelIsDegGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelVersion = viewModel.version;
            }
            // As with slot 0, registering the current observable, or null, replaces whatever slot
            // 1 held.
            updateRegistration(1, viewModelVersion);
            if (viewModelVersion != null) {
                viewModelVersionGet = viewModelVersion.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGet);
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelIsDeg
        flag 1 (0x2L): viewModelVersion
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
