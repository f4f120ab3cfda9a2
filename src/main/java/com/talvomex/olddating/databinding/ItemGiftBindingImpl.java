/*
 * Shows one gift in a grid or list item by filling its image, its name and a price label made of
 * getGoldPrice followed by a fixed suffix. setGiftInfo stores the gift, sets dirty bit 0x1,
 * notifies property 4 and requests a rebind. invalidateAll sets bit 0x2. executeBindings clears
 * the flags under the lock and, when either bit was set, pushes the three values to their views,
 * using nulls when no gift is set. The root view is the layout's own LinearLayout, so no separate
 * root field is kept.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ItemGiftBindingImpl extends ItemGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the selected marker is found by id, in slot 4. Slots 1 to 3 hold the image, name
        // and price, found by tag.
        sViewsWithIds.put(R.id.selected, 4);
    }

    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, three tagged views and the selected marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout root, is passed as the root field itself rather than kept in a
        // private field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags of the tagged views and of the root are cleared once the lookup is done.
        this.ivGift.setTag(null);
        this.root.setTag(null);
        this.tvGiftName.setTag(null);
        this.tvGiftPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit, apart from variable bit 0x1.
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
        // Variable id 4 is the gift; any other id returns false.
        if (4 == variableId) {
            setGiftInfo((com.talvomex.core.gift.GiftInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftInfo(@Nullable com.talvomex.core.gift.GiftInfo GiftInfo) {
        // The gift is stored before the flag is set, so the scheduled pass reads it.
        this.mGiftInfo = GiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 4 and then schedules executeBindings.
        notifyPropertyChanged(4);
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
        com.talvomex.core.gift.GiftInfo giftInfo = mGiftInfo;

        java.lang.String giftInfoGiftName = null;
        java.lang.String giftInfoGiftUrl = null;
        java.lang.String giftInfoGoldPriceText = null;
        // Mask 0x3: both a fresh binding (0x2) and a gift change (0x1) rebuild all three views,
        // and a pass with 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (giftInfo != null) {
                giftInfoGiftName = giftInfo.getGiftName();
                giftInfoGiftUrl = giftInfo.getGiftUrl();
                // String concatenation of the price value and the suffix; for example, a price of
                // 100 gives "100" followed by the suffix.
                giftInfoGoldPriceText = giftInfo.getGoldPrice() + "钻石";
            }
            // Receives a null URL when no gift is set; the third argument is fixed at false.
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setNomalUrl(this.ivGift, giftInfoGiftUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, giftInfoGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftPrice, giftInfoGoldPriceText);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
