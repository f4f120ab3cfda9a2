/*
 * Holds the views of the dialog_erban_update layout as public final fields: two Buttons, a
 * TextView download control, a close icon, a ProgressBar and two text views. It declares no
 * bindable variables, so it only gives typed access to views. Every inflate and bind factory
 * resolves through inflateInternal or bind with R.layout.dialog_erban_update, which picks the
 * concrete binding for that layout.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

@SuppressWarnings("unchecked")
public abstract class DialogErbanUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  /**
   * This is typed as a TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final Button btnDownloadInApp;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * The ProgressBar shown alongside the download controls; its progress is set by the caller, not
   * by this binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvVersion;

  /**
   * Each view is resolved by the concrete binding and assigned once here; none of the fields
   * change afterwards.
   */
  protected DialogErbanUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, TextView btnDownload, Button btnDownloadInApp, ImageView ivCloseDialog,
      ProgressBar progressBar, TextView tvDes, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnDownloadInApp = btnDownloadInApp;
    this.ivCloseDialog = ivCloseDialog;
    this.progressBar = progressBar;
    this.tvDes = tvDes;
    this.tvVersion = tvVersion;
  }

  /**
   * Delegates with the default component. A non-null root with attachToRoot false only supplies
   * layout params.
   */
  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErbanUpdateBinding>inflateInternal(inflater, R.layout.dialog_erban_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErbanUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogErbanUpdateBinding>inflateInternal(inflater, R.layout.dialog_erban_update, null, false, component);
  }

  /**
   * Expects the root view of dialog_erban_update, inflated already.
   */
  public static DialogErbanUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErbanUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogErbanUpdateBinding)bind(component, view, R.layout.dialog_erban_update);
  }
}
