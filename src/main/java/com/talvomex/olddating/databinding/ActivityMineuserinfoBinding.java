/*
 * Declares typed handles to the views of the activity_mineuserinfo layout: an included header
 * binding, six image views and a list, plus a bindable click listener that subclasses store
 * through setClick. Each static inflate and bind factory ends in ViewDataBinding with this layout
 * id, and uses the DataBindingUtil default component when the caller passes none. The concrete
 * class behind the returned object is chosen from the layout id, and the result is cast to this
 * abstract type.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.R;

/**
 * Views with ids in the activity_mineuserinfo layout and its bound variables.
 */
public abstract class ActivityMineuserinfoBinding extends ViewDataBinding {
    /**
     * Holds a nested binding for an included layout rather than a plain view, so the header's own
     * views are reached through this object.
     */
    @NonNull
    public final HeadviewUserinfoBinding headView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBottomBtn;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final RecyclerView rvList;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass resolves every view before calling this constructor. _localFieldCount tells the
     * base how many observable local fields it tracks.
     */
    protected ActivityMineuserinfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HeadviewUserinfoBinding headView, ImageView ivBack,
            ImageView ivBottomBtn, ImageView ivCall, ImageView ivMore, ImageView ivMsg,
            ImageView ivVideo, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ivBack = ivBack;
        this.ivBottomBtn = ivBottomBtn;
        this.ivCall = ivCall;
        this.ivMore = ivMore;
        this.ivMsg = ivMsg;
        this.ivVideo = ivVideo;
        this.rvList = rvList;
    }

    /**
     * The implementation in this document stores the listener and marks it dirty, so the next
     * rebind applies it to the views. Assigning mClick directly would not update the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMineuserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mineuserinfo, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMineuserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, when attachToRoot is false the root only supplies layout
        // parameters and the new view is not added to it.
        return ViewDataBinding.<ActivityMineuserinfoBinding>inflateInternal(inflater, R.layout.activity_mineuserinfo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineuserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mineuserinfo, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMineuserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root receives no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityMineuserinfoBinding>inflateInternal(inflater, R.layout.activity_mineuserinfo, null, false, component);
    }

    public static ActivityMineuserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMineuserinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the returned ViewDataBinding is cast to
        // this type.
        return (ActivityMineuserinfoBinding) bind(component, view, R.layout.activity_mineuserinfo);
    }
}
