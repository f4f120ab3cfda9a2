/*
 * Connects activity_charge to a ChargeVm and a click listener. The view model's walletInfo fills
 * two text views, its checked ObservableBoolean drives a CheckBox in both directions, and the
 * listener is set on three text views. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits, then
 * updates only the views whose inputs changed. The bit meanings are in the flag mapping at the
 * end, and each mask in executeBindings combines a data bit with the viewModel and initial bits.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityChargeBindingImpl extends ActivityChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recycler_view is found by id, in slot 6; the other views fill slots 0 to 5 through
        // their binding tags, which the constructor later clears.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the CheckBox changes state and copies the new value into viewModel.checked,
        // doing nothing if the view model or its checked field is null. The write makes the
        // observable report a change, which schedules a rebind that sets the CheckBox to the value
        // it already has.
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView4.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talvomex.core.pay.ChargeVm viewModel = mViewModel;
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;
            // viewModel.checked
            androidx.databinding.ObservableBoolean viewModelChecked = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChecked = viewModel.checked;

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {
                    viewModelChecked.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and six views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.checked and slot 1 watches
        // viewModel.walletInfo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAgree.setTag(null);
        this.tvCharge.setTag(null);
        this.tvRedDiamond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial bit, and every mask in executeBindings includes it, so a
                // full invalidation refreshes all views and installs the CheckBox listener.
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
        // 2 and 11 are the ids for click and viewModel, the same values the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.talvomex.core.pay.ChargeVm) variable);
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
            // 0x4 is the click bit, which only the listener block in executeBindings tests (mask
            // 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talvomex.core.pay.ChargeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks 0x19 and 0x1a, so a new view model re-reads checked and
            // walletInfo and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWalletInfo((androidx.databinding.ObservableField<com.talvomex.core.pay.WalletInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // fieldId 0 means the whole observable changed; other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the checked bit, which only masks 0x19 and 0x1b include, so only the
                    // CheckBox state is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletInfo(androidx.databinding.ObservableField<com.talvomex.core.pay.WalletInfo> ViewModelWalletInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the walletInfo bit, covered by mask 0x1a, so only the two balance texts
                    // are recomputed.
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
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringDiamonBalanceViewModelWalletInfoGoldNum = null;
        boolean viewModelCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        long viewModelWalletInfoLongRedDiamond = 0;
        long viewModelWalletInfoGoldNum = 0;
        java.lang.String androidStringSendDiamonViewModelWalletInfoLongRedDiamond = null;
        com.talvomex.core.pay.WalletInfo viewModelWalletInfoGet = null;
        androidx.databinding.ObservableField<com.talvomex.core.pay.WalletInfo> viewModelWalletInfo = null;
        android.view.View.OnClickListener click = mClick;
        com.talvomex.core.pay.ChargeVm viewModel = mViewModel;

        // 0x1b covers every bit that needs the view model's data (checked, walletInfo, viewModel,
        // initial), so a click-only change skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checked
                            viewModelChecked = viewModel.checked;
                        }
                        // Registering null when the view model or its field is null drops the old
                        // listener, so a replaced view model stops triggering rebinds.
                        updateRegistration(0, viewModelChecked);


                        // viewModelCheckedGet stays false when checked is unavailable, so the
                        // CheckBox is then unchecked.
                        if (viewModelChecked != null) {
                            // read viewModel.checked.get()
                            viewModelCheckedGet = viewModelChecked.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.walletInfo
                            viewModelWalletInfo = viewModel.walletInfo;
                        }
                        updateRegistration(1, viewModelWalletInfo);


                        if (viewModelWalletInfo != null) {
                            // read viewModel.walletInfo.get()
                            viewModelWalletInfoGet = viewModelWalletInfo.get();
                        }


                        // Both numbers stay 0 when walletInfo or its value is null, so the texts
                        // still show a 0.
                        if (viewModelWalletInfoGet != null) {
                            // read viewModel.walletInfo.get().goldNum
                            viewModelWalletInfoGoldNum = viewModelWalletInfoGet.getGoldNum();
                            // read viewModel.walletInfo.get().longRedDiamond
                            viewModelWalletInfoLongRedDiamond = viewModelWalletInfoGet.getLongRedDiamond();
                        }


                        // read @string/diamon_balance
                        androidStringDiamonBalanceViewModelWalletInfoGoldNum = mboundView1.getResources().getString(R.string.diamon_balance)
                            + viewModelWalletInfoGoldNum;
                        // read @string/send_diamon
                        androidStringSendDiamonViewModelWalletInfoLongRedDiamond = tvRedDiamond.getResources().getString(R.string.send_diamon)
                            + viewModelWalletInfoLongRedDiamond;
                }
        }
        // The number is appended directly after the resource string with no separator; for
        // example, goldNum 250 gives the diamon_balance text immediately followed by 250.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringDiamonBalanceViewModelWalletInfoGoldNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedDiamond, androidStringSendDiamonViewModelWalletInfoLongRedDiamond);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for the checked, viewModel or initial bits and pushes the observable's value
            // into the CheckBox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This is installed only on the initial pass, and the null first argument means the
            // inverse listener that writes back to the view model is the only one added.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        // 0x14 is the click bit or the initial bit; a null listener clears the click handler on
        // all three text views.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvAgree.setOnClickListener(click);
            this.tvCharge.setOnClickListener(click);
            this.tvRedDiamond.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.walletInfo
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
