/*
 * Concrete binding for activity_charging_set that pushes one shared click listener to the three
 * CardViews. The constructor maps the layout's views into a seven-slot array, clears the tags of
 * the views it binds, and calls invalidateAll so the first executeBindings applies the listener.
 * setClick and setVariable set a dirty bit and request a rebind. executeBindings then reads and
 * clears mDirtyFlags under the instance lock and reassigns the listeners when either defined bit
 * is set.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityChargingSetBindingImpl extends ActivityChargingSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their array slots. Slots 4, 5
        // and 6 become tvIm, tvAudio and tvVideo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_im, 4);
        sViewsWithIds.put(R.id.tv_audio, 5);
        sViewsWithIds.put(R.id.tv_video, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChargingSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root LinearLayout, slots 1 to 3 are the CardViews, and slots
        // 4 to 6 are the TextViews listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChargingSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: flAudio comes from slot 2, flUpdate from slot 1
        // and flVideo from slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.flAudio.setTag(null);
        this.flUpdate.setTag(null);
        this.flVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). executeBindings tests the mask 0x3, so a full
                // invalidation still reassigns the listener even when setClick was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, but the constructor's invalidateAll replaces it with
            // 0x2. This method therefore reports pending work until executeBindings clears the
            // flags.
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
            // A value that is not an OnClickListener makes this cast throw ClassCastException.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not set, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0 marks the click variable. The OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks for id 2, the click variable, before the
        // rebind is requested.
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
            // Copies and clears the flags under the lock. A setClick that arrives during the
            // update then sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // The mask 0x3 covers both flags. For example, after only setClick, dirtyFlags is 0x1, and
        // 0x1 & 0x3 is nonzero, so all three CardViews receive the listener. A null listener
        // removes their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.flAudio.setOnClickListener(click);
            this.flUpdate.setOnClickListener(click);
            this.flVideo.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
