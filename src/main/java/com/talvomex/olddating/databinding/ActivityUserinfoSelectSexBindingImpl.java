/*
 * Concrete binding for the sex-selection screen: it maps the inflated view tree into an array,
 * hands the views to the abstract parent, and turns the sex and click variables into view state.
 * Each setter stores its value, sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityUserinfoSelectSexBindingImpl extends ActivityUserinfoSelectSexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression get fixed slots 6 to 10; slots 0 to 5 hold the
     * root and the tagged views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ask, 6);
        sViewsWithIds.put(R.id.iv_male, 7);
        sViewsWithIds.put(R.id.tv_male, 8);
        sViewsWithIds.put(R.id.iv_female, 9);
        sViewsWithIds.put(R.id.tv_female, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserinfoSelectSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one entry per index 0 through 10, so no findViewById
        // calls are needed later.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoSelectSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, so each cast names its index: clMale is slot 1,
        // clFemale 2, btnNext 3, ivCheckMale 4 and ivCheckFemale 5. The zero local field count
        // means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the expression views.
        this.btnNext.setTag(null);
        this.clFemale.setTag(null);
        this.clMale.setTag(null);
        this.ivCheckFemale.setTag(null);
        this.ivCheckMale.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the check marks and listeners are set even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which both the sex mask 0x5 and the click mask 0x6 contain, so
                // every binding block runs on the next pass.
                mDirtyFlags = 0x4L;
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
        // Id 9 routes to setSex and id 2 to setClick, the same ids each setter passes to
        // notifyPropertyChanged; a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setSex((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSex(@Nullable java.lang.Integer Sex) {
        this.mSex = Sex;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is snapshotting and
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags in one locked step; a setter that runs after this
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sex = mSex;
        android.view.View.OnClickListener click = mClick;
        int androidxDatabindingViewDataBindingSafeUnboxSexSex1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSexSex11 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSexSex2EqualsIvCheckFemaleAndroidIntegerBoxedInt2 = false;
        int ivCheckFemaleAndAndroidVisibilityVISIBLEAndroidInvisible = 0;
        int ivCheckMaleAndroidVisibilityVISIBLEAndroidInvisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(sex)
                    androidxDatabindingViewDataBindingSafeUnboxSexSex1 = androidx.databinding.ViewDataBinding.safeUnbox(sex);


                    // read safeUnbox(sex) == 1
                    androidxDatabindingViewDataBindingSafeUnboxSexSex11 = (androidxDatabindingViewDataBindingSafeUnboxSexSex1) == (1);
                // read safeUnbox(sex) == 2
                androidxDatabindingViewDataBindingSafeUnboxSexSex2EqualsIvCheckFemaleAndroidIntegerBoxedInt2 = (androidxDatabindingViewDataBindingSafeUnboxSexSex1) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSexSex11) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSexSex2EqualsIvCheckFemaleAndroidIntegerBoxedInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    // read (safeUnbox(sex) == 2) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
            if(androidxDatabindingViewDataBindingSafeUnboxSexSex2EqualsIvCheckFemaleAndroidIntegerBoxedInt2) {
                ivCheckFemaleAndAndroidVisibilityVISIBLEAndroidInvisible = android.view.View.VISIBLE;
            }
            else {
                ivCheckFemaleAndAndroidVisibilityVISIBLEAndroidInvisible = android.view.View.INVISIBLE;
            }

                    // read (safeUnbox(sex) == 1) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
            if(androidxDatabindingViewDataBindingSafeUnboxSexSex11) {
                ivCheckMaleAndroidVisibilityVISIBLEAndroidInvisible = android.view.View.VISIBLE;
            }
            else {
                ivCheckMaleAndroidVisibilityVISIBLEAndroidInvisible = android.view.View.INVISIBLE;
            }
        }
        // Runs when click changed or on a full invalidate; a null listener clears the handler on
        // all three views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setOnClickListener(click);
            this.clFemale.setOnClickListener(click);
            this.clMale.setOnClickListener(click);
        }
        // Applied only when sex or a full invalidate is dirty, so a click-only change leaves the
        // check marks untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivCheckFemale.setVisibility(ivCheckFemaleAndAndroidVisibilityVISIBLEAndroidInvisible);
            this.ivCheckMale.setVisibility(ivCheckMaleAndroidVisibilityVISIBLEAndroidInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sex
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): sex == 1 is false
        flag 4 (0x10L): sex == 1 is true
        flag 5 (0x20L): sex == 2 is false
        flag 6 (0x40L): sex == 2 is true
    flag mapping end*/
}
