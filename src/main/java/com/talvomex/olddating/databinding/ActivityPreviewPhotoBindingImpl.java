/*
 * Sends a single click listener to the cancel and save buttons of the photo-preview screen.
 * setClick stores the listener, sets bit 0x1 under the lock and requests a rebind; invalidateAll
 * sets 0x2 instead. executeBindings then takes the mask, clears it and applies the listener if
 * either bit is set.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ActivityPreviewPhotoBindingImpl extends ActivityPreviewPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ViewPager and position text are mapped by id into slots 3 and 4; slots 1 and 2 hold the
   * cancel and save buttons that the listener is bound to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vp_photo, 3);
    sViewsWithIds.put(R.id.tv_position, 4);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityPreviewPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPreviewPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound; this is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      );
    this.imgCancel.setTag(null);
    this.imgSave.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only id 2 is known here; any other id returns false.
    if (2 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // Either bit in 0x3 reapplies the listener. For example, setClick sets 0x1, so both buttons
    // get the new listener, and null clears it. The ViewPager and position text are never touched
    // here.
    if ((dirtyFlags & 0x3L) != 0) {

        this.imgCancel.setOnClickListener(click);
        this.imgSave.setOnClickListener(click);
    }
  }
}
