/*
 * Typed handle for activity_gifttoplist, exposing two RecyclerViews, rvTopList and rvList. The
 * layout declares no bindable variables, so the binding only stores these references. Instances
 * come from the inflate overloads, which pass the layout id to inflateInternal, or from bind on an
 * already inflated view of this layout.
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

public abstract class ActivityGifttoplistBinding extends ViewDataBinding {
  /**
   * Separate from rvTopList, so each list needs its own adapter and layout manager from the
   * holder.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTopList;

  protected ActivityGifttoplistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, RecyclerView rvTopList) {
    // The two lists are assigned once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.rvTopList = rvTopList;
  }

  @NonNull
  public static ActivityGifttoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGifttoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGifttoplistBinding>inflateInternal(inflater, R.layout.activity_gifttoplist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGifttoplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGifttoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached; the caller must attach the root.
    return ViewDataBinding.<ActivityGifttoplistBinding>inflateInternal(inflater, R.layout.activity_gifttoplist, null, false, component);
  }

  public static ActivityGifttoplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGifttoplistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_gifttoplist.
    return (ActivityGifttoplistBinding)bind(component, view, R.layout.activity_gifttoplist);
  }
}
