/*
 * Typed handle for the activity_charging_set layout. It holds six views, three CardViews and three
 * TextViews, and a bindable click listener that a subclass must apply through setClick. Callers
 * get an instance in one of two ways: by inflating the layout through an inflate overload, or by
 * attaching to an already inflated view with bind. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart, and that counterpart
 * does the work.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public abstract class ActivityChargingSetBinding extends ViewDataBinding {
  @NonNull
  public final CardView flAudio;

  @NonNull
  public final CardView flUpdate;

  @NonNull
  public final CardView flVideo;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvVideo;

  /**
   * Listener returned by getClick. The subclass's setClick stores it here and then marks the
   * binding dirty so the CardViews pick it up on the next rebind.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActivityChargingSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flAudio, CardView flUpdate, CardView flVideo, TextView tvAudio, TextView tvIm,
      TextView tvVideo) {
    // The base class takes the count of observed local fields. The view fields are final and
    // assigned once here, so each keeps the same view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAudio = flAudio;
    this.flUpdate = flUpdate;
    this.flVideo = flVideo;
    this.tvAudio = tvAudio;
    this.tvIm = tvIm;
    this.tvVideo = tvVideo;
  }

  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChargingSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Any explicit component the caller has is ignored here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingSetBinding>inflateInternal(inflater, R.layout.activity_charging_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargingSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityChargingSetBinding>inflateInternal(inflater, R.layout.activity_charging_set, null, false, component);
  }

  public static ActivityChargingSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargingSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_charging_set. The library looks up the
    // binding class by that layout id.
    return (ActivityChargingSetBinding)bind(component, view, R.layout.activity_charging_set);
  }
}
