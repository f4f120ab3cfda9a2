/*
 * Gives typed access to the cancel and save buttons, position text and photo ViewPager of the
 * activity_preview_photo layout, and holds one bindable click listener. setClick is abstract, so a
 * subclass decides how the listener reaches the views, while getClick returns the last stored
 * value. The static factories inflate the layout or bind to an existing view. Each factory without
 * a component argument passes DataBindingUtil's default component to its deprecated twin, and that
 * twin calls ViewDataBinding with the layout id.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvomex.olddating.R;

public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager vpPhoto;

  /**
   * Stays null until a subclass setter stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the four views already found in the inflated tree and keeps them as final fields for
   * the lifetime of the binding.
   */
  protected ActivityPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, ImageView imgSave, TextView tvPosition, ViewPager vpPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgSave = imgSave;
    this.tvPosition = tvPosition;
    this.vpPhoto = vpPhoto;
  }

  /**
   * Implementations store the listener in mClick and schedule the views to be updated.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * When root is given, it supplies layout parameters for the inflated views, and attachToRoot
   * decides whether the inflated view is also added to it.
   */
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller has to place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewPhotoBinding)bind(component, view, R.layout.activity_preview_photo);
  }
}
