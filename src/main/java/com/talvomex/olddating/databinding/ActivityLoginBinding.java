/*
 * Declares typed view fields for the activity_login layout and two bindable variables: a click
 * listener and an AuthModel. Static factories inflate that layout or bind an existing view to it.
 * Every overload ends at ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_login. Each view field is final and set once, through the protected
 * constructor. The variables are written only through the abstract setters, which subclasses
 * implement, and read back through the getters.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jungly.gridpasswordview.GridPasswordView;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.R;

/**
 * Views with ids in the activity_login layout and its bound variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final GridPasswordView gpvCode;

    @NonNull
    public final ImageView ivPhoneIcon;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llLoginRoot;

    @NonNull
    public final ConstraintLayout llPhone;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAgain;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvPsw;

    @NonNull
    public final TextView tvSwitchEnv;

    @NonNull
    public final TextView tvWxlogin;

    /**
     * Stays null until setClick stores a listener; getClick returns whatever is held, null
     * included.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Same pattern as mClick: null until setViewModel runs, and returned as is by getViewModel.
     */
    @Bindable
    protected AuthModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in its
     * matching final field and cannot be reassigned later. Passing views in the wrong order
     * compiles only where the types line up; nine of the parameters are TextView, LinearLayout or
     * ConstraintLayout pairs.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPhone, GridPasswordView gpvCode, ImageView ivPhoneIcon, LinearLayout llCode,
            LinearLayout llLoginRoot, ConstraintLayout llPhone, ConstraintLayout rootView,
            TextView tvAgain, TextView tvNext, TextView tvPrivacy, TextView tvPsw,
            TextView tvSwitchEnv, TextView tvWxlogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.gpvCode = gpvCode;
        this.ivPhoneIcon = ivPhoneIcon;
        this.llCode = llCode;
        this.llLoginRoot = llLoginRoot;
        this.llPhone = llPhone;
        this.rootView = rootView;
        this.tvAgain = tvAgain;
        this.tvNext = tvNext;
        this.tvPrivacy = tvPrivacy;
        this.tvPsw = tvPsw;
        this.tvSwitchEnv = tvSwitchEnv;
        this.tvWxlogin = tvWxlogin;
    }

    /**
     * Subclasses are expected to store the listener in mClick, since getClick reads only that
     * field.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * As with setClick, getViewModel returns only what the subclass places in mViewModel.
     */
    public abstract void setViewModel(@Nullable AuthModel viewModel);

    @Nullable
    public AuthModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the component that DataBindingUtil holds as its default; otherwise it behaves the
        // same as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through. With attachToRoot true, the inflated
        // layout is added to root as usual for LayoutInflater.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater cannot resolve the root element's layout parameters
        // against a container. Callers that need them should use the overload taking a ViewGroup.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // view should be the root of an inflated activity_login layout. The cast in the
        // two-argument overload depends on bind producing this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
