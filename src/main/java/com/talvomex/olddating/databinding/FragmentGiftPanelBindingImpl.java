/*
 * Implements FragmentGiftPanelBinding over eight binding slots and applies its two variables to
 * the views, with one dirty bit each plus a full-rebind bit. Setters store the value, raise their
 * bit, notify by variable id and request a rebind. executeBindings snapshots and clears the bits,
 * then updates only the groups whose bits are set: the click listener on four views, and the send
 * button text. Changing one variable therefore leaves the other's views untouched.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class FragmentGiftPanelBindingImpl extends FragmentGiftPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (tvCharge, tvNum and tvClickSend) have no id entries and are found by their
        // binding tags, like the root at slot 0. The id-mapped views take slots 4 to 7.
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.vp_gift, 6);
        sViewsWithIds.put(R.id.tv_gold_num, 7);
    }

    public FragmentGiftPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base class fields, not slot order; for example, tvGoldNum
        // comes from slot 7 and tvNum from slot 2.
        super(bindingComponent, root, 0
            , (com.talvomex.olddating.common.widget.CircleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.talvomex.olddating.business.avroom.gift.GiftViewPager) bindings[6]
            );
        this.root.setTag(null);
        this.tvCharge.setTag(null);
        this.tvClickSend.setTag(null);
        this.tvNum.setTag(null);
        // Uses the constructor parameter root, which hides the inherited field of that name here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 2 and 5 match the ids each setter passes to notifyPropertyChanged. Other ids return
        // false.
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setIsAddFriend((java.lang.Boolean) variable);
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
    public void setIsAddFriend(@Nullable java.lang.Boolean IsAddFriend) {
        this.mIsAddFriend = IsAddFriend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isAddFriend = mIsAddFriend;

        // 0x5 is click bit 0x1 plus full-rebind bit 0x4. For example, calling setIsAddFriend alone
        // leaves the flags at 0x2, and 0x2 & 0x5 is zero, so the listeners are not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            this.root.setOnClickListener(click);
            this.tvCharge.setOnClickListener(click);
            this.tvNum.setOnClickListener(click);
            this.tvClickSend.setOnClickListener(click);
        }

        // 0x6 is isAddFriend bit 0x2 plus full-rebind bit 0x4. safeUnbox turns null into false, so
        // a null or false value picks the second label.
        if ((dirtyFlags & 0x6L) != 0) {
            // The meet gift of an add-friend request is sent with the request.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClickSend,
                    androidx.databinding.ViewDataBinding.safeUnbox(isAddFriend) ? "送礼加好友" : "赠送");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): isAddFriend
        flag 2 (0x4L): null
    flag mapping end*/
}
