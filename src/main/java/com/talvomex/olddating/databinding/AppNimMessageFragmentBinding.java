/*
 * Holds the views of the app_nim_message_fragment chat layout as public final fields, plus one
 * bindable NimP2pVm view model. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.app_nim_message_fragment, and that call
 * returns the concrete subclass, which resolves each view and passes it to the constructor here.
 * The fields are set once in that constructor and are never reassigned. Callers attach the view
 * model through the abstract setViewModel, and the subclass uses it to drive what the layout
 * shows.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.talvomex.olddating.R;
import com.talvomex.olddating.im.viewmodel.NimP2pVm;

@SuppressWarnings("unchecked")
public abstract class AppNimMessageFragmentBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setViewModel and is null until then; getViewModel returns it as
   * is.
   */
  @Bindable
  protected NimP2pVm mViewModel;
  public final Button btnAudioRecord;
  /**
   * This is a nested binding for the included bottom layout, not a plain view. The subclass shows
   * or hides its root from the view model's isSysAcount flag.
   */
  public final AppNimMessageActivityBottomLayoutBinding include;
  public final ImageView ivVoice;
  public final FrameLayout layoutPlayAudio;
  public final LinearLayout llEmpty;
  public final LinearLayout llFirst;
  public final MsgBkImageView messageActivityBackground;
  public final LinearLayout messageActivityLayout;
  public final FrameLayout messageActivityListViewContainer;
  public final RecyclerView messageListView;
  public final ImageView noDataIcon;
  public final FrameLayout teamNotifyBarPanel;
  public final Chronometer timer;
  public final TextView timerTip;
  public final LinearLayout timerTipContainer;
  public final TextView tvChargeTip;
  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 2.
   * Each view argument arrives already cast from the subclass's binding array.
   */
  protected AppNimMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAudioRecord, AppNimMessageActivityBottomLayoutBinding include, ImageView ivVoice,
      FrameLayout layoutPlayAudio, LinearLayout llEmpty, LinearLayout llFirst,
      MsgBkImageView messageActivityBackground, LinearLayout messageActivityLayout,
      FrameLayout messageActivityListViewContainer, RecyclerView messageListView, ImageView noDataIcon,
      FrameLayout teamNotifyBarPanel, Chronometer timer, TextView timerTip,
      LinearLayout timerTipContainer, TextView tvChargeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudioRecord = btnAudioRecord;
    this.include = include;
    this.ivVoice = ivVoice;
    this.layoutPlayAudio = layoutPlayAudio;
    this.llEmpty = llEmpty;
    this.llFirst = llFirst;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.noDataIcon = noDataIcon;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvChargeTip = tvChargeTip;
  }

  /**
   * The subclass implements this setter: it stores the value, marks the view model dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NimP2pVm viewModel);

  @Nullable
  public NimP2pVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and is not made the parent.
   */
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal, so any binding adapters it supplies are
   * used for this layout.
   */
  @Deprecated
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppNimMessageFragmentBinding>inflateInternal(inflater, R.layout.app_nim_message_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params from the layout are not resolved
   * against a container.
   */
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppNimMessageFragmentBinding>inflateInternal(inflater, R.layout.app_nim_message_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it expects the root view of app_nim_message_fragment.
   */
  public static AppNimMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNimMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppNimMessageFragmentBinding)bind(component, view, R.layout.app_nim_message_fragment);
  }
}
