/*
 * Holds typed handles to the views of the activity_pswlogin layout: two EditTexts, two ImageViews
 * and four TextViews, plus a bindable click listener that subclasses store through setClick. All
 * static inflate and bind factories end in ViewDataBinding with the activity_pswlogin layout id.
 * When the caller gives no component, they use the DataBindingUtil default. The concrete class
 * selected for that layout resolves the views and passes them to the protected constructor.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

/**
 * Views with ids in the activity_pswlogin layout and its bound variables.
 */
public abstract class ActivityPswloginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPsw;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPhoneLogin;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvWxlogin;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters come in alphabetical order by field name. The subclass maps its slot array onto
     * this order.
     */
    protected ActivityPswloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPhone, EditText etPsw, ImageView ivBack, ImageView ivEye, TextView tvNext,
            TextView tvPhoneLogin, TextView tvPrivacy, TextView tvWxlogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.ivBack = ivBack;
        this.ivEye = ivEye;
        this.tvNext = tvNext;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvPrivacy = tvPrivacy;
        this.tvWxlogin = tvWxlogin;
    }

    /**
     * The subclass must record the listener and request a rebind so that it reaches the views.
     * Assigning mClick alone would not.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the last value given to setClick, or null if none was given.
        return mClick;
    }

    @NonNull
    public static ActivityPswloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pswlogin, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityPswloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<ActivityPswloginBinding>inflateInternal(inflater, R.layout.activity_pswlogin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPswloginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The caller attaches the root view and sets the listener through
        // setClick.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pswlogin, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityPswloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view has no container layout parameters.
        return ViewDataBinding.<ActivityPswloginBinding>inflateInternal(inflater, R.layout.activity_pswlogin, null, false, component);
    }

    public static ActivityPswloginBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_pswlogin, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityPswloginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete binding class, and the returned ViewDataBinding is cast
        // to this type.
        return (ActivityPswloginBinding) bind(component, view, R.layout.activity_pswlogin);
    }
}
