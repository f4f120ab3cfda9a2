/*
 * Declares the five view handles of the item_top_list layout, a circular avatar, a gift image and
 * three text views, with no bound variables. The static inflate overloads without a component and
 * the one-argument bind fill in DataBindingUtil's default component. They delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_top_list. ItemTopListBindingImpl locates the views by id and passes them to the
 * constructor, and callers then set their content directly.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.CircleImageView;

/**
 * Views with ids in the item_top_list layout.
 */
public abstract class ItemTopListBinding extends ViewDataBinding {
    /**
     * A CircleImageView from the app's widget package rather than a plain ImageView, so the layout
     * must declare that type under this id.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvReciveName;

    @NonNull
    public final TextView tvSendName;

    /**
     * _localFieldCount is the number of observed local fields; the subclass passes 0, as it
     * watches nothing.
     */
    protected ItemTopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivAvatar, ImageView ivGift, TextView tvGift, TextView tvReciveName,
            TextView tvSendName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGift = ivGift;
        this.tvGift = tvGift;
        this.tvReciveName = tvReciveName;
        this.tvSendName = tvSendName;
    }

    @NonNull
    public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component along with the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_top_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_top_list, adding it to root only if attachToRoot is true.
        return ViewDataBinding.<ItemTopListBinding>inflateInternal(inflater, R.layout.item_top_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_top_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.<ItemTopListBinding>inflateInternal(inflater, R.layout.item_top_list, null, false, component);
    }

    public static ItemTopListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemTopListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against R.layout.item_top_list and casts the result to this type.
        return (ItemTopListBinding) bind(component, view, R.layout.item_top_list);
    }
}
