/*
 * Binds the login screen to an AuthModel and a click listener. The phone EditText is two-way bound
 * to viewModel.phone, and four text views share the one click listener. The phone observable sets
 * bit 0x1, setClick 0x2, setViewModel 0x4 and a full invalidation 0x8, and executeBindings applies
 * the flagged updates. Typing into etPhone flows back through etPhoneTextAttrChanged into
 * viewModel.phone, which in turn sets bit 0x1 and re-applies the text.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

@SuppressWarnings("unused")
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are mapped by id to indices 6 to 12. Indices 0 to 5 belong to the tagged
        // views that carry bindings.
        sViewsWithIds.put(R.id.ll_login_root, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.iv_phone_icon, 8);
        sViewsWithIds.put(R.id.ll_code, 9);
        sViewsWithIds.put(R.id.gpv_code, 10);
        sViewsWithIds.put(R.id.tv_again, 11);
        sViewsWithIds.put(R.id.tv_privacy, 12);
    }
    /**
     * The inverse half of the two-way phone binding. It is installed on etPhone as a text watcher,
     * and on each text change it copies the EditText's current text into viewModel.phone.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.talvomex.core.auth.AuthModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            // With no view model or no phone field, the typed text stays in the view but is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the observable fires onChangeViewModelPhone, so a rebind is
                    // requested and the same text is passed back to setText for etPhone.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll reduces the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one for each view passed to the superclass, at indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for viewModel.phone.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.jungly.gridpasswordview.GridPasswordView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.etPhone.setTag(null);
        this.rootView.setTag(null);
        this.tvNext.setTag(null);
        this.tvPsw.setTag(null);
        this.tvSwitchEnv.setTag(null);
        this.tvWxlogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in masks 0xd and 0xa and is the only bit of the 0x8 test. The text
                // watcher is therefore installed only on a full invalidation, which also refreshes
                // the text and the click listeners.
                mDirtyFlags = 0x8L;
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
        // Id 2 goes to setClick and id 11 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.talvomex.core.auth.AuthModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so a new listener re-assigns the four click
            // handlers and leaves the phone text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talvomex.core.auth.AuthModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd, so the phone field is re-read, re-registered in slot 0 and
            // pushed into etPhone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only fieldId 0, sent when the phone value is set, marks bit 0x1 and requests a rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        android.view.View.OnClickListener click = mClick;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.talvomex.core.auth.AuthModel viewModel = mViewModel;

        // 0xd is phone, view model or invalidation. Example: setViewModel alone gives 0x4, and 0x4
        // & 0xd is nonzero, so the phone is read and applied. 0x4 & 0xa and 0x4 & 0x8 are both
        // zero, so listeners and the watcher are untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // With a null view model, this unregisters slot 0 from the previous model's phone
                // field.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or null phone value passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is supplied; the before-, on- and after-change callbacks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All four views get the same listener, and it receives the clicked view as its only
            // way to tell them apart. A null listener clears the handlers.
            this.tvNext.setOnClickListener(click);
            this.tvPsw.setOnClickListener(click);
            this.tvSwitchEnv.setOnClickListener(click);
            this.tvWxlogin.setOnClickListener(click);
        }
    }
}
