/*
 * Exposes the two TextViews of the dialog_tip layout as fields and offers static factories that
 * either inflate the layout or wrap a view that is already inflated. Each factory without a
 * component argument looks up DataBindingUtil's default component and passes it to the matching
 * overload. Every path therefore ends in inflateInternal or the base class bind, both with
 * R.layout.dialog_tip.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

/**
 * Views with ids in the dialog_tip layout.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    /**
     * Subclasses pass the views in this fixed order, tvContent first and tvSure second, after
     * resolving them from the inflated layout.
     */
    protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tip, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tip, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_tip layout, because the binding is resolved
     * by that layout id together with the default component.
     */
    public static DialogTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTipBinding) bind(component, view, R.layout.dialog_tip);
    }
}
