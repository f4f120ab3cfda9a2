/*
 * Holds typed references to twenty-one views of the activity_edituserinfo layout: two EditTexts,
 * one RoundImageView, one LinearLayout, one RecyclerView and sixteen TextViews. It also holds a
 * bindable click listener that the subclass must apply through setClick. Only etNick and etSign
 * are EditTexts; the other fields named with et are plain TextViews. Instances come from the
 * inflate overloads or from bind. Both routes reach the library with the activity_edituserinfo
 * layout id, and each overload without a component forwards with DataBindingUtil's default one.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.RoundImageView;

public abstract class ActivityEdituserinfoBinding extends ViewDataBinding {
  /**
   * Declared as TextView despite the et prefix, as are etEducation, etHeight, etIncome and
   * etMarry. The subclass attaches the shared click listener to these fields instead of treating
   * them as text input.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final TextView etEducation;

  @NonNull
  public final TextView etHeight;

  @NonNull
  public final TextView etIncome;

  @NonNull
  public final TextView etMarry;

  /**
   * One of only two EditText fields. The binding attaches no listener to it, so whoever holds the
   * binding reads the typed text directly.
   */
  @NonNull
  public final EditText etNick;

  @NonNull
  public final EditText etSign;

  /**
   * Receives the shared click listener along with the et TextViews and the save and album views.
   */
  @NonNull
  public final RoundImageView ivAvater;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The binding only stores this list; its adapter and layout manager have to be set by the
   * holder.
   */
  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleAlbum;

  @NonNull
  public final TextView tvTitleBirthday;

  @NonNull
  public final TextView tvTitleEducation;

  @NonNull
  public final TextView tvTitleHeight;

  @NonNull
  public final TextView tvTitleIncome;

  @NonNull
  public final TextView tvTitleMarry;

  @NonNull
  public final TextView tvTitleNick;

  @NonNull
  public final TextView tvTitlePic;

  @NonNull
  public final TextView tvTitleSign;

  @NonNull
  public final TextView tvTitleUserInfo;

  /**
   * One listener shared by several views. getClick returns whatever setClick last stored, which
   * may be null.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityEdituserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etBirthday, TextView etEducation, TextView etHeight,
      TextView etIncome, TextView etMarry, EditText etNick, EditText etSign,
      RoundImageView ivAvater, LinearLayout llInfo, RecyclerView rvPicList, TextView tvSave,
      TextView tvTitleAlbum, TextView tvTitleBirthday, TextView tvTitleEducation,
      TextView tvTitleHeight, TextView tvTitleIncome, TextView tvTitleMarry, TextView tvTitleNick,
      TextView tvTitlePic, TextView tvTitleSign, TextView tvTitleUserInfo) {
    // Each parameter is copied to the field of the same name. The subclass must pass the correct
    // view for each position from its bindings array, because a misplaced view of the same type
    // would not be caught by any cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirthday = etBirthday;
    this.etEducation = etEducation;
    this.etHeight = etHeight;
    this.etIncome = etIncome;
    this.etMarry = etMarry;
    this.etNick = etNick;
    this.etSign = etSign;
    this.ivAvater = ivAvater;
    this.llInfo = llInfo;
    this.rvPicList = rvPicList;
    this.tvSave = tvSave;
    this.tvTitleAlbum = tvTitleAlbum;
    this.tvTitleBirthday = tvTitleBirthday;
    this.tvTitleEducation = tvTitleEducation;
    this.tvTitleHeight = tvTitleHeight;
    this.tvTitleIncome = tvTitleIncome;
    this.tvTitleMarry = tvTitleMarry;
    this.tvTitleNick = tvTitleNick;
    this.tvTitlePic = tvTitlePic;
    this.tvTitleSign = tvTitleSign;
    this.tvTitleUserInfo = tvTitleUserInfo;
  }

  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityEdituserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as do the other overloads without a component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEdituserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEdituserinfoBinding>inflateInternal(inflater, R.layout.activity_edituserinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEdituserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEdituserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must attach the root.
    return ViewDataBinding.<ActivityEdituserinfoBinding>inflateInternal(inflater, R.layout.activity_edituserinfo, null, false, component);
  }

  public static ActivityEdituserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEdituserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_edituserinfo.
    return (ActivityEdituserinfoBinding)bind(component, view, R.layout.activity_edituserinfo);
  }
}
