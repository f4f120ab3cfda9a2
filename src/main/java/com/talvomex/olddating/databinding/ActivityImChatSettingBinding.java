/*
 * Typed handle for activity_im_chat_setting, exposing a ConstraintLayout user-info block, an
 * avatar ImageView and four TextViews: name, zone page, report and add-to-blacklist. It declares
 * no bindable variables and sets no listeners, so the holder must fill the name and avatar and
 * attach any click handling. Instances come from the inflate overloads, which reach
 * inflateInternal with the layout id, or from bind on a view already inflated from this layout.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public abstract class ActivityImChatSettingBinding extends ViewDataBinding {
  /**
   * Container view. Its children include no fields other than those listed here as far as this
   * class is concerned, and the binding attaches nothing to it.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Plain ImageView. Loading the avatar image is left to the holder.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAddBlackList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvZonePage;

  protected ActivityImChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, ImageView ivAvatar, TextView tvAddBlackList, TextView tvName,
      TextView tvReport, TextView tvZonePage) {
    // The six view fields are final and assigned once, in the order of the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.ivAvatar = ivAvatar;
    this.tvAddBlackList = tvAddBlackList;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvZonePage = tvZonePage;
  }

  @NonNull
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImChatSettingBinding>inflateInternal(inflater, R.layout.activity_im_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must place the root.
    return ViewDataBinding.<ActivityImChatSettingBinding>inflateInternal(inflater, R.layout.activity_im_chat_setting, null, false, component);
  }

  public static ActivityImChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_im_chat_setting.
    return (ActivityImChatSettingBinding)bind(component, view, R.layout.activity_im_chat_setting);
  }
}
