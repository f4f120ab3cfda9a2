/*
 * Fills the view fields of ActivityPswloginBinding from a nine-slot view array and sets one shared
 * click listener on five of those views. The constructor maps the views, clears their tags and
 * calls invalidateAll. setClick stores the listener and marks bit 0x1. executeBindings takes and
 * zeroes the dirty bits under the object lock, then reapplies the listener when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityPswloginBindingImpl extends ActivityPswloginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slots 6 to 8 are found by id, while the unlisted slots 0
        // to 5 are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_psw, 7);
        sViewsWithIds.put(R.id.tv_privacy, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPswloginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array for indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPswloginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.ivBack.setTag(null);
        this.ivEye.setTag(null);
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvPhoneLogin.setTag(null);
        this.tvWxlogin.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the listener even before setClick is called,
        // binding null if no listener was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setClick that arrives during the
        // pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x3 joins click (0x1) and full refresh (0x2). Right after construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the listeners are set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(click);
            this.ivEye.setOnClickListener(click);
            this.tvNext.setOnClickListener(click);
            this.tvPhoneLogin.setOnClickListener(click);
            this.tvWxlogin.setOnClickListener(click);
        }
    }

    /**
     * All bits start set, so hasPendingBindings reports true until invalidateAll narrows the flags
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
