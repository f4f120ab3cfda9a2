/*
 * Declares the binding for activity_charge, with four id-bearing views as final fields and two
 * bindable variables: a click listener and a ChargeVm view model. Callers set the variables
 * through the abstract setters, which a subclass implements so that each change can trigger a
 * rebind, and read them back through the getters. The static inflate and bind methods pass the
 * activity_charge layout id, and use the default component when none is given.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.core.pay.ChargeVm;
import com.talvomex.olddating.R;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvRedDiamond;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected ChargeVm mViewModel;

  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvAgree, TextView tvCharge, TextView tvRedDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAgree = tvAgree;
    this.tvCharge = tvCharge;
    this.tvRedDiamond = tvRedDiamond;
  }

  /**
   * An implementation has to store the value in mClick and schedule a rebind so the views pick up
   * the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * An implementation has to store the value in mViewModel and schedule a rebind so the views
   * re-read its observables.
   */
  public abstract void setViewModel(@Nullable ChargeVm viewModel);

  @Nullable
  public ChargeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.talvomex.olddating.R.layout.activity_charge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout joins root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.talvomex.olddating.R.layout.activity_charge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached because root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  public static ActivityChargeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_charge.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_charge, since the layout id picks the
    // binding.
    return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
  }
}
