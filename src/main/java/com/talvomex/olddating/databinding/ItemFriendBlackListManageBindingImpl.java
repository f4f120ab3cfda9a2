/*
 * Fills a blacklist row's avatar and name from a NimUserInfo, with the remove TextView held only
 * as a handle. setNimUserInfo stores the value, sets dirty bit 0x1, notifies property id 8 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings clears the flags under the lock
 * and, when either bit was set, reads the avatar URL and the name. It passes them to the avatar
 * adapter and to setText, or passes nulls when no user is set.
 */
package com.talvomex.olddating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public class ItemFriendBlackListManageBindingImpl extends ItemFriendBlackListManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the remove button is found by id, in slot 3. The avatar in slot 1 and the name in
        // slot 2 are found by their tags.
        sViewsWithIds.put(R.id.tv_remove, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFriendBlackListManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root LinearLayout plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFriendBlackListManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The avatar and name carry tags used by the lookup, and these are cleared here together
        // with the root's tag.
        this.ivAvatar.setTag(null);
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh, apart from the variable bit 0x1.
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
        // Variable id 8 maps to the user info; other ids are rejected with false.
        if (8 == variableId) {
            setNimUserInfo((com.netease.nimlib.sdk.uinfo.model.NimUserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNimUserInfo(@Nullable com.netease.nimlib.sdk.uinfo.model.NimUserInfo NimUserInfo) {
        // The field is assigned before the dirty bit so that the next pass reads the new user.
        this.mNimUserInfo = NimUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 8, then schedules executeBindings.
        notifyPropertyChanged(8);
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
        com.netease.nimlib.sdk.uinfo.model.NimUserInfo nimUserInfo = mNimUserInfo;

        java.lang.String nimUserInfoName = null;
        java.lang.String nimUserInfoAvatar = null;
        // Mask 0x3: flags of 0x2 after construction, or 0x1 after a later setNimUserInfo, both
        // enter this block, and flags of 0 leave the views alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no user both strings stay null, and those nulls are still passed on below, so
            // the row is cleared rather than kept.
            if (nimUserInfo != null) {
                nimUserInfoName = nimUserInfo.getName();
                nimUserInfoAvatar = nimUserInfo.getAvatar();
            }
            // Passes the possibly null avatar URL to the app's avatar adapter.
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, nimUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nimUserInfoName);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nimUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
