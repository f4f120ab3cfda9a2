/*
 * Declares views of the activity_setting layout and two bindable variables, a click listener and a
 * SetViewModel, with static factories that inflate or bind that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the overload that passes
 * R.layout.activity_setting to ViewDataBinding. ActivitySettingBindingImpl fills the fields and
 * implements both setters.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.business.setting.SetViewModel;

/**
 * Views with ids in the activity_setting layout and its bound variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * ActivitySettingBindingImpl sets no listener or value on the two switches.
     */
    @NonNull
    public final Switch swMsgBanner;

    @NonNull
    public final Switch swRandom;

    @NonNull
    public final TextView tvBlackList;

    @NonNull
    public final TextView tvLab;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvVersion;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Read by ActivitySettingBindingImpl.executeBindings for its isDeg and version observables.
     * When it is null, that method passes false for tvLab and null text for tvVersion.
     */
    @Bindable
    protected SetViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches;
     * ActivitySettingBindingImpl passes 2.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Switch swMsgBanner, Switch swRandom, TextView tvBlackList, TextView tvLab,
            TextView tvLogout, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swMsgBanner = swMsgBanner;
        this.swRandom = swRandom;
        this.tvBlackList = tvBlackList;
        this.tvLab = tvLab;
        this.tvLogout = tvLogout;
        this.tvVersion = tvVersion;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * In ActivitySettingBindingImpl, setting a new view model marks both view-model bindings
     * dirty.
     */
    public abstract void setViewModel(@Nullable SetViewModel viewModel);

    @Nullable
    public SetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, attachToRoot only takes effect when root is non-null.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * Inflates detached: root is null and attachToRoot is false, so the caller adds the returned
     * root view itself.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * The view is expected to be the root of an activity_setting layout, since that layout id is
     * passed with it to the base bind.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
