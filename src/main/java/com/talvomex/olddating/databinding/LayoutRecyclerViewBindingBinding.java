/*
 * Binding for layout_recycler_view_binding: it exposes a RecyclerView and a SwipeRefreshLayout,
 * and declares two bindable variables, a click listener and a BaseListViewModel, with abstract
 * setters and getters that return the stored field. The static inflate overloads build the views,
 * optionally under a parent, and the bind overloads wrap a view already inflated from this layout.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvomex.core.base.BaseListViewModel;
import com.talvomex.olddating.R;

public abstract class LayoutRecyclerViewBindingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Filled only by setClick, so getClick returns null until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Filled only by setViewModel, so getViewModel returns null until a view model is supplied.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected LayoutRecyclerViewBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRecyclerViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that lets the caller pass its own component in place of the default.
    return ViewDataBinding.<LayoutRecyclerViewBindingBinding>inflateInternal(inflater, R.layout.layout_recycler_view_binding, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerViewBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerViewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutRecyclerViewBindingBinding>inflateInternal(inflater, R.layout.layout_recycler_view_binding, null, false, component);
  }

  public static LayoutRecyclerViewBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerViewBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from layout_recycler_view_binding.
    return (LayoutRecyclerViewBindingBinding)bind(component, view, R.layout.layout_recycler_view_binding);
  }
}
