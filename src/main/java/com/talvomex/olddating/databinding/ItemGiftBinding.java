/*
 * Declares the public view handles and the bindable GiftInfo variable of the item_gift layout, and
 * gives the static ways to inflate that layout or bind to it. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_gift. ItemGiftBindingImpl
 * supplies the views to the constructor and implements setGiftInfo so that the image, name and
 * price are refreshed.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.core.gift.GiftInfo;
import com.talvomex.olddating.R;

/**
 * Views with ids in the item_gift layout and its bound variables.
 */
public abstract class ItemGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;

    /**
     * The layout's own root LinearLayout, exposed as a field.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * A plain View that is never written by the binding pass; callers use it directly.
     */
    @NonNull
    public final View selected;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftPrice;

    /**
     * Set by the subclass setter and returned by getGiftInfo.
     */
    @Bindable
    protected GiftInfo mGiftInfo;

    /**
     * _localFieldCount is the number of observed local fields; the subclass passes 0.
     */
    protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGift, LinearLayout root, View selected, TextView tvGiftName,
            TextView tvGiftPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.root = root;
        this.selected = selected;
        this.tvGiftName = tvGiftName;
        this.tvGiftPrice = tvGiftPrice;
    }

    /**
     * An implementation must store the gift, mark it dirty and request a rebind.
     */
    public abstract void setGiftInfo(@Nullable GiftInfo giftInfo);

    @Nullable
    public GiftInfo getGiftInfo() {
        // Null until a gift has been set.
        return mGiftInfo;
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, with root and attachToRoot passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_gift, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_gift, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_gift, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attaching is off, so the caller places the root view.
        return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
    }

    public static ItemGiftBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against R.layout.item_gift and casts the result to this type.
        return (ItemGiftBinding) bind(component, view, R.layout.item_gift);
    }
}
