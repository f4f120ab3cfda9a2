/*
 * Fills the IM header views from one UserInfo. setUserInfo stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags, reads the user's fields once,
 * and writes the avatar, the level icons, the description, the age text and its visibility, and
 * the nickname. Nothing is observed, so changes inside the same UserInfo object appear only after
 * setUserInfo or invalidateAll runs again.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvomex.olddating.R;

public class LayoutImHeadBindingImpl extends LayoutImHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has a bare id, so mapBindings fills all seven slots from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutImHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutImHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.talvomex.olddating.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.ivCharmLevel.setTag(null);
        this.ivLevel.setTag(null);
        // This label has no public field; executeBindings writes userDesc into it.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.root.setTag(null);
        this.tvAge.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the single guard 0x3 accepts it or the userInfo bit
                // 0x1.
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
        // 10 is the userInfo variable id; any other id returns false.
        if (10 == variableId) {
            setUserInfo((com.talvomex.core.auth.entity.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.talvomex.core.auth.entity.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvomex.core.auth.entity.UserInfo userInfo = mUserInfo;
        java.lang.String wealthUrlUserInfoUserLevelVoWealthUrl = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String charmUrlUserInfoUserLevelVoCharmUrl = null;
        com.talvomex.core.auth.entity.UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoUserDesc = null;
        java.lang.String userInfoNick = null;
        boolean userInfoBirthOne = false;
        int userInfoAge = 0;
        java.lang.String userInfoAgeTvAgeAndroidStringSui = null;
        int tvAgeVisibility = 0;
        long userInfoBirth = 0;

        // With userInfo null every read keeps its default: age 0, birth 0, and null strings and
        // level object.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.birth
                    userInfoBirth = userInfo.getBirth();
                    // read userInfo.age
                    userInfoAge = userInfo.getAge();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userDesc
                    userInfoUserDesc = userInfo.getUserDesc();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                // read userInfo.birth != 0
                userInfoBirthOne = (userInfoBirth != 0) ? true : false;
                // read userInfo.age + @string/sui
                userInfoAgeTvAgeAndroidStringSui = ((userInfoAge) + (tvAge.getResources().getString(R.string.sui)));
            // The 0x8 and 0x4 bits record which birth branch was taken; nothing later in this pass
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoBirthOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // If the level object is missing, both icon URLs stay null and are still passed to
                // setNomalUrl.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.wealthUrl
                    wealthUrlUserInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    // read userInfo.userLevelVo.charmUrl
                    charmUrlUserInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                }
                // read userInfo.birth != 0 ? View.VISIBLE : View.INVISIBLE
                tvAgeVisibility = (userInfoBirthOne) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.talvomex.olddating.common.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, userInfoAvatar);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setNomalUrl(this.ivCharmLevel, charmUrlUserInfoUserLevelVoCharmUrl, false);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setNomalUrl(this.ivLevel, wealthUrlUserInfoUserLevelVoWealthUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userInfoUserDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, userInfoAgeTvAgeAndroidStringSui);
            // Birth 0 gives INVISIBLE, which keeps the label's space in the layout. The text is
            // the age followed by the sui string, so age 25 gives "25" plus that string, and a
            // null user gives "0" plus it, hidden.
            this.tvAge.setVisibility(tvAgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
