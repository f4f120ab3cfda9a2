/*
 * Holds two views of the dialog_send_image_tip layout, an ImageView and a confirm TextView, as
 * public final fields, with no bindable variables. The inflate and bind overloads first fill in
 * the default component where none is given, then call inflateInternal or bind with
 * R.layout.dialog_send_image_tip. The concrete binding returned by those calls supplies the views.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

@SuppressWarnings("unchecked")
public abstract class DialogSendImageTipBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; any checked or unchecked state is handled by the caller, not by
   * this binding.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvSure;

  /**
   * The view arguments are supplied by the concrete binding after it maps the layout.
   */
  protected DialogSendImageTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvSure = tvSure;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static DialogSendImageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendImageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendImageTipBinding>inflateInternal(inflater, R.layout.dialog_send_image_tip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static DialogSendImageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendImageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendImageTipBinding>inflateInternal(inflater, R.layout.dialog_send_image_tip, null, false, component);
  }

  /**
   * Wraps a root view of dialog_send_image_tip that is already inflated, using the default
   * component.
   */
  public static DialogSendImageTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendImageTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendImageTipBinding)bind(component, view, R.layout.dialog_send_image_tip);
  }
}
