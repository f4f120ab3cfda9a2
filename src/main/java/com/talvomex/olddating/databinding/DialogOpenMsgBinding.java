/*
 * Holds the four views of the dialog_open_msg layout (an image, a content text, and cancel and
 * confirm texts) as public final fields, with no bindable variables. The static inflate and bind
 * factories all end in inflateInternal or bind with R.layout.dialog_open_msg. That call returns
 * the concrete binding, which resolves the views and passes them to the constructor.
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
public abstract class DialogOpenMsgBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and is never reassigned.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * The view arguments come already cast from the concrete binding's resolved view array.
   */
  protected DialogOpenMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvCancel, TextView tvContent, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static DialogOpenMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenMsgBinding>inflateInternal(inflater, R.layout.dialog_open_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static DialogOpenMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenMsgBinding>inflateInternal(inflater, R.layout.dialog_open_msg, null, false, component);
  }

  /**
   * Expects the root view of dialog_open_msg, inflated already, and uses the default component.
   */
  public static DialogOpenMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenMsgBinding)bind(component, view, R.layout.dialog_open_msg);
  }
}
