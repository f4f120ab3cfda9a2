/*
 * Holds twenty-three id-carrying views of the fragment_me layout (image views, LinearLayout rows
 * and TextViews) plus two bound variables: a click listener and a MeVm view model. An instance
 * comes from the static inflate or bind factories, which use DataBindingUtil's default component
 * when none is given. The caller then supplies the variables through setClick and setViewModel,
 * which a subclass implements, while getClick and getViewModel only return the protected fields.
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

import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.CircleImageView;
import com.talvomex.olddating.home.viewmodel.MeVm;

/**
 * Views with ids in the fragment_me layout and its bound variables.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor, so they refer to the same view objects for
     * the binding's whole life.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivCharmLevel;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final LinearLayout llBeatySet;

    @NonNull
    public final LinearLayout llIncome;

    @NonNull
    public final LinearLayout llLikeMe;

    @NonNull
    public final LinearLayout llLookMe;

    @NonNull
    public final LinearLayout llMoneySet;

    @NonNull
    public final LinearLayout llMyLike;

    @NonNull
    public final LinearLayout llRank;

    @NonNull
    public final LinearLayout llVerify;

    @NonNull
    public final TextView tvCharge;

    @NonNull
    public final TextView tvKf;

    @NonNull
    public final TextView tvMineCircle;

    @NonNull
    public final TextView tvMineUserInfo;

    @NonNull
    public final TextView tvMineVoice;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvSendCircle;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvVoiceState;

    /**
     * Listener last given to setClick; null until then.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * View model last given to setViewModel, or null before that call.
     */
    @Bindable
    protected MeVm mViewModel;

    /**
     * Takes the twenty-three views in alphabetical field order. A subclass must cast each one from
     * the binding slot of the matching view. Several arguments share a type, so a wrong slot would
     * not fail to compile.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivAvatar, ImageView ivCharmLevel, ImageView ivLevel,
            LinearLayout llBeatySet, LinearLayout llIncome, LinearLayout llLikeMe,
            LinearLayout llLookMe, LinearLayout llMoneySet, LinearLayout llMyLike,
            LinearLayout llRank, LinearLayout llVerify, TextView tvCharge, TextView tvKf,
            TextView tvMineCircle, TextView tvMineUserInfo, TextView tvMineVoice, TextView tvNick,
            TextView tvRefresh, TextView tvReward, TextView tvSendCircle, TextView tvSet,
            TextView tvSign, TextView tvVoiceState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCharmLevel = ivCharmLevel;
        this.ivLevel = ivLevel;
        this.llBeatySet = llBeatySet;
        this.llIncome = llIncome;
        this.llLikeMe = llLikeMe;
        this.llLookMe = llLookMe;
        this.llMoneySet = llMoneySet;
        this.llMyLike = llMyLike;
        this.llRank = llRank;
        this.llVerify = llVerify;
        this.tvCharge = tvCharge;
        this.tvKf = tvKf;
        this.tvMineCircle = tvMineCircle;
        this.tvMineUserInfo = tvMineUserInfo;
        this.tvMineVoice = tvMineVoice;
        this.tvNick = tvNick;
        this.tvRefresh = tvRefresh;
        this.tvReward = tvReward;
        this.tvSendCircle = tvSendCircle;
        this.tvSet = tvSet;
        this.tvSign = tvSign;
        this.tvVoiceState = tvVoiceState;
    }

    /**
     * Abstract; the subclass decides how the listener reaches the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Also abstract; getViewModel below returns whatever the subclass stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable MeVm viewModel);

    @Nullable
    public MeVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the parent and attachToRoot through unchanged, along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_me through data binding and casts the
        // resulting binding to this type.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so no parent layout params are applied to
     * the root and the caller must add it.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }

    /**
     * Wraps a view that is the root of an already inflated fragment_me layout, using the default
     * component.
     */
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMeBinding) bind(component, view, R.layout.fragment_me);
    }
}
