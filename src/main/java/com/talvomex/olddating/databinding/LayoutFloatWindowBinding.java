/*
 * Float-window layout binding: it holds the texture view and the audio and video time labels, and
 * declares two bindable variables, a BaseAvVm view model and an isVideo flag, whose setters are
 * left abstract. Callers get an instance from inflate, which builds the layout_float_window views,
 * or from bind, which wraps views already inflated from it. Each getter returns whatever its
 * setter last stored.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.business.avroom.viewmodel.BaseAvVm;

public abstract class LayoutFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvTimeAudio;

  @NonNull
  public final TextView tvTimeVideo;

  /**
   * Filled only by setViewModel, so getViewModel returns null until a view model is supplied.
   */
  @Bindable
  protected BaseAvVm mViewModel;

  /**
   * Boxed, so it can be null; code reading it must not unbox it directly.
   */
  @Bindable
  protected Boolean mIsVideo;

  protected LayoutFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureView textureView, TextView tvTimeAudio, TextView tvTimeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textureView = textureView;
    this.tvTimeAudio = tvTimeAudio;
    this.tvTimeVideo = tvTimeVideo;
  }

  public abstract void setViewModel(@Nullable BaseAvVm viewModel);

  @Nullable
  public BaseAvVm getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVideo(@Nullable Boolean isVideo);

  @Nullable
  public Boolean getIsVideo() {
    return mIsVideo;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that lets the caller pass its own component in place of the default.
    return ViewDataBinding.<LayoutFloatWindowBinding>inflateInternal(inflater, R.layout.layout_float_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutFloatWindowBinding>inflateInternal(inflater, R.layout.layout_float_window, null, false, component);
  }

  public static LayoutFloatWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from layout_float_window.
    return (LayoutFloatWindowBinding)bind(component, view, R.layout.layout_float_window);
  }
}
