/*
 * Concrete binding for headview_userinfo that resolves 26 id'd views plus the root into a 27-slot
 * array once and passes them to the base constructor. It keeps a dirty-flag field guarded by
 * synchronized(this), but setClick only stores the listener and executeBindings merely clears the
 * flags, so no view property is written from a variable.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class HeadviewUserinfoBindingImpl extends HeadviewUserinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets its own slot from 1 to 26; slot 0 stays free for the root, which has no entry
    // here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.tv_id, 2);
    sViewsWithIds.put(R.id.simple_audio_bar, 3);
    sViewsWithIds.put(R.id.cl_user_info, 4);
    sViewsWithIds.put(R.id.iv_green, 5);
    sViewsWithIds.put(R.id.tv_online_state, 6);
    sViewsWithIds.put(R.id.iv_vip, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.rl_rich, 9);
    sViewsWithIds.put(R.id.tv_wealth, 10);
    sViewsWithIds.put(R.id.rl_charm, 11);
    sViewsWithIds.put(R.id.tv_charm, 12);
    sViewsWithIds.put(R.id.iv_sign, 13);
    sViewsWithIds.put(R.id.tv_sign, 14);
    sViewsWithIds.put(R.id.ll_like, 15);
    sViewsWithIds.put(R.id.tv_like, 16);
    sViewsWithIds.put(R.id.space, 17);
    sViewsWithIds.put(R.id.iv_sh_ta, 18);
    sViewsWithIds.put(R.id.iv_guard_avater, 19);
    sViewsWithIds.put(R.id.iv_guard_logo, 20);
    sViewsWithIds.put(R.id.cl_guard_list, 21);
    sViewsWithIds.put(R.id.ll_guard_list, 22);
    sViewsWithIds.put(R.id.iv_guard_avater1, 23);
    sViewsWithIds.put(R.id.iv_guard_avater2, 24);
    sViewsWithIds.put(R.id.iv_guard_avater3, 25);
    sViewsWithIds.put(R.id.labels_hobby, 26);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HeadviewUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots are the root at 0 plus the 26 ids above; the count must stay one more than the
    // highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private HeadviewUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow field order, not slot order, e.g. clGuardList takes slot 21 and clUserInfo
    // slot 4, matching R.id.cl_guard_list and R.id.cl_user_info in the table.
    super(bindingComponent, root, 0, (com.zhpan.bannerview.BannerViewPager) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.talvomex.olddating.common.widget.RoundImageView) bindings[19]
        , (com.talvomex.olddating.common.widget.CircleImageView) bindings[23]
        , (com.talvomex.olddating.common.widget.CircleImageView) bindings[24]
        , (com.talvomex.olddating.common.widget.CircleImageView) bindings[25]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (com.donkingliang.labels.LabelsView) bindings[26]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.talvomex.olddating.common.widget.SimpleAudioBar) bindings[3]
        , (android.widget.Space) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared, since every other view is found by its id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flags to 2, so hasPendingBindings reports true until the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only one accepted; it is routed to setClick, and any other id returns false.
    if (2 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    // Stores the listener without touching mDirtyFlags or requesting a rebind, so getClick returns
    // it but no view receives it from this class.
    this.mClick = Click;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears all pending bits under the lock; nothing else happens in the pass, so afterwards
      // hasPendingBindings returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
