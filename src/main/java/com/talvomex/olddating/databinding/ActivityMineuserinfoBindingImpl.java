/*
 * Implements the user-info screen binding. It maps a ten-slot view tree that includes one nested
 * header binding, and applies a single click listener to six image views. The header binding is
 * created during mapping and registered as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the header after handling this
 * binding's own state. The dirty bits follow the same scheme as the sibling bindings: 0x1 means a
 * new listener and 0x2 means a full rebind.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityMineuserinfoBindingImpl extends ActivityMineuserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count. setIncludes records that the view in slot 1 contains the
        // headview_userinfo layout, whose binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"headview_userinfo"}, new int[] {8},
                new int[] {R.layout.headview_userinfo});
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id. Slots 2 to 7 hold the tagged image views that receive the
        // listener.
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMineuserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineuserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped slots are reordered to match the base constructor's parameters. For example,
        // ivBack comes from slot 2, ivBottomBtn from slot 7 and headView from slot 8.
        super(bindingComponent, root, 1
            , (com.talvomex.olddating.databinding.HeadviewUserinfoBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Registers the header as a child, so the header's rebinds are driven through this
        // binding.
        setContainedBinding(this.headView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.ivBack.setTag(null);
        this.ivBottomBtn.setTag(null);
        this.ivCall.setTag(null);
        this.ivMore.setTag(null);
        this.ivMsg.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes a full rebind reach the header's views, not only
        // the listeners set here.
        headView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too, so callers that check this
        // binding also wait for the header.
        if (headView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click listener, and any other id returns false. The header's
        // variables cannot be set through this method.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the header can observe lifecycle-aware data itself.
        headView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all six image
        // views get the current listener, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
            this.ivCall.setOnClickListener(click);
            this.ivVideo.setOnClickListener(click);
            this.ivMsg.setOnClickListener(click);
            this.ivBottomBtn.setOnClickListener(click);
        }
        // Runs after this binding's listeners are set, and flushes the header's pending bindings
        // in the same pass.
        executeBindingsOn(headView);
    }

    /**
     * The constructor's invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
