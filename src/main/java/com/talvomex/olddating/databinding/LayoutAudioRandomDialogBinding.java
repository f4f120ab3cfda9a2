/*
 * Abstract binding for the layout_audio_random_dialog layout. It holds final references to the
 * root FrameLayout and the three TextViews, and offers static factories that either inflate the
 * layout or bind a view that already exists. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * the layout id. In the same way, bind(View) defers to bind(View, Object). A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

/**
 * Views with ids in the layout_audio_random_dialog layout.
 */
public abstract class LayoutAudioRandomDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPrice;

    /**
     * The views arrive already found in the inflated tree. _localFieldCount is the number of
     * observable fields the subclass tracks, and it is passed unchanged to ViewDataBinding.
     */
    protected LayoutAudioRandomDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frame, TextView tvCancel, TextView tvOk,
            TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static LayoutAudioRandomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, so a component set through DataBindingUtil also applies to
        // bindings made here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_audio_random_dialog, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static LayoutAudioRandomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAudioRandomDialogBinding>inflateInternal(inflater, R.layout.layout_audio_random_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAudioRandomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_audio_random_dialog, null, false, component)
     */
    @NonNull
    @Deprecated
    public static LayoutAudioRandomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and the false attachToRoot mean the root's layout_ attributes are not
        // resolved against any parent, and the caller must add the returned root itself.
        return ViewDataBinding.<LayoutAudioRandomDialogBinding>inflateInternal(inflater, R.layout.layout_audio_random_dialog, null, false, component);
    }

    public static LayoutAudioRandomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static LayoutAudioRandomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind resolves the binding from the layout id, and the result is
        // cast to this type.
        return (LayoutAudioRandomDialogBinding) bind(component, view, R.layout.layout_audio_random_dialog);
    }
}
