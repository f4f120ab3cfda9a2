/*
 * Declares the public view handles and the bindable NimUserInfo variable of the
 * item_friend_black_list_manage layout, together with static factories that inflate that layout or
 * attach to it. The one-argument and three-argument inflate overloads and the one-argument bind
 * pass DataBindingUtil's default component on to their deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 * ItemFriendBlackListManageBindingImpl locates the three views, passes them to the constructor and
 * implements setNimUserInfo so that it feeds the rebind cycle.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talvomex.olddating.R;

/**
 * Views with ids in the item_friend_black_list_manage layout and its bound variables.
 */
public abstract class ItemFriendBlackListManageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemove;

    @Bindable
    protected NimUserInfo mNimUserInfo;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks; the subclass
     * passes 0.
     */
    protected ItemFriendBlackListManageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
    }

    /**
     * An implementation must store the value in mNimUserInfo, mark it dirty and request a rebind
     * so the avatar and name update.
     */
    public abstract void setNimUserInfo(@Nullable NimUserInfo nimUserInfo);

    @Nullable
    public NimUserInfo getNimUserInfo() {
        // Returns the last value set, or null before any set.
        return mNimUserInfo;
    }

    @NonNull
    public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_friend_black_list_manage, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; the returned binding holds
        // the views of the new layout instance.
        return ViewDataBinding.<ItemFriendBlackListManageBinding>inflateInternal(inflater, R.layout.item_friend_black_list_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the layout is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_friend_black_list_manage, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemFriendBlackListManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemFriendBlackListManageBinding>inflateInternal(inflater, R.layout.item_friend_black_list_manage, null, false, component);
    }

    public static ItemFriendBlackListManageBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemFriendBlackListManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against this layout id and casts it to this type.
        return (ItemFriendBlackListManageBinding) bind(component, view, R.layout.item_friend_black_list_manage);
    }
}
