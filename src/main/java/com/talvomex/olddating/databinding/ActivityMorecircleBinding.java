/*
 * Holds the two typed views of the activity_morecircle layout, a SmartRefreshLayout and a
 * RecyclerView, and declares no bindable variables. Every static factory resolves to
 * ViewDataBinding's inflate or bind with that layout id, and fills in the DataBindingUtil default
 * component when the caller gives none.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvomex.olddating.R;

/**
 * Views with ids in the activity_morecircle layout.
 */
public abstract class ActivityMorecircleBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The subclass resolves both views from its mapped array before calling this constructor.
     */
    protected ActivityMorecircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static ActivityMorecircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component, so this overload behaves like the deprecated one with a
        // null or default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_morecircle, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMorecircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityMorecircleBinding>inflateInternal(inflater, R.layout.activity_morecircle, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMorecircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_morecircle, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMorecircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is not attached and has no container
        // layout parameters.
        return ViewDataBinding.<ActivityMorecircleBinding>inflateInternal(inflater, R.layout.activity_morecircle, null, false, component);
    }

    public static ActivityMorecircleBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_morecircle.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMorecircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete class, and the result is cast to this abstract type.
        return (ActivityMorecircleBinding) bind(component, view, R.layout.activity_morecircle);
    }
}
