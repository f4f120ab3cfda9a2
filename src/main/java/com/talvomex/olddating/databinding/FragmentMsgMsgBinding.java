/*
 * Holds typed references to the views of the fragment_msg_msg layout and one bindable variable, a
 * click listener, with static factories that inflate that layout or bind an existing view to it. A
 * concrete subclass supplies setClick and decides which views receive the listener, while getClick
 * returns whatever mClick last held. The factories differ only in whether a parent and attach flag
 * are given and whether the default component is used.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.HeadLineView;

public abstract class FragmentMsgMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadline;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivHeadlineLogo;

  @NonNull
  public final HeadLineView marqueeView;

  @NonNull
  public final DropFake msgNumber;

  @NonNull
  public final DropFake onlineNumber;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvWhoLook;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view parameter is stored as-is into its final field; several share a type (four
   * TextViews, two DropFake), so a reordered argument list would compile yet bind the wrong views.
   */
  protected FragmentMsgMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeadline, FrameLayout container, ImageView ivHeadlineLogo,
      HeadLineView marqueeView, DropFake msgNumber, DropFake onlineNumber, TextView tvHelp,
      TextView tvMsg, TextView tvOnline, TextView tvWhoLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadline = clHeadline;
    this.container = container;
    this.ivHeadlineLogo = ivHeadlineLogo;
    this.marqueeView = marqueeView;
    this.msgNumber = msgNumber;
    this.onlineNumber = onlineNumber;
    this.tvHelp = tvHelp;
    this.tvMsg = tvMsg;
    this.tvOnline = tvOnline;
    this.tvWhoLook = tvWhoLook;
  }

  /**
   * Implementations store the listener in mClick; null is accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgMsgBinding>inflateInternal(inflater, R.layout.fragment_msg_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMsgMsgBinding>inflateInternal(inflater, R.layout.fragment_msg_msg, null, false, component);
  }

  public static FragmentMsgMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_msg_msg; the result is cast to this type.
    return (FragmentMsgMsgBinding)bind(component, view, R.layout.fragment_msg_msg);
  }
}
