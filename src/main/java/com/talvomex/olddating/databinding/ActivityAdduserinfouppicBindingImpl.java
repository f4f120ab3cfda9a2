/*
 * Implements the picture layout binding. It locates twelve views once, then applies the female
 * flag and the click listener to them whenever either one changes. Each setter stores the new
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * those bits and updates only the views whose input changed. Bit 0x1 tracks female, bit 0x2 tracks
 * click, and bit 0x4, set by invalidateAll, forces both to be applied again.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityAdduserinfouppicBindingImpl extends ActivityAdduserinfouppicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have an id but no expression to slots 8 to 11 of the bindings array;
        // slots 0 to 7 hold the root and the seven image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_upLoad, 8);
        sViewsWithIds.put(R.id.tv_des1, 9);
        sViewsWithIds.put(R.id.tv_des2, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAdduserinfouppicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-slot array, which has to cover the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAdduserinfouppicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is tracked. The slot numbers decide
        // which view each field gets: slot 11 becomes btnNext, slot 1 ivPic and slot 8 tvUpLoad.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on each view found by slot, 0 to 7; the four views found through
        // sViewsWithIds keep their tags.
        this.ivAvater1.setTag(null);
        this.ivAvater2.setTag(null);
        this.ivAvater3.setTag(null);
        this.ivClose1.setTag(null);
        this.ivClose2.setTag(null);
        this.ivClose3.setTag(null);
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies female and click even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both checks in executeBindings, since 0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
                // 0x4, so every view is updated on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id changes nothing and returns
        // false.
        if (3 == variableId) {
            setFemale((Boolean) variable);
        }
        else if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFemale(@Nullable Boolean Female) {
        this.mFemale = Female;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter called while the views update
        // sets a new bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean female = mFemale;
        android.view.View.OnClickListener click = mClick;
        int femaleViewINVISIBLEViewINVISIBLE = 0;
        boolean femaleBoolean = false;
        int femaleViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // read female
            femaleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(female);
            if((dirtyFlags & 0x5L) != 0) {
                if(femaleBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // ivClose1 stays invisible for either value of female
            femaleViewINVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
            // read female ? View.VISIBLE : View.INVISIBLE
            femaleViewVISIBLEViewINVISIBLE = ((femaleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when click changed or on a full refresh. The same listener, possibly null, goes to
        // ivPic and the three avatar images, but not to the close images or btnNext.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivAvater1.setOnClickListener(click);
            this.ivAvater2.setOnClickListener(click);
            this.ivAvater3.setOnClickListener(click);
            this.ivPic.setOnClickListener(click);
        }
        // For example, after setFemale(true) the flags are 0x1, so this block runs and the 0x6
        // block does not; ivClose2 and ivClose3 become VISIBLE while ivClose1 stays INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivClose1.setVisibility(femaleViewINVISIBLEViewINVISIBLE);
            this.ivClose2.setVisibility(femaleViewVISIBLEViewINVISIBLE);
            this.ivClose3.setVisibility(femaleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
