/*
 * Shows one chargeable product in a list item by writing a product-and-price label into a
 * TextView. setChargeBean stores the bean, sets dirty bit 0x1 and asks for a rebind. invalidateAll
 * sets bit 0x2 instead. On the next pass executeBindings takes and clears both bits under the
 * lock, and if either bit was set it builds the label from the bean, or uses null when no bean is
 * set. The LinearLayout in slot 2 is only held for callers and is never written here.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ItemChargeBindingImpl extends ItemChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the selector layout is found by id, in slot 2. Slot 1, the money TextView, is found
        // by mapBindings through its tag, which the constructor then clears.
        sViewsWithIds.put(R.id.ll_selector, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root in 0, the money text in 1 and the selector in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.itemChargeMoney.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is kept apart from the variable bit 0x1 so that a full refresh and a bean
            // change can be told apart in the flag word.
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
        // Variable id 1 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setChargeBean((com.talvomex.core.pay.ChargeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChargeBean(@Nullable com.talvomex.core.pay.ChargeBean ChargeBean) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // bean.
        this.mChargeBean = ChargeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about id 1, and then requestRebind schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(1);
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
        com.talvomex.core.pay.ChargeBean chargeBean = mChargeBean;

        java.lang.String chargeBeanText = null;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and a later
        // setChargeBean makes them 0x3; either way the text is rebuilt. With flags 0 the view is
        // left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the label null, which clears the TextView rather than showing
            // stale text.
            if (chargeBean != null) {
                // e.g. "60钻石 ¥6"
                chargeBeanText = chargeBean.getProdName() + " ¥" + chargeBean.getMoney();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemChargeMoney, chargeBeanText);
        }
    }

    /**
     * All ones only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
