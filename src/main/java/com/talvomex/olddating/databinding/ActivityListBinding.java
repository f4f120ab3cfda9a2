/*
 * Declares the view fields and the view-model slot for the activity_list layout: a RecyclerView, a
 * SwipeRefreshLayout and a TitleBar. It also offers static factories that either inflate that
 * layout or wrap a view that is already inflated. The concrete subclass supplies setViewModel and
 * all binding logic. Callers get instances only through inflate or bind, which resolve the
 * concrete class from R.layout.activity_list.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvomex.core.base.BaseListViewModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.TitleBar;

@SuppressWarnings("unused")
public abstract class ActivityListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It holds the last value
     * passed to that setter, or null before any.
     */
    @Bindable
    protected BaseListViewModel mViewModel;

    /**
     * The view arguments arrive already cast from the subclass's mapped view array, and
     * _localFieldCount tells the base class how many observable registration slots to reserve.
     */
    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
    @Nullable
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default binding component, so callers that need none can ignore the component
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not yet added to it.
        return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container, so the root view gets no layout parameters from one.
        return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
    }

    @NonNull
    public static ActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_list layout, because the binding is looked up
        // by that layout id and then cast to this type.
        return (ActivityListBinding)bind(component, view, R.layout.activity_list);
    }
}
