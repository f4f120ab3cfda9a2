/*
 * Concrete binding for activity_audiorecord that finds the views by id, passes them to the parent
 * constructor and keeps the root FrameLayout. The layout declares no variables and no observable
 * fields, so onFieldChange and executeBindings do no view work. The dirty-flag handling only keeps
 * the ViewDataBinding rebind cycle consistent.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityAudiorecordBindingImpl extends ActivityAudiorecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills for that id, and the
        // private constructor reads the same slots. An index changed here must change there too;
        // for example, record_mask at 1 becomes the recordMask argument.
        sViewsWithIds.put(R.id.record_mask, 1);
        sViewsWithIds.put(R.id.cl_record_bg, 2);
        sViewsWithIds.put(R.id.fl_back, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.fl_record, 5);
        sViewsWithIds.put(R.id.iv_record, 6);
        sViewsWithIds.put(R.id.iv_stop_record, 7);
        sViewsWithIds.put(R.id.voice_progress_bar, 8);
        sViewsWithIds.put(R.id.iv_try_listen, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.tv_record_save, 11);
        sViewsWithIds.put(R.id.tv_retry_record, 12);
        sViewsWithIds.put(R.id.tv_chronometer, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAudiorecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slot 0 for the root view plus the 13 id slots numbered 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAudiorecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.Chronometer) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.talvomex.olddating.audio.CircleProgressBar) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the root FrameLayout once mapBindings has found the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports the
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this binding, listed as the null entry in the flag
                // mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, and the field starts with every bit set, so this returns true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because nothing observable is registered; returning false means no
        // rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under the lock, so a concurrent invalidateAll cannot be
            // lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
