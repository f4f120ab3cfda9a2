/*
 * Typed handle for activity_fanslikes, holding a SmartRefreshLayout and the RecyclerView list. It
 * declares no bindable variables, so it only carries these two references. Instances come from the
 * inflate overloads, which pass the layout id to inflateInternal with the default or a given
 * component, or from bind on a view already inflated from this layout.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFanslikesBinding extends ViewDataBinding {
  /**
   * The binding only stores this container. Any refresh or load-more handling has to be registered
   * on it by the holder.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list's adapter and layout manager are not set by the binding.
   */
  @NonNull
  public final RecyclerView rvList;

  protected ActivityFanslikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    // Both view fields are final and fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityFanslikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanslikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFanslikesBinding>inflateInternal(inflater, R.layout.activity_fanslikes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanslikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanslikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the root itself.
    return ViewDataBinding.<ActivityFanslikesBinding>inflateInternal(inflater, R.layout.activity_fanslikes, null, false, component);
  }

  public static ActivityFanslikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanslikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_fanslikes.
    return (ActivityFanslikesBinding)bind(component, view, R.layout.activity_fanslikes);
  }
}
