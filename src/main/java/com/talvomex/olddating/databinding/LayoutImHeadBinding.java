/*
 * Binding for the IM header layout: it exposes the avatar, charm and level icons, a
 * RelativeLayout, and the age and nickname labels, and declares one bindable UserInfo whose setter
 * is abstract. inflate builds the layout_im_head views, and bind wraps views already inflated from
 * it. Both use the default component unless the deprecated overloads pass one.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.CircleImageView;

public abstract class LayoutImHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivLevel;

  /**
   * This view field is named root, which is separate from the binding's own root accessor.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNick;

  /**
   * Filled only by setUserInfo, so getUserInfo returns null until a user is supplied.
   */
  @Bindable
  protected UserInfo mUserInfo;

  protected LayoutImHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivCharmLevel, ImageView ivLevel, RelativeLayout root,
      TextView tvAge, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivLevel = ivLevel;
    this.root = root;
    this.tvAge = tvAge;
    this.tvNick = tvNick;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static LayoutImHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that lets the caller pass its own component in place of the default.
    return ViewDataBinding.<LayoutImHeadBinding>inflateInternal(inflater, R.layout.layout_im_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<LayoutImHeadBinding>inflateInternal(inflater, R.layout.layout_im_head, null, false, component);
  }

  public static LayoutImHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from layout_im_head.
    return (LayoutImHeadBinding)bind(component, view, R.layout.layout_im_head);
  }
}
