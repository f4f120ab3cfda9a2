/*
 * Declares the views of the activity_login_onkey layout and two bindable variables, an AuthModel
 * and a click listener. It also provides static factories that inflate the layout or wrap an
 * existing view. The concrete subclass implements the abstract setters and decides which variable
 * changes reach the views. The getters only return the last values stored in the protected fields.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

@SuppressWarnings("unused")
public abstract class ActivityLoginOnkeyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvLoginOneKey;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneLogin;
    @NonNull
    public final TextView tvPhoneType;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvPsw;
    @NonNull
    public final TextView tvWxlogin;
    /**
     * Set by the subclass's setViewModel; null until a model is supplied.
     */
    @Bindable
    protected com.talvomex.core.auth.AuthModel mViewModel;
    /**
     * One listener shared by the views that the subclass assigns it to when it rebinds.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * The view arguments come already cast from the subclass's mapped view array, and
     * _localFieldCount reserves observable slots in the base class.
     */
    protected ActivityLoginOnkeyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, ConstraintLayout rootView, TextView tvLoginOneKey, TextView tvPhone, TextView tvPhoneLogin, TextView tvPhoneType, TextView tvPrivacy, TextView tvPsw, TextView tvWxlogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.rootView = rootView;
        this.tvLoginOneKey = tvLoginOneKey;
        this.tvPhone = tvPhone;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvPhoneType = tvPhoneType;
        this.tvPrivacy = tvPrivacy;
        this.tvPsw = tvPsw;
        this.tvWxlogin = tvWxlogin;
    }

    /**
     * Implemented by the subclass, which decides whether storing the model also schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.talvomex.core.auth.AuthModel viewModel);
    @Nullable
    public com.talvomex.core.auth.AuthModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the listener, marks it dirty and requests a rebind, so the views pick it
     * up on the next pass.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityLoginOnkeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginOnkeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated root stays detached, and root is used only for
        // layout parameters.
        return ViewDataBinding.<ActivityLoginOnkeyBinding>inflateInternal(inflater, R.layout.activity_login_onkey, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginOnkeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginOnkeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent container, so no layout parameters are taken from one.
        return ViewDataBinding.<ActivityLoginOnkeyBinding>inflateInternal(inflater, R.layout.activity_login_onkey, null, false, component);
    }

    @NonNull
    public static ActivityLoginOnkeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginOnkeyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_login_onkey layout, because the binding is
        // found by that layout id and cast to this type.
        return (ActivityLoginOnkeyBinding)bind(component, view, R.layout.activity_login_onkey);
    }
}
