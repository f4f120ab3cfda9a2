/*
 * Holds six views of the activity_sendcircle layout as final fields plus a bindable click
 * listener, and offers static factories that inflate or bind that layout. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its twin, which hands
 * R.layout.activity_sendcircle to ViewDataBinding. ActivitySendcircleBindingImpl supplies the
 * views through the constructor and implements setClick.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.R;

/**
 * Views with ids in the activity_sendcircle layout and its bound variables.
 */
public abstract class ActivitySendcircleBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivDeleteVideo;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RecyclerView rvPicList;

    @NonNull
    public final TextView tvSend;

    /**
     * Written by setClick in the subclass; getClick returns null until a listener has been stored.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the subclass decides which array
     * slot fills each view parameter.
     */
    protected ActivitySendcircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent, ImageView ivDeleteVideo, ImageView ivVideo, RelativeLayout rlVideo,
            RecyclerView rvPicList, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivDeleteVideo = ivDeleteVideo;
        this.ivVideo = ivVideo;
        this.rlVideo = rlVideo;
        this.rvPicList = rvPicList;
        this.tvSend = tvSend;
    }

    /**
     * The implementation in ActivitySendcircleBindingImpl stores the listener in mClick, marks it
     * dirty and schedules a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * As with LayoutInflater, attachToRoot only takes effect when root is non-null.
     */
    @NonNull
    public static ActivitySendcircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sendcircle, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySendcircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendcircleBinding>inflateInternal(inflater, R.layout.activity_sendcircle, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: root is null and attachToRoot is false, so the caller must add
     * the returned view itself.
     */
    @NonNull
    public static ActivitySendcircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sendcircle, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySendcircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendcircleBinding>inflateInternal(inflater, R.layout.activity_sendcircle, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated activity_sendcircle layout, since that
     * layout id is passed along with it.
     */
    public static ActivitySendcircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivitySendcircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind.
        return (ActivitySendcircleBinding) bind(component, view, R.layout.activity_sendcircle);
    }
}
