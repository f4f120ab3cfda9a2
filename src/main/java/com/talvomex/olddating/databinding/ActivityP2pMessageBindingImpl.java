/*
 * Applies NimP2pVm state and a click listener to the private-message screen, tracking changes in a
 * bit mask so that each rebind touches only the views affected. Setters and observable-field
 * callbacks OR bits into mDirtyFlags under the instance lock and then request a rebind.
 * executeBindings takes the mask and clears it in one step, then reads the model's adverse, self,
 * visibleAddFriend and isSysAcount fields and re-registers listeners on them. It then pushes
 * visibility, avatar URLs and the listener through ViewAdapter. The bits are 0x1 adverse, 0x2
 * visibleAddFriend, 0x4 isSysAcount, 0x8 self, 0x10 click, 0x20 view model and 0x40 full
 * invalidation; 0x80 and 0x100 exist only inside executeBindings.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.common.bindadapter.ViewAdapter;

public class ActivityP2pMessageBindingImpl extends ActivityP2pMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This entry makes mapBindings place message_fragment_container in slot 10 of the bindings
   * array, which the constructor passes on as messageFragmentContainer.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.message_fragment_container, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x40, which every
   * mask tested in executeBindings includes, so the first pass binds all views.
   */
  private long mDirtyFlags = -1L;

  public ActivityP2pMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, covering slots 0 to 10 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityP2pMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields match the observable slots 0 to 3 handled in onFieldChange. Slot 0 is the
    // root layout, which is kept separately as mboundView0.
    super(bindingComponent, root, 4
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (com.talvomex.olddating.common.widget.CircleImageView) bindings[4]
      , (com.talvomex.olddating.common.widget.CircleImageView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      );
    this.clFollowedInfoTips.setTag(null);
    this.image.setTag(null);
    this.ivAddBlackList.setTag(null);
    this.ivAvatarLeft.setTag(null);
    this.ivAvatarRight.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAdd.setTag(null);
    this.tvRule.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 already forces every block in executeBindings to
        // run.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means executeBindings still has work to do. The branch bits 0x80 and 0x100
    // are only ever set on the local copy, never here.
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
    if (2 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (11 == variableId) {
      setViewModel((com.talvomex.olddating.im.viewmodel.NimP2pVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 is tested only by the 0x50 listener block. For example, calling setClick alone leaves
   * the mask at 0x10, so only the four setOnClickListener calls run and the avatar and visibility
   * code is skipped.
   */
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Bit 0x20 is part of every view-model mask (0x61, 0x66, 0x64, 0x68), so swapping the model
   * rereads all four fields and moves their listeners. It is not part of 0x50, so the click
   * listeners are left as they were.
   */
  public void setViewModel(@Nullable com.talvomex.olddating.im.viewmodel.NimP2pVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAdverse((androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo>) object, fieldId);
      case 1 :
        return onChangeViewModelVisibleAddFriend((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelIsSysAcount((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelSelf((androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAdverse(androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> ViewModelAdverse, int fieldId) {
    // Only change id 0 marks the field dirty; any other id leaves the mask unchanged and returns
    // false. The same rule holds for the three handlers below.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelVisibleAddFriend(androidx.databinding.ObservableBoolean ViewModelVisibleAddFriend, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsSysAcount(androidx.databinding.ObservableBoolean ViewModelIsSysAcount, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSelf(androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> ViewModelSelf, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is read and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelVisibleAddFriendGet = false;
    java.lang.String viewModelAdverseAvatar = null;
    androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> viewModelAdverse = null;
    boolean viewModelIsSysAcountGet = false;
    com.talvomex.core.auth.entity.UserInfo viewModelSelfGet = null;
    androidx.databinding.ObservableBoolean viewModelVisibleAddFriend = null;
    java.lang.String viewModelSelfAvatar = null;
    boolean viewModelIsSysAcount = false;
    com.talvomex.core.auth.entity.UserInfo viewModelAdverseGet = null;
    boolean viewModelVisibleAddFriendViewModelIsSysAcountBooleanFalse = false;
    androidx.databinding.ObservableBoolean ViewModelIsSysAcount1 = null;
    androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> viewModelSelf = null;
    android.view.View.OnClickListener click = mClick;
    com.talvomex.olddating.im.viewmodel.NimP2pVm viewModel = mViewModel;

    // 0x6f covers every field bit, the model bit and full invalidation, but not the click bit.
    if ((dirtyFlags & 0x6fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
                // read ViewModel.adverse
                viewModelAdverse = viewModel.adverse;
            }
            // Moves the slot-0 listener onto the current adverse field, so later changes to that
            // field reach onFieldChange with id 0.
            updateRegistration(0, viewModelAdverse);


            if (viewModelAdverse != null) {
                // read ViewModel.adverse.get()
                viewModelAdverseGet = viewModelAdverse.get();
            }


            // A null model, field or user leaves the avatar null, and that null is still passed to
            // setAvatarUrl.
            if (viewModelAdverseGet != null) {
                // read ViewModel.adverse.get().getAvatar()
                viewModelAdverseAvatar = viewModelAdverseGet.getAvatar();
            }
        }
        if ((dirtyFlags & 0x66L) != 0) {

            if (viewModel != null) {
                // read ViewModel.visibleAddFriend
                viewModelVisibleAddFriend = viewModel.visibleAddFriend;
            }
            updateRegistration(1, viewModelVisibleAddFriend);


            if (viewModelVisibleAddFriend != null) {
                // read ViewModel.visibleAddFriend.get()
                viewModelVisibleAddFriendGet = viewModelVisibleAddFriend.get();
            }
            // When visibleAddFriend is true, 0x100 is set so the isSysAcount block further down
            // runs even if its own bit is clear; otherwise 0x80 is set.
            if ((dirtyFlags & 0x66L) != 0) {
                // isSysAcount is only needed when visibleAddFriend is true
                if (viewModelVisibleAddFriendGet) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
                // read ViewModel.isSysAcount
                ViewModelIsSysAcount1 = viewModel.isSysAcount;
            }
            updateRegistration(2, ViewModelIsSysAcount1);


            if (ViewModelIsSysAcount1 != null) {
                // read ViewModel.isSysAcount.get()
                viewModelIsSysAcountGet = ViewModelIsSysAcount1.get();
            }
            // read !ViewModel.isSysAcount.get()
            viewModelIsSysAcount = !viewModelIsSysAcountGet;
        }
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
                // read ViewModel.self
                viewModelSelf = viewModel.self;
            }
            updateRegistration(3, viewModelSelf);


            if (viewModelSelf != null) {
                // read ViewModel.self.get()
                viewModelSelfGet = viewModelSelf.get();
            }


            if (viewModelSelfGet != null) {
                // read ViewModel.self.get().getAvatar()
                viewModelSelfAvatar = viewModelSelfGet.getAvatar();
            }
        }
    }
    // Example: only visibleAddFriend changes, to true, giving a mask of 0x2. The 0x64 block is
    // skipped, but 0x100 was set above, so isSysAcount is read here; if it is false the value
    // becomes true and the tip is shown.
    if ((dirtyFlags & 0x100L) != 0) {

        if (viewModel != null) {
            // read ViewModel.isSysAcount
            ViewModelIsSysAcount1 = viewModel.isSysAcount;
        }
        updateRegistration(2, ViewModelIsSysAcount1);


        if (ViewModelIsSysAcount1 != null) {
            // read ViewModel.isSysAcount.get()
            viewModelIsSysAcountGet = ViewModelIsSysAcount1.get();
        }
        // read !ViewModel.isSysAcount.get()
        viewModelIsSysAcount = !viewModelIsSysAcountGet;
    }

    // The tip receives true only when visibleAddFriend is true and the account is not a system
    // account; every other combination gives false.
    if ((dirtyFlags & 0x66L) != 0) {
        // read ViewModel.visibleAddFriend.get() ? !ViewModel.isSysAcount.get() : false
        viewModelVisibleAddFriendViewModelIsSysAcountBooleanFalse = ((viewModelVisibleAddFriendGet) ? (viewModelIsSysAcount) : (false));
    }
    if ((dirtyFlags & 0x66L) != 0) {

        ViewAdapter.setVisible(this.clFollowedInfoTips, viewModelVisibleAddFriendViewModelIsSysAcountBooleanFalse);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // These five views receive the negated flag while tvTitle receives the flag itself, so the
        // two groups always get opposite values.
        ViewAdapter.setVisible(this.image, viewModelIsSysAcount);
        ViewAdapter.setVisible(this.ivAddBlackList, viewModelIsSysAcount);
        ViewAdapter.setVisible(this.ivAvatarLeft, viewModelIsSysAcount);
        ViewAdapter.setVisible(this.ivAvatarRight, viewModelIsSysAcount);
        ViewAdapter.setVisible(this.tvRule, viewModelIsSysAcount);
        ViewAdapter.setVisible(this.tvTitle, viewModelIsSysAcountGet);
    }
    // 0x50 means the listener changed or everything is invalid. The same listener instance goes to
    // all four views, and a null listener clears them.
    if ((dirtyFlags & 0x50L) != 0) {

        this.ivAddBlackList.setOnClickListener(click);
        this.ivBack.setOnClickListener(click);
        this.tvAdd.setOnClickListener(click);
        this.tvRule.setOnClickListener(click);
    }
    // The left avatar shows the other party (adverse) and the right avatar shows the user (self),
    // each with its own bit so that one changing leaves the other alone.
    if ((dirtyFlags & 0x61L) != 0) {

        ViewAdapter.setAvatarUrl(this.ivAvatarLeft, viewModelAdverseAvatar);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        ViewAdapter.setAvatarUrl(this.ivAvatarRight, viewModelSelfAvatar);
    }
  }
}
