/*
 * Binding for the item_charge layout that exposes its money TextView and selector LinearLayout
 * plus a bindable ChargeBean variable. A concrete subclass implements setChargeBean, and
 * getChargeBean returns the bean last stored. Instances come from the static inflate or bind
 * factories, which differ only in parent, attach flag and binding component.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.core.pay.ChargeBean;
import com.talvomex.olddating.R;

public abstract class ItemChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemChargeMoney;

  @NonNull
  public final LinearLayout llSelector;

  /**
   * Holds the bean for this item; null until setChargeBean is called.
   */
  @Bindable
  protected ChargeBean mChargeBean;

  /**
   * Stores the two views once; being final, they are never reassigned.
   */
  protected ItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemChargeMoney, LinearLayout llSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChargeMoney = itemChargeMoney;
    this.llSelector = llSelector;
  }

  /**
   * Accepts null; the subclass decides how the bean reaches the views.
   */
  public abstract void setChargeBean(@Nullable ChargeBean ChargeBean);

  @Nullable
  public ChargeBean getChargeBean() {
    return mChargeBean;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeBinding>inflateInternal(inflater, R.layout.item_charge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to attach.
    return ViewDataBinding.<ItemChargeBinding>inflateInternal(inflater, R.layout.item_charge, null, false, component);
  }

  public static ItemChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_charge and casts the result to this type.
    return (ItemChargeBinding)bind(component, view, R.layout.item_charge);
  }
}
