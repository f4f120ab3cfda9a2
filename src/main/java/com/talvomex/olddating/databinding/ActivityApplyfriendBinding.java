/*
 * Holds the two views of the activity_applyfriend layout, a SmartRefreshLayout and a RecyclerView.
 * It declares no bindable variables, so it carries only view references. Callers get it from an
 * inflate overload, which reads the layout, or from bind on a view already inflated from it.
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

import com.talvomex.olddating.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityApplyfriendBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvFriends;
    /**
     * Stores both views as given; the fields are final, so they stay fixed for the life of the
     * binding.
     */
    protected ActivityApplyfriendBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvFriends) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvFriends = rvFriends;
    }
    @NonNull
    public static ActivityApplyfriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and hands off to the four-argument form, which adds
        // the inflated view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyfriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyfriendBinding>inflateInternal(inflater, R.layout.activity_applyfriend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplyfriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyfriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root stays detached and the caller
        // must place it.
        return ViewDataBinding.<ActivityApplyfriendBinding>inflateInternal(inflater, R.layout.activity_applyfriend, null, false, component);
    }
    public static ActivityApplyfriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyfriendBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_applyfriend; the returned binding is cast to this
        // type.
        return (ActivityApplyfriendBinding)bind(component, view, R.layout.activity_applyfriend);
    }
}
