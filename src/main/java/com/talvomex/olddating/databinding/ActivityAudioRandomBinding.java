/*
 * Gives typed access to the close image and the RecyclerView of the activity_audio_random layout.
 * It declares no bindable variables, so it carries only view references. Instances come from an
 * inflate overload, which reads the layout, or from bind on a view already inflated from it.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.R;

public abstract class ActivityAudioRandomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stores the two views passed in; they are final and never reassigned.
     */
    protected ActivityAudioRandomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityAudioRandomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then inflates through the four-argument form
        // into the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAudioRandomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAudioRandomBinding>inflateInternal(inflater, R.layout.activity_audio_random, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAudioRandomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAudioRandomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the caller receives a detached
        // root view.
        return ViewDataBinding.<ActivityAudioRandomBinding>inflateInternal(inflater, R.layout.activity_audio_random, null, false, component);
    }
    public static ActivityAudioRandomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAudioRandomBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view from activity_audio_random and casts the result to this type.
        return (ActivityAudioRandomBinding)bind(component, view, R.layout.activity_audio_random);
    }
}
