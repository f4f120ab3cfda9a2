/*
 * Concrete binding for the video tip dialog. It resolves six views and sets the visibility of
 * three text views from the isGirl variable. setIsGirl and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock, unboxes isGirl
 * with null treated as false, and shows the first text when it is false and the other two when it
 * is true. No observables are tracked, so only the setter and invalidation cause a rebind.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogVideoTipBindingImpl extends DialogVideoTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tv_sure and iv_check views sit in slots 4 and 5. Slots 0 to 3 are the root and the
        // three text views that carry binding expressions.
        sViewsWithIds.put(com.talvomex.olddating.R.id.tv_sure, 4);
        sViewsWithIds.put(com.talvomex.olddating.R.id.iv_check, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogVideoTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, matching the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVideoTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable fields are registered, so onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the lookup tags on the text views and the root once they have been resolved.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag; it falls inside the 0x3 mask, so the first pass sets
                // all three visibilities.
                mDirtyFlags = 0x2L;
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
        // 6 is the variable id for isGirl; any other id returns false.
        if (6 == variableId) {
            setIsGirl((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGirl(@Nullable Boolean IsGirl) {
        this.mIsGirl = IsGirl;
        synchronized(this) {
            // Bit 0x1 marks isGirl changed; it is applied on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Has no cases because no observables were registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setIsGirl call during binding
        // leaves bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGirl = mIsGirl;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsGirl = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsGirl1 = false;

        // 0x3 covers an isGirl change and the initial full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isGirl)
                    androidxDatabindingViewDataBindingSafeUnboxIsGirl = androidx.databinding.ViewDataBinding.safeUnbox(isGirl);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isGirl)
                androidxDatabindingViewDataBindingSafeUnboxIsGirl1 = !androidxDatabindingViewDataBindingSafeUnboxIsGirl;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isGirl))
                androidxDatabindingViewDataBindingSafeUnboxIsGirl1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxIsGirl1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the negated value, while mboundView2 and mboundView3 get isGirl
            // itself, so the first text and the other two are never shown together.
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsGirl1);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsGirl);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIsGirl);
        }
    }
    /**
     * Starts as all ones; invalidateAll at the end of construction replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGirl
        flag 1 (0x2L): null
    flag mapping end*/
}
