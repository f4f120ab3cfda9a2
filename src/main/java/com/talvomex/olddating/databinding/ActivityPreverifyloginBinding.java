/*
 * Gives typed access to the progress bar and state text of the activity_preverifylogin layout,
 * with static factories that inflate the layout or bind to an existing view. There are no bindable
 * variables, so callers drive these views directly. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, and that twin calls
 * ViewDataBinding with the layout id.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public abstract class ActivityPreverifyloginBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvState;

  /**
   * Receives the two views already found in the inflated tree and keeps them as final fields.
   */
  protected ActivityPreverifyloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvState = tvState;
  }

  /**
   * When root is given, it supplies layout parameters for the inflated views, and attachToRoot
   * decides whether the inflated view is also added to it.
   */
  @NonNull
  public static ActivityPreverifyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreverifyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreverifyloginBinding>inflateInternal(inflater, R.layout.activity_preverifylogin, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller has to place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPreverifyloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreverifyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreverifyloginBinding>inflateInternal(inflater, R.layout.activity_preverifylogin, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityPreverifyloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreverifyloginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreverifyloginBinding)bind(component, view, R.layout.activity_preverifylogin);
  }
}
