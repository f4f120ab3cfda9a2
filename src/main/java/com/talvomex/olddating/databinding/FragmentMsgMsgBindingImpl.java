/*
 * Concrete binding for fragment_msg_msg that finds its views once and then pushes one click
 * listener onto five of them. setClick stores the listener, sets a dirty bit and schedules a
 * rebind; executeBindings later takes and clears the bits under synchronized(this) and applies the
 * listener.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

/**
 * 消息页 Page
 */
public class FragmentMsgMsgBindingImpl extends FragmentMsgMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to fixed slots 6 to 10; slots 0 to 5 hold the root and the five clickable views,
    // which have no entry here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.msg_number, 6);
    sViewsWithIds.put(R.id.online_number, 7);
    sViewsWithIds.put(R.id.marquee_view, 8);
    sViewsWithIds.put(R.id.iv_headline_logo, 9);
    sViewsWithIds.put(R.id.container, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMsgMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indexes 0 to 10, one more than the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentMsgMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (com.talvomex.olddating.common.widget.HeadLineView) bindings[8]
        , (com.netease.nim.uikit.common.ui.drop.DropFake) bindings[6]
        , (com.netease.nim.uikit.common.ui.drop.DropFake) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags on the root and the clickable views once they have been resolved.
    this.clHeadline.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHelp.setTag(null);
    this.tvMsg.setTag(null);
    this.tvOnline.setTag(null);
    this.tvWhoLook.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 means refresh everything; executeBindings tests mask 0x3, so this bit or the
        // setClick bit triggers a pass, e.g. right after construction 2 & 0x3 is nonzero and
        // mClick, still null, is applied.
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
    // Only id 2 is accepted and sent to setClick; any other id returns false.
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
    this.mClick = Click;
    synchronized(this) {
      // Bit 0 marks the listener changed; flags 0 become 1, and 1 & 0x3 is nonzero, so the next
      // pass reapplies it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setClick during the pass sets a fresh bit and
      // schedules another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;

    if ((dirtyFlags & 0x3L) != 0) {

        this.clHeadline.setOnClickListener(click);
        this.tvHelp.setOnClickListener(click);
        this.tvMsg.setOnClickListener(click);
        this.tvOnline.setOnClickListener(click);
        this.tvWhoLook.setOnClickListener(click);
    }
  }
}
