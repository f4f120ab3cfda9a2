/*
 * Declares typed fields for the two id-bearing views of the activity_main layout: a FrameLayout
 * for the main fragment and a MainTabLayout. Static factories create the binding by inflating the
 * layout or by binding an existing view. The three-argument inflate, the one-argument inflate and
 * the one-argument bind each add DataBindingUtil's default component and forward to a
 * component-taking overload. Those overloads call ViewDataBinding with R.layout.activity_main.
 * This class declares no bindable variables.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.MainTabLayout;

/**
 * Views with ids in the activity_main layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainFragment;

    @NonNull
    public final MainTabLayout mainTabLayout;

    /**
     * Both views are stored once in final fields. A subclass passes them in after locating them,
     * as ActivityMainBindingImpl does from its bindings array.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mainFragment, MainTabLayout mainTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainFragment = mainFragment;
        this.mainTabLayout = mainTabLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_main into root; the layout joins root only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the result is not added to any
        // container.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view belongs to activity_main; bind is called with that layout id so
        // the matching binding is produced.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
