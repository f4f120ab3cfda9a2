/*
 * Typed handle for the activity_customerservice layout that exposes a single FitSystemLinearLayout
 * as llFragmentContainer. The layout declares no bindable variables, so the binding only carries
 * that view reference. Instances come from the inflate overloads, which pass the layout id to
 * inflateInternal, or from bind on a view already inflated from this layout.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.home.widget.FitSystemLinearLayout;

public abstract class ActivityCustomerserviceBinding extends ViewDataBinding {
  @NonNull
  public final FitSystemLinearLayout llFragmentContainer;

  protected ActivityCustomerserviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FitSystemLinearLayout llFragmentContainer) {
    // The container is fixed at construction and is never reassigned through this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragmentContainer = llFragmentContainer;
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, root also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, null, false, component);
  }

  public static ActivityCustomerserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerserviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_customerservice.
    return (ActivityCustomerserviceBinding)bind(component, view, R.layout.activity_customerservice);
  }
}
