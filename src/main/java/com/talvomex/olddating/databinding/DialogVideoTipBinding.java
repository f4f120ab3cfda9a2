/*
 * Holds the views of the dialog_video_tip layout and one bindable Boolean variable, isGirl. The
 * concrete subclass uses isGirl to switch which text lines are visible. The inflate and bind
 * factories all resolve through inflateInternal or bind with R.layout.dialog_video_tip, and
 * callers then set the variable through the abstract setIsGirl.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

@SuppressWarnings("unchecked")
public abstract class DialogVideoTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  /**
   * A field named root that holds the layout's top-level LinearLayout. In the subclass it comes
   * from slot 0, the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSure;

  /**
   * Stays null until setIsGirl is called; the subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mIsGirl;

  protected DialogVideoTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, LinearLayout root, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.root = root;
    this.tvSure = tvSure;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setIsGirl(@Nullable Boolean isGirl);

  @Nullable
  public Boolean getIsGirl() {
    return mIsGirl;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static DialogVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTipBinding>inflateInternal(inflater, R.layout.dialog_video_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static DialogVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTipBinding>inflateInternal(inflater, R.layout.dialog_video_tip, null, false, component);
  }

  /**
   * Expects the root view of dialog_video_tip, inflated already.
   */
  public static DialogVideoTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoTipBinding)bind(component, view, R.layout.dialog_video_tip);
  }
}
