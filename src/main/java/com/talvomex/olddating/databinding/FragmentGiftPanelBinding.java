/*
 * Holds the views of the fragment_gift_panel layout, among them a GiftViewPager, a CircleImageView
 * and five TextViews, under a FrameLayout field named root. It also holds two bound variables: a
 * click listener and a nullable Boolean isAddFriend. Instances come from the static inflate and
 * bind factories. setClick and setIsAddFriend are left to the implementing subclass, which stores
 * the values in the protected fields and applies them to views on its next binding pass.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.business.avroom.gift.GiftViewPager;
import com.talvomex.olddating.common.widget.CircleImageView;

/**
 * Views with ids in the fragment_gift_panel layout and its bound variables.
 */
public abstract class FragmentGiftPanelBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * The FrameLayout field is named root and is separate from the base class getRoot(). A
     * subclass constructor parameter also called root hides this field inside that constructor, so
     * this.root is needed to reach it there.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvCharge;

    @NonNull
    public final TextView tvClickSend;

    @NonNull
    public final TextView tvGoldNum;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final GiftViewPager vpGift;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Boxed so it can be null. The subclass reads it through safeUnbox, which treats null as
     * false.
     */
    @Bindable
    protected Boolean mIsAddFriend;

    /**
     * Views arrive in alphabetical field order. A subclass must pass each one cast to its declared
     * type from the right binding slot.
     */
    protected FragmentGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivAvatar, FrameLayout root, TextView tvCharge, TextView tvClickSend,
            TextView tvGoldNum, TextView tvNick, TextView tvNum, GiftViewPager vpGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.root = root;
        this.tvCharge = tvCharge;
        this.tvClickSend = tvClickSend;
        this.tvGoldNum = tvGoldNum;
        this.tvNick = tvNick;
        this.tvNum = tvNum;
        this.vpGift = vpGift;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Abstract like setClick. The subclass stores the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setIsAddFriend(@Nullable Boolean isAddFriend);

    @Nullable
    public Boolean getIsAddFriend() {
        return mIsAddFriend;
    }

    @NonNull
    public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gift_panel, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no parent layout params
     * and the caller attaches it.
     */
    @NonNull
    public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gift_panel, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, null, false, component);
    }

    /**
     * Expects the root view of an already inflated fragment_gift_panel layout.
     */
    public static FragmentGiftPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGiftPanelBinding) bind(component, view, R.layout.fragment_gift_panel);
    }
}
