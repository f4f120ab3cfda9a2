/*
 * Concrete binding for activity_edituserinfo that attaches one click listener to eight views: the
 * avatar, the album title, the five et TextViews and the save view. The constructor fills a
 * twenty-two-slot view array, clears the tags of the root and of those eight views, and calls
 * invalidateAll. setClick and setVariable set a dirty bit, notify callbacks and request a rebind.
 * executeBindings then snapshots and clears the flags under the instance lock and reassigns every
 * listener whenever either defined bit is set.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityEdituserinfoBindingImpl extends ActivityEdituserinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 21 are views that have an id but no expression. Slots 1 to 8 are not listed
        // here because they are the eight views whose listeners executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_pic, 9);
        sViewsWithIds.put(R.id.rv_pic_list, 10);
        sViewsWithIds.put(R.id.tv_title_sign, 11);
        sViewsWithIds.put(R.id.et_sign, 12);
        sViewsWithIds.put(R.id.tv_title_user_info, 13);
        sViewsWithIds.put(R.id.ll_info, 14);
        sViewsWithIds.put(R.id.tv_title_nick, 15);
        sViewsWithIds.put(R.id.et_nick, 16);
        sViewsWithIds.put(R.id.tv_title_birthday, 17);
        sViewsWithIds.put(R.id.tv_title_marry, 18);
        sViewsWithIds.put(R.id.tv_title_height, 19);
        sViewsWithIds.put(R.id.tv_title_income, 20);
        sViewsWithIds.put(R.id.tv_title_education, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityEdituserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: slot 0 is the root NestedScrollView, slots 1 to 8 are the clickable
        // views, and slots 9 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEdituserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, etBirthday takes
        // slot 3, etEducation takes slot 7 and etNick takes slot 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (com.talvomex.olddating.common.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of the eight views that receive listeners, and then of the root. The
        // views from sViewsWithIds are left untouched.
        this.etBirthday.setTag(null);
        this.etEducation.setTag(null);
        this.etHeight.setTag(null);
        this.etIncome.setTag(null);
        this.etMarry.setTag(null);
        this.ivAvater.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvTitleAlbum.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind finds all eight views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). This still triggers a rebind, because executeBindings
                // tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of "click"
        if (2 == variableId) {
            // Throws ClassCastException if the value is not an OnClickListener.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than 2 are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0 marks the click variable. The OR preserves any invalidation that is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks observing property id 2 are told of the change before the rebind is scheduled.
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
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means that a setClick made
            // during the update sets a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Either bit triggers a rebind: setClick sets 0x1 and invalidateAll sets 0x2. All eight
        // views receive the same listener, so the listener has to tell them apart itself, for
        // example by the id of the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etBirthday.setOnClickListener(click);
            this.etEducation.setOnClickListener(click);
            this.etHeight.setOnClickListener(click);
            this.etIncome.setOnClickListener(click);
            this.etMarry.setOnClickListener(click);
            this.ivAvater.setOnClickListener(click);
            this.tvSave.setOnClickListener(click);
            this.tvTitleAlbum.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
