/*
 * Exposes the views of the activity_audio_talk layout: a banner pager, a circular avatar, seven
 * image views, a RecyclerView and seven text views. It also holds two bindable inputs, an AudioVm
 * view model and a click listener. Concrete subclasses implement setViewModel and setClick to
 * store these inputs, and the getters return whatever was stored last, or null. Instances are
 * created by an inflate overload from the layout or by bind on an already inflated view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.R;
import com.talvomex.olddating.business.avroom.viewmodel.AudioVm;
import com.talvomex.olddating.common.widget.CircleImageView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityAudioTalkBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager banner;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivBecallAnswer;
    @NonNull
    public final ImageView ivBecallClose;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMatchClose;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final ImageView ivMini;
    @NonNull
    public final ImageView ivSpeaker;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDiubao;
    @NonNull
    public final TextView tvFreeTip;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvYanchi;
    /**
     * Holds the view model last stored through a subclass's setViewModel; it is null until one is
     * stored.
     */
    @Bindable
    protected AudioVm mViewModel;
    /**
     * Holds the listener last stored through setClick; it is null until one is stored.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Takes the seventeen views in declaration order and stores each in its final field, so a
     * caller must pass them in exactly this order.
     */
    protected ActivityAudioTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerViewPager banner, CircleImageView ivAvatar, ImageView ivBecallAnswer,
        ImageView ivBecallClose, ImageView ivClose, ImageView ivMatchClose, ImageView ivMic,
        ImageView ivMini, ImageView ivSpeaker, RecyclerView recyclerView, TextView tvDiubao,
        TextView tvFreeTip, TextView tvNick, TextView tvPrice, TextView tvTime, TextView tvTip,
        TextView tvYanchi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivAvatar = ivAvatar;
        this.ivBecallAnswer = ivBecallAnswer;
        this.ivBecallClose = ivBecallClose;
        this.ivClose = ivClose;
        this.ivMatchClose = ivMatchClose;
        this.ivMic = ivMic;
        this.ivMini = ivMini;
        this.ivSpeaker = ivSpeaker;
        this.recyclerView = recyclerView;
        this.tvDiubao = tvDiubao;
        this.tvFreeTip = tvFreeTip;
        this.tvNick = tvNick;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvYanchi = tvYanchi;
    }
    /**
     * Left abstract; the subclass decides how a new view model is stored and when the views are
     * refreshed from it.
     */
    public abstract void setViewModel(@Nullable AudioVm ViewModel);
    @Nullable
    public AudioVm getViewModel() {
        return mViewModel;
    }
    /**
     * Left abstract like setViewModel; getClick returns only the value the subclass stored in
     * mClick.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityAudioTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAudioTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioTalkBinding>inflateInternal(inflater, R.layout.activity_audio_talk, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAudioTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAudioTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached.
        return ViewDataBinding.<ActivityAudioTalkBinding>inflateInternal(inflater, R.layout.activity_audio_talk, null, false, component);
    }
    public static ActivityAudioTalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAudioTalkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_audio_talk; the result is cast to this
        // type.
        return (ActivityAudioTalkBinding)bind(component, view, R.layout.activity_audio_talk);
    }
}
