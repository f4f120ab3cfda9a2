/*
 * Holds the views of the fragment_friend_new layout (a ConstraintLayout, a plain View, a
 * SmartRefreshLayout and a RecyclerView) plus the click listener variable the layout binds.
 * Callers get an instance from one of the static inflate or bind factories, then call setClick.
 * The implementing subclass stores the listener in mClick and applies it to views on the next
 * binding pass, while getClick just reads the field back.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvomex.olddating.R;

/**
 * Views with ids in the fragment_friend_new layout and its bound variables.
 */
public abstract class FragmentFriendNewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNewFriend;

    @NonNull
    public final View ovalNewFriend;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFriends;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Stores the views resolved by the subclass. The base constructor records the root view and
     * the local field count before these fields are set.
     */
    protected FragmentFriendNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clNewFriend, View ovalNewFriend, SmartRefreshLayout refreshLayout,
            RecyclerView rvFriends) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNewFriend = clNewFriend;
        this.ovalNewFriend = ovalNewFriend;
        this.refreshLayout = refreshLayout;
        this.rvFriends = rvFriends;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty so the listener reaches the
     * views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentFriendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_friend_new, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentFriendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_friend_new through data binding and returns
        // the binding for its root, cast to this type.
        return ViewDataBinding.<FragmentFriendNewBinding>inflateInternal(inflater, R.layout.fragment_friend_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_friend_new, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentFriendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendNewBinding>inflateInternal(inflater, R.layout.fragment_friend_new, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_friend_new root, using the default component.
     */
    public static FragmentFriendNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentFriendNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFriendNewBinding) bind(component, view, R.layout.fragment_friend_new);
    }
}
