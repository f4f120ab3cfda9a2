/*
 * Maps an eight-slot view tree for the voice screen and binds no data. Slot 0 is the root
 * LinearLayout, and slots 1 to 7 are views found by id. executeBindings only reads and clears the
 * single dirty bit set by invalidateAll. hasPendingBindings stays true until that happens.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityMyVoiceBindingImpl extends ActivityMyVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array, so the ScrollView lands at 1 and
        // cl_voice_create at 7.
        sViewsWithIds.put(R.id.sl_voice_content, 1);
        sViewsWithIds.put(R.id.my_voice_audio_bar, 2);
        sViewsWithIds.put(R.id.tv_listen_count, 3);
        sViewsWithIds.put(R.id.tv_voice_delete, 4);
        sViewsWithIds.put(R.id.tv_record, 5);
        sViewsWithIds.put(R.id.cl_empty_voice, 6);
        sViewsWithIds.put(R.id.cl_voice_create, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's alphabetical parameters. For example,
        // clEmptyVoice comes from slot 6 and slVoiceContent from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.talvomex.olddating.common.widget.AudioBar) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings read from the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and stands for a full rebind.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a flag raised concurrently is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll in the constructor replaces this starting value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
