/*
 * Holds typed references to the thirteen views with ids in the activity_audiorecord layout and
 * gives two ways to get such a binding: inflate the layout, or wrap a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on
 * to the deprecated overload that takes an Object component, and that overload hands the layout id
 * to ViewDataBinding. A concrete subclass supplies the views through the protected constructor, so
 * callers only read the final fields.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.audio.CircleProgressBar;

public abstract class ActivityAudiorecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecordBg;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStopRecord;

  @NonNull
  public final ImageView ivTryListen;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View recordMask;

  @NonNull
  public final Chronometer tvChronometer;

  @NonNull
  public final TextView tvRecordSave;

  @NonNull
  public final TextView tvRetryRecord;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final CircleProgressBar voiceProgressBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the view arguments are stored as given, in the same order as the fields.
   */
  protected ActivityAudiorecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecordBg, FrameLayout flBack, FrameLayout flRecord, ImageView imgBack,
      ImageView ivRecord, ImageView ivStopRecord, ImageView ivTryListen, View recordMask,
      Chronometer tvChronometer, TextView tvRecordSave, TextView tvRetryRecord, TextView tvState,
      CircleProgressBar voiceProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecordBg = clRecordBg;
    this.flBack = flBack;
    this.flRecord = flRecord;
    this.imgBack = imgBack;
    this.ivRecord = ivRecord;
    this.ivStopRecord = ivStopRecord;
    this.ivTryListen = ivTryListen;
    this.recordMask = recordMask;
    this.tvChronometer = tvChronometer;
    this.tvRecordSave = tvRecordSave;
    this.tvRetryRecord = tvRetryRecord;
    this.tvState = tvState;
    this.voiceProgressBar = voiceProgressBar;
  }

  @NonNull
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers who never set one get the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.talvomex.olddating.R.layout.activity_audiorecord, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the returned views.
    return ViewDataBinding.<ActivityAudiorecordBinding>inflateInternal(inflater, R.layout.activity_audiorecord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add it to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.talvomex.olddating.R.layout.activity_audiorecord, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiorecordBinding>inflateInternal(inflater, R.layout.activity_audiorecord, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_audiorecord instead of inflating a new one.
   */
  public static ActivityAudiorecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAudiorecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast holds only when
    // the view was inflated from activity_audiorecord.
    return (ActivityAudiorecordBinding)bind(component, view, R.layout.activity_audiorecord);
  }
}
