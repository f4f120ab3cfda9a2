/*
 * Holds typed references to the three SeekBars and the TextureView of the activity_beauty_set
 * layout and provides the ways to obtain that binding. Inflate overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with
 * the layout id. bind wraps a view that was already inflated from the layout. The four final
 * fields are assigned only in the protected constructor.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public abstract class ActivityBeautySetBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar skRubby;

  @NonNull
  public final SeekBar skSkin;

  @NonNull
  public final SeekBar skSkinWhite;

  @NonNull
  public final TextureView textureView;

  /**
   * The view arguments are stored in the same order as the fields, and _localFieldCount passes
   * through to ViewDataBinding unchanged.
   */
  protected ActivityBeautySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar skRubby, SeekBar skSkin, SeekBar skSkinWhite, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skRubby = skRubby;
    this.skSkin = skSkin;
    this.skSkinWhite = skSkinWhite;
    this.textureView = textureView;
  }

  @NonNull
  public static ActivityBeautySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.talvomex.olddating.R.layout.activity_beauty_set, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBeautySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityBeautySetBinding>inflateInternal(inflater, R.layout.activity_beauty_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.talvomex.olddating.R.layout.activity_beauty_set, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBeautySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned views have no parent until the caller
    // adds them.
    return ViewDataBinding.<ActivityBeautySetBinding>inflateInternal(inflater, R.layout.activity_beauty_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_beauty_set instead of inflating a new one.
   */
  public static ActivityBeautySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBeautySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_beauty_set, because the layout id
    // decides which binding is returned.
    return (ActivityBeautySetBinding)bind(component, view, R.layout.activity_beauty_set);
  }
}
