/*
 * Exposes typed fields for every id'd view of the headview_userinfo layout plus a bindable click
 * listener, and provides static factories that inflate that layout or bind an existing view to it.
 * A concrete subclass fills the fields through the protected constructor and implements setClick;
 * getClick returns whatever mClick last held. Callers obtain an instance from inflate or bind,
 * then work directly with the final view fields.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.CircleImageView;
import com.talvomex.olddating.common.widget.RoundImageView;
import com.talvomex.olddating.common.widget.SimpleAudioBar;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HeadviewUserinfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor like every other view field; none of these references change
   * afterwards.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clGuardList;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivGreen;

  /**
   * ivGuardAvater has type RoundImageView while the three numbered guard avatars are
   * CircleImageView, so they are not interchangeable in typed code.
   */
  @NonNull
  public final RoundImageView ivGuardAvater;

  @NonNull
  public final CircleImageView ivGuardAvater1;

  @NonNull
  public final CircleImageView ivGuardAvater2;

  @NonNull
  public final CircleImageView ivGuardAvater3;

  @NonNull
  public final ImageView ivGuardLogo;

  @NonNull
  public final ImageView ivShTa;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LabelsView labelsHobby;

  @NonNull
  public final LinearLayout llGuardList;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout rlCharm;

  @NonNull
  public final RelativeLayout rlRich;

  @NonNull
  public final SimpleAudioBar simpleAudioBar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWealth;

  /**
   * Starts null; only setClick writes it, and the binding itself reads it only through getClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes 26 views in the same order as the fields; several parameters share a type (seven
   * TextViews, five ImageViews, two each of ConstraintLayout, LinearLayout and RelativeLayout), so
   * a reordered argument list would compile yet bind the wrong views.
   */
  protected HeadviewUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ConstraintLayout clGuardList, ConstraintLayout clUserInfo,
      ImageView ivGreen, RoundImageView ivGuardAvater, CircleImageView ivGuardAvater1,
      CircleImageView ivGuardAvater2, CircleImageView ivGuardAvater3, ImageView ivGuardLogo,
      ImageView ivShTa, ImageView ivSign, ImageView ivVip, LabelsView labelsHobby,
      LinearLayout llGuardList, LinearLayout llLike, RelativeLayout rlCharm, RelativeLayout rlRich,
      SimpleAudioBar simpleAudioBar, Space space, TextView tvCharm, TextView tvId, TextView tvLike,
      TextView tvName, TextView tvOnlineState, TextView tvSign, TextView tvWealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clGuardList = clGuardList;
    this.clUserInfo = clUserInfo;
    this.ivGreen = ivGreen;
    this.ivGuardAvater = ivGuardAvater;
    this.ivGuardAvater1 = ivGuardAvater1;
    this.ivGuardAvater2 = ivGuardAvater2;
    this.ivGuardAvater3 = ivGuardAvater3;
    this.ivGuardLogo = ivGuardLogo;
    this.ivShTa = ivShTa;
    this.ivSign = ivSign;
    this.ivVip = ivVip;
    this.labelsHobby = labelsHobby;
    this.llGuardList = llGuardList;
    this.llLike = llLike;
    this.rlCharm = rlCharm;
    this.rlRich = rlRich;
    this.simpleAudioBar = simpleAudioBar;
    this.space = space;
    this.tvCharm = tvCharm;
    this.tvId = tvId;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOnlineState = tvOnlineState;
    this.tvSign = tvSign;
    this.tvWealth = tvWealth;
  }

  /**
   * Implementations decide whether the listener reaches any view; null is accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static HeadviewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadviewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates headview_userinfo into root, attaching it only when attachToRoot is true; root may
    // be null.
    return ViewDataBinding.<HeadviewUserinfoBinding>inflateInternal(inflater, R.layout.headview_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static HeadviewUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadviewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and must be added by the caller.
    return ViewDataBinding.<HeadviewUserinfoBinding>inflateInternal(inflater, R.layout.headview_userinfo, null, false, component);
  }

  public static HeadviewUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadviewUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from headview_userinfo; the returned binding is cast to this type.
    return (HeadviewUserinfoBinding)bind(component, view, R.layout.headview_userinfo);
  }
}
