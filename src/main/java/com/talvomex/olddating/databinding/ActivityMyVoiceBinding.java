/*
 * Holds typed handles to the views of the activity_my_voice layout: two ConstraintLayouts, an
 * AudioBar, a ScrollView and three TextViews, with no bindable variables. The static factories
 * pass the activity_my_voice layout id to ViewDataBinding's inflate or bind, and use the
 * DataBindingUtil default component when none is supplied. The concrete class for that layout
 * resolves the views and passes them to the protected constructor.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.AudioBar;

/**
 * Views with ids in the activity_my_voice layout.
 */
public abstract class ActivityMyVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEmptyVoice;

    @NonNull
    public final ConstraintLayout clVoiceCreate;

    /**
     * The AudioBar type comes from the app's common widget package. The subclass casts the mapped
     * view to it, so the layout must declare this widget class under the matching id.
     */
    @NonNull
    public final AudioBar myVoiceAudioBar;

    @NonNull
    public final ScrollView slVoiceContent;

    @NonNull
    public final TextView tvListenCount;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvVoiceDelete;

    /**
     * Arguments arrive in alphabetical order by field name, not in layout order. The subclass does
     * the reordering when it pulls views from its slot array.
     */
    protected ActivityMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clEmptyVoice, ConstraintLayout clVoiceCreate,
            AudioBar myVoiceAudioBar, ScrollView slVoiceContent, TextView tvListenCount,
            TextView tvRecord, TextView tvVoiceDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmptyVoice = clEmptyVoice;
        this.clVoiceCreate = clVoiceCreate;
        this.myVoiceAudioBar = myVoiceAudioBar;
        this.slVoiceContent = slVoiceContent;
        this.tvListenCount = tvListenCount;
        this.tvRecord = tvRecord;
        this.tvVoiceDelete = tvVoiceDelete;
    }

    @NonNull
    public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_voice, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot decides whether the new view is added to root or
        // only takes layout parameters from it.
        return ViewDataBinding.<ActivityMyVoiceBinding>inflateInternal(inflater, R.layout.activity_my_voice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the resulting root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_voice, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view gets no container layout parameters.
        return ViewDataBinding.<ActivityMyVoiceBinding>inflateInternal(inflater, R.layout.activity_my_voice, null, false, component);
    }

    public static ActivityMyVoiceBinding bind(@NonNull View view) {
        // Binds an already-inflated activity_my_voice view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMyVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the result is cast to this type.
        return (ActivityMyVoiceBinding) bind(component, view, R.layout.activity_my_voice);
    }
}
