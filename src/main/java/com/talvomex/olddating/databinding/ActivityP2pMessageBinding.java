/*
 * Gives typed access to the views of the activity_p2p_message layout and holds two bindable
 * variables: a NimP2pVm view model and one click listener shared by several views. The setters are
 * abstract, so a subclass decides how a new view model or listener reaches the views; the getters
 * only return the last stored value. The static factories either inflate the layout or attach to a
 * view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, and that twin calls ViewDataBinding
 * with R.layout.activity_p2p_message.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.CircleImageView;
import com.talvomex.olddating.im.viewmodel.NimP2pVm;

/**
 * Each view field is final and set once in the constructor, so callers can reach the views without
 * looking them up by id.
 */
public abstract class ActivityP2pMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clFollowedInfoTips;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAddBlackList;

  @NonNull
  public final CircleImageView ivAvatarLeft;

  @NonNull
  public final CircleImageView ivAvatarRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until a subclass setter stores a model; getViewModel returns whatever was stored
   * last, including null.
   */
  @Bindable
  protected NimP2pVm mViewModel;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already located in the inflated tree. The local field count tells the base
   * class how many observable fields it may watch.
   */
  protected ActivityP2pMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFollowedInfoTips, ImageView image, ImageView ivAddBlackList,
      CircleImageView ivAvatarLeft, CircleImageView ivAvatarRight, ImageView ivBack,
      LinearLayout messageFragmentContainer, TextView tvAdd, TextView tvRule, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFollowedInfoTips = clFollowedInfoTips;
    this.image = image;
    this.ivAddBlackList = ivAddBlackList;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivBack = ivBack;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tvAdd = tvAdd;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NimP2pVm viewModel);

  @Nullable
  public NimP2pVm getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * When root is given, it supplies layout parameters for the inflated views, and attachToRoot
   * decides whether the inflated view is also added to it.
   */
  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityP2pMessageBinding>inflateInternal(inflater, R.layout.activity_p2p_message, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller has to place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityP2pMessageBinding>inflateInternal(inflater, R.layout.activity_p2p_message, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityP2pMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP2pMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityP2pMessageBinding)bind(component, view, R.layout.activity_p2p_message);
  }
}
