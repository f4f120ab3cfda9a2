/*
 * Keeps the video call screen's views in step with a VideoTalkVm and a shared click listener.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the view-model fields whose
 * bits are set, re-registers listeners on them, and writes the results into the views. Bits 0x1 to
 * 0x80 track the eight observable fields, 0x100 the click listener, 0x200 the view model and 0x400
 * a full refresh. Text typed into inputEdit flows back into viewModel.textMsg through an inverse
 * listener, which closes a two-way loop.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvomex.olddating.R;

/**
 * The views in slots 0, 2 and 4 are held here as private fields. Every other mapped view reaches
 * the parent's fields through the super constructor.
 */
public class ActivityVideoTalkBindingImpl extends ActivityVideoTalkBinding  {

    /**
     * Left null, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 28 of the bindings array, for views that mapBindings finds
        // by id. The other slots are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvomex.olddating.R.id.tt_big, 23);
        sViewsWithIds.put(com.talvomex.olddating.R.id.tv_yanchi, 24);
        sViewsWithIds.put(com.talvomex.olddating.R.id.tv_diubao, 25);
        sViewsWithIds.put(com.talvomex.olddating.R.id.ll_die, 26);
        sViewsWithIds.put(com.talvomex.olddating.R.id.tv_close, 27);
        sViewsWithIds.put(com.talvomex.olddating.R.id.ll_input, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private androidx.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputEdit's text changes, once executeBindings has attached the text watcher
        // under bit 0x400. It copies the current text into viewModel.textMsg and does nothing
        // while the view model or its textMsg field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.textMsg.get()
            //         is viewModel.textMsg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // viewModel
            com.talvomex.olddating.business.avroom.viewmodel.VideoTalkVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textMsg
            androidx.databinding.ObservableField<java.lang.String> viewModelTextMsg = null;
            // viewModel.textMsg != null
            boolean viewModelTextMsgJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTextMsg = viewModel.textMsg;

                viewModelTextMsgJavaLangObjectNull = (viewModelTextMsg) != (null);
                if (viewModelTextMsgJavaLangObjectNull) {




                    // Setting textMsg fires its change callback once it is registered at local id
                    // 3. That callback sets bit 0x8, so the next pass writes the same text back
                    // into inputEdit.
                    viewModelTextMsg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x400
     * straight away.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree into a 29-slot array, one slot per bound view, using
     * sIncludes and sViewsWithIds. Slots 0 to 28 are each consumed: 26 go to the parent and 3 stay
     * here.
     */
    public ActivityVideoTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field ids (0 to 7) that onFieldChange handles
        // and updateRegistration uses. Each array slot is cast to its view type and passed in the
        // parent's parameter order, so reordering these arguments would bind the wrong views.
        super(bindingComponent, root, 8
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (android.widget.EditText) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.talvomex.olddating.common.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (com.talvomex.olddating.business.avroom.weight.MessageView) bindings[3]
            , (android.view.TextureView) bindings[23]
            , (android.view.TextureView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            );
        // Nulls the tag of each tagged view once its slot is filled. Slots 23 to 28 come from ids
        // through sViewsWithIds and are not touched here.
        this.banner.setTag(null);
        this.inputEdit.setTag(null);
        this.inputLayout.setTag(null);
        this.inputSend.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBecallAnswer.setTag(null);
        this.ivBecallClose.setTag(null);
        this.ivClose.setTag(null);
        this.ivCloseVideo.setTag(null);
        this.ivMic.setTag(null);
        this.ivMini.setTag(null);
        this.llBottom.setTag(null);
        // mboundView2 receives the call time text, and mboundView4 follows the not-connected
        // visibility in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.messageView.setTag(null);
        this.ttSmall.setTag(null);
        this.tvCamera.setTag(null);
        this.tvNick.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSendGift.setTag(null);
        this.tvSendMsg.setTag(null);
        this.tvTip.setTag(null);
        // Stores this binding on the root view so the root can lead back to it.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x400 is in every group mask in
                // executeBindings (for example 0x601 & 0x400 is non-zero), so this one bit
                // refreshes every group. It is also the only bit that attaches the inputEdit text
                // watcher.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while an executeBindings pass is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 2 or 11, which tells the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: click, 11: viewModel
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.talvomex.olddating.business.avroom.viewmodel.VideoTalkVm) variable);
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
            // 0x100 is outside 0x6ff and inside 0x500. So a click change alone skips every
            // view-model read and only reapplies the twelve click listeners.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs observers of this binding itself, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talvomex.olddating.business.avroom.viewmodel.VideoTalkVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every group mask (0x601, 0x602, 0x604, 0x608, 0x690, 0x610, 0x6a0,
            // 0x620, 0x640, 0x680). A new view model therefore re-reads all eight fields and moves
            // each listener registration to the new fields. The click listeners (0x500) are not
            // reapplied.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateRegistration changes. localFieldId is the id
     * passed there, from 0 to 7, and it selects the dirty bit to set. Returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCameraBofore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelf((androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAdverseInfo((androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo>) object, fieldId);
            case 6 :
                return onChangeViewModelMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelConnectSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id reports no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeViewModelCameraBofore(androidx.databinding.ObservableBoolean ViewModelCameraBofore, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report on
        // set, and other ids are ignored. Each sibling handler below follows the same rule with
        // its own bit: 0x2 self, 0x4 time, 0x8 textMsg, 0x10 isCalling, 0x20 adverseInfo, 0x40
        // mute, 0x80 connectSuccess.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelf(androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> ViewModelSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelTextMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableBoolean ViewModelIsCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdverseInfo(androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> ViewModelAdverseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMute(androidx.databinding.ObservableBoolean ViewModelMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectSuccess(androidx.databinding.ObservableBoolean ViewModelConnectSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it computes values for the dirty groups, then it resolves the
     * values that also depend on connectSuccess, and finally it writes only to the views whose
     * masks match the dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets a fresh bit and gets its own pass, instead of being wiped by the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to 0, false or null, and those defaults reach the views when the view
        // model or a field is null. For example, a null connectSuccess leaves
        // viewModelConnectSuccessGet false, so the not-connected views show.
        int viewModelAdverseInfoUserTollConfigVideoPrice = 0;
        boolean viewModelAdverseInfoPrivatePhotoViewModelConnectSuccessFalse = false;
        java.lang.String viewModelAdverseInfoVideoPriceText = null;
        boolean viewModelIsCallingViewModelConnectSuccessFalse = false;
        boolean viewModelCameraBoforeGet = false;
        com.talvomex.core.auth.entity.UserInfo viewModelSelfGet = null;
        androidx.databinding.ObservableBoolean viewModelCameraBofore = null;
        java.lang.String viewModelIsCallingTipText = null;
        java.lang.String viewModelAdverseInfoNick = null;
        boolean viewModelConnectSuccess = false;
        boolean viewModelSelfGirl = false;
        androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> viewModelSelf = null;
        boolean viewModelNotCallingViewModelConnectSuccessFalse = false;
        boolean viewModelAdverseInfoPrivatePhotoNotEmpty = false;
        int viewModelSelfGirlINVISIBLEVISIBLE = 0;
        java.util.List<com.talvomex.core.circle.UserPhoto> viewModelAdverseInfoPrivatePhoto = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        android.graphics.drawable.Drawable viewModelCameraBoforeViewModelCameraBoforeTvCameraAndroidDrawableRcVoipCameraBeforeTvCameraAndroidDrawableRcVoipCameraHover = null;
        java.lang.String viewModelAdverseInfoAvatar = null;
        java.lang.String viewModelTextMsgGet = null;
        com.talvomex.core.auth.entity.UserInfo viewModelAdverseInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextMsg = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCalling = null;
        boolean viewModelConnectSuccessGet = false;
        com.talvomex.core.auth.entity.UserInfo.UserTollConfigBean viewModelAdverseInfoUserTollConfig = null;
        androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> viewModelAdverseInfo = null;
        androidx.databinding.ObservableBoolean viewModelMute = null;
        androidx.databinding.ObservableBoolean viewModelConnectSuccess1 = null;
        android.graphics.drawable.Drawable viewModelMuteViewModelMuteIvMicAndroidDrawableIconRoomCloseMicIvMicAndroidDrawableIconRoomOpenMic = null;
        boolean viewModelMuteGet = false;
        boolean viewModelNotCalling = false;
        boolean viewModelIsCallingGet = false;
        // Reads both variables once, so the whole pass works with one pair even if a setter runs
        // meanwhile.
        android.view.View.OnClickListener click = mClick;
        com.talvomex.olddating.business.avroom.viewmodel.VideoTalkVm viewModel = mViewModel;

        // 0x6ff is the union of every group mask below.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each group mask is its field's bit plus 0x200 and 0x400. For example, 0x601
            // refreshes on a cameraBofore change, a new view model or a full refresh.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cameraBofore
                        viewModelCameraBofore = viewModel.cameraBofore;
                    }
                    // Called even with null, so a listener left on an earlier view model's field
                    // is dropped. With a field present, it subscribes local id 0 to that field.
                    updateRegistration(0, viewModelCameraBofore);


                    if (viewModelCameraBofore != null) {
                        // read viewModel.cameraBofore.get()
                        viewModelCameraBoforeGet = viewModelCameraBofore.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelCameraBoforeGet) {
                            // Bits from 0x800 upward exist only on this local copy and are never
                            // written back to mDirtyFlags. They record which side of a condition
                            // was taken, so later checks such as 0x45000 know which values must be
                            // read.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.cameraBofore.get() ? @drawable/rc_voip_camera_before : @drawable/rc_voip_camera_hover
                    viewModelCameraBoforeViewModelCameraBoforeTvCameraAndroidDrawableRcVoipCameraBeforeTvCameraAndroidDrawableRcVoipCameraHover = ((viewModelCameraBoforeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCamera.getContext(), R.drawable.rc_voip_camera_before)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCamera.getContext(), R.drawable.rc_voip_camera_hover)));
            }
            // A true cameraBofore picks rc_voip_camera_before for tvCamera's top drawable, and
            // false picks rc_voip_camera_hover.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelSelf = viewModel.getSelf();
                    }
                    updateRegistration(1, viewModelSelf);


                    if (viewModelSelf != null) {
                        // read viewModel.self.get()
                        viewModelSelfGet = viewModelSelf.get();
                    }


                    // A null self leaves viewModelSelfGirl false, so tvPrice gets VISIBLE. Only a
                    // self for which isGirl() returns true makes it INVISIBLE.
                    if (viewModelSelfGet != null) {
                        // read viewModel.self.get().isGirl()
                        viewModelSelfGirl = viewModelSelfGet.isGirl();
                    }
                    // read !viewModel.self.get().isGirl()
                    boolean viewModelSelfNotGirl = !viewModelSelfGirl;
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelSelfNotGirl) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read !viewModel.self.get().isGirl() ? View.VISIBLE : View.INVISIBLE
                    viewModelSelfGirlINVISIBLEVISIBLE = ((viewModelSelfNotGirl) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The time string goes unchanged into mboundView2, and a null field gives null text.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // The value read here is written into inputEdit later in this pass. Text that the
            // inverse listener stored comes back through this same path.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textMsg
                        viewModelTextMsg = viewModel.textMsg;
                    }
                    updateRegistration(3, viewModelTextMsg);


                    if (viewModelTextMsg != null) {
                        // read viewModel.textMsg.get()
                        viewModelTextMsgGet = viewModelTextMsg.get();
                    }
            }
            // 0x690 adds connectSuccess (0x80) to isCalling's bits because the visibility of
            // ivClose, ivBecallAnswer and ivBecallClose mixes both values. A connectSuccess change
            // alone therefore re-reads isCalling too.
            if ((dirtyFlags & 0x690L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.getIsCalling();
                    }
                    updateRegistration(4, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGet = viewModelIsCalling.get();
                    }
                // Exactly one of 0x4000 (calling) and 0x40000 (not calling) ends up set in this
                // group. Both are in 0x45000, so connectSuccess is always read when this group
                // runs.
                if((dirtyFlags & 0x690L) != 0) {
                    if(viewModelIsCallingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The tip text uses the narrower 0x610 because it ignores connectSuccess.
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelIsCallingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // For example, isCalling true gives the video_calling string and false gives
                // invite_video. A null isCalling counts as false.
                if ((dirtyFlags & 0x610L) != 0) {

                        // read viewModel.isCalling.get() ? tvTip.getResources().getString(R.string.video_calling) : tvTip.getResources().getString(R.string.invite_video)
                        viewModelIsCallingTipText = ((viewModelIsCallingGet) ? (tvTip.getResources().getString(R.string.video_calling)) : (tvTip.getResources().getString(R.string.invite_video)));
                }

                    // read !viewModel.isCalling.get()
                    viewModelNotCalling = !viewModelIsCallingGet;
                if((dirtyFlags & 0x690L) != 0) {
                    if(viewModelNotCalling) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // 0x6a0 includes connectSuccess because banner visibility depends on it.
            if ((dirtyFlags & 0x6a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adverseInfo
                        viewModelAdverseInfo = viewModel.getAdverseInfo();
                    }
                    updateRegistration(5, viewModelAdverseInfo);


                    if (viewModelAdverseInfo != null) {
                        // read viewModel.adverseInfo.get()
                        viewModelAdverseInfoGet = viewModelAdverseInfo.get();
                    }
                // 0x620 lets nick, avatar and price skip work when only connectSuccess changed.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModelAdverseInfoGet != null) {
                            // read viewModel.adverseInfo.get().getNick()
                            viewModelAdverseInfoNick = viewModelAdverseInfoGet.getNick();
                            // read viewModel.adverseInfo.get().getAvatar()
                            viewModelAdverseInfoAvatar = viewModelAdverseInfoGet.getAvatar();
                            // read viewModel.adverseInfo.get().getUserTollConfig()
                            viewModelAdverseInfoUserTollConfig = viewModelAdverseInfoGet.getUserTollConfig();
                        }


                        // The price stays 0 when adverseInfo or its toll config is null. For
                        // example, a price of 30 yields video_suiliao's text, then "30", then
                        // minute's text, with nothing added between them.
                        if (viewModelAdverseInfoUserTollConfig != null) {
                            // read viewModel.adverseInfo.get().getUserTollConfig().getVideoPrice()
                            viewModelAdverseInfoUserTollConfigVideoPrice = viewModelAdverseInfoUserTollConfig.getVideoPrice();
                        }


                        // read tvPrice.getResources().getString(R.string.video_suiliao) + viewModel.adverseInfo.get().getUserTollConfig().getVideoPrice()
                        viewModelAdverseInfoVideoPriceText = tvPrice.getResources().getString(R.string.video_suiliao) + viewModelAdverseInfoUserTollConfigVideoPrice;


                        // read tvPrice.getResources().getString(R.string.video_suiliao) + viewModel.adverseInfo.get().getUserTollConfig().getVideoPrice() + tvPrice.getResources().getString(R.string.minute)
                        viewModelAdverseInfoVideoPriceText = viewModelAdverseInfoVideoPriceText + tvPrice.getResources().getString(R.string.minute);
                }


                    // The photo list feeds the banner's pages under 0x620. Through the 0x1000
                    // flag, it also decides whether connectSuccess must be read for banner
                    // visibility.
                    if (viewModelAdverseInfoGet != null) {
                        // read viewModel.adverseInfo.get().getPrivatePhoto()
                        viewModelAdverseInfoPrivatePhoto = viewModelAdverseInfoGet.getPrivatePhoto();
                    }


                    // read !ListUtils.isListEmpty(viewModel.adverseInfo.get().getPrivatePhoto())
                    viewModelAdverseInfoPrivatePhotoNotEmpty = !com.bravatro.xchat_android_library.utils.ListUtils.isListEmpty(viewModelAdverseInfoPrivatePhoto);
                // 0x1000 marks a non-empty list and 0x800 an empty one. An empty list needs no
                // connectSuccess read because the banner is then hidden either way.
                if((dirtyFlags & 0x6a0L) != 0) {
                    if(viewModelAdverseInfoPrivatePhotoNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // A true mute picks icon_room_close_mic for ivMic's top drawable, and false picks
            // icon_room_open_mic.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mute
                        viewModelMute = viewModel.getMute();
                    }
                    updateRegistration(6, viewModelMute);


                    if (viewModelMute != null) {
                        // read viewModel.mute.get()
                        viewModelMuteGet = viewModelMute.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelMuteGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.mute.get() ? @drawable/icon_room_close_mic : @drawable/icon_room_open_mic
                    viewModelMuteViewModelMuteIvMicAndroidDrawableIconRoomCloseMicIvMicAndroidDrawableIconRoomOpenMic = ((viewModelMuteGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMic.getContext(), R.drawable.icon_room_close_mic)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMic.getContext(), R.drawable.icon_room_open_mic)));
            }
            // viewModelConnectSuccess holds the negation of the read value, so true here means not
            // yet connected.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectSuccess
                        viewModelConnectSuccess1 = viewModel.getConnectSuccess();
                    }
                    updateRegistration(7, viewModelConnectSuccess1);


                    if (viewModelConnectSuccess1 != null) {
                        // read viewModel.connectSuccess.get()
                        viewModelConnectSuccessGet = viewModelConnectSuccess1.get();
                    }


                    // read !viewModel.connectSuccess.get()
                    viewModelConnectSuccess = !viewModelConnectSuccessGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45000L) != 0) {

                // 0x45000 covers the calling, not-calling and photos-present branches, all of
                // which use connectSuccess. These branches can be taken while 0x80 is clean, so
                // connectSuccess is read again here under local id 7.
                if (viewModel != null) {
                    // read viewModel.connectSuccess
                    viewModelConnectSuccess1 = viewModel.getConnectSuccess();
                }
                updateRegistration(7, viewModelConnectSuccess1);


                if (viewModelConnectSuccess1 != null) {
                    // read viewModel.connectSuccess.get()
                    viewModelConnectSuccessGet = viewModelConnectSuccess1.get();
                }


                // read !viewModel.connectSuccess.get()
                viewModelConnectSuccess = !viewModelConnectSuccessGet;
        }

        // The banner shows only when the peer has private photos and the call is not connected.
        // For example, two photos with connectSuccess false gives true, while an empty list gives
        // false without looking at connectSuccess.
        if ((dirtyFlags & 0x6a0L) != 0) {

                // read !ListUtils.isListEmpty(viewModel.adverseInfo.get().getPrivatePhoto()) ? !viewModel.connectSuccess.get() : false
                viewModelAdverseInfoPrivatePhotoViewModelConnectSuccessFalse = ((viewModelAdverseInfoPrivatePhotoNotEmpty) ? (viewModelConnectSuccess) : (false));
        }
        // Both results are false once connected. Before that, ivClose shows while calling, and
        // ivBecallAnswer and ivBecallClose show while not calling.
        if ((dirtyFlags & 0x690L) != 0) {

                // read viewModel.isCalling.get() ? !viewModel.connectSuccess.get() : false
                viewModelIsCallingViewModelConnectSuccessFalse = ((viewModelIsCallingGet) ? (viewModelConnectSuccess) : (false));


                // read !viewModel.isCalling.get() ? !viewModel.connectSuccess.get() : false
                viewModelNotCallingViewModelConnectSuccessFalse = ((viewModelNotCalling) ? (viewModelConnectSuccess) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {

            // The banner pages, avatar, nick and price text all come from one adverseInfo read. A
            // null adverseInfo writes nulls, plus a price text built with 0.
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setBannerPhoto(this.banner, viewModelAdverseInfoPrivatePhoto);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, viewModelAdverseInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelAdverseInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelAdverseInfoVideoPriceText);
        }
        // Runs on photo, connectSuccess, view-model or full changes, using the value computed
        // under 0x6a0.
        if ((dirtyFlags & 0x6a0L) != 0) {

            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.banner, viewModelAdverseInfoPrivatePhotoViewModelConnectSuccessFalse);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Writes textMsg into inputEdit, including text that the user typed and the inverse
            // listener stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelTextMsgGet);
        }
        // Runs only under 0x400, so the text watcher carrying inputEditandroidTextAttrChanged is
        // attached on the first pass and after invalidateAll, not on each change.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
        }
        // A new view model alone (0x200) leaves these listeners as they were. A null click clears
        // the listener on all twelve views.
        if ((dirtyFlags & 0x500L) != 0) {

            this.inputLayout.setOnClickListener(click);
            this.inputSend.setOnClickListener(click);
            this.ivBecallAnswer.setOnClickListener(click);
            this.ivBecallClose.setOnClickListener(click);
            this.ivClose.setOnClickListener(click);
            this.ivCloseVideo.setOnClickListener(click);
            this.ivMic.setOnClickListener(click);
            this.ivMini.setOnClickListener(click);
            this.ttSmall.setOnClickListener(click);
            this.tvCamera.setOnClickListener(click);
            this.tvSendGift.setOnClickListener(click);
            this.tvSendMsg.setOnClickListener(click);
        }
        // When connected, llBottom and messageView show. When not connected, ivAvatar,
        // mboundView4, tvNick and tvTip show instead.
        if ((dirtyFlags & 0x680L) != 0) {

            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.ivAvatar, viewModelConnectSuccess);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.llBottom, viewModelConnectSuccessGet);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.mboundView4, viewModelConnectSuccess);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.messageView, viewModelConnectSuccessGet);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.tvNick, viewModelConnectSuccess);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.tvTip, viewModelConnectSuccess);
        }
        // Uses the combined isCalling and connectSuccess values from 0x690, so either field
        // changing re-evaluates all three views.
        if ((dirtyFlags & 0x690L) != 0) {

            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.ivBecallAnswer, viewModelNotCallingViewModelConnectSuccessFalse);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.ivBecallClose, viewModelNotCallingViewModelConnectSuccessFalse);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.ivClose, viewModelIsCallingViewModelConnectSuccessFalse);
        }
        // Applies the mute drawable chosen earlier as ivMic's top drawable.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.ivMic, viewModelMuteViewModelMuteIvMicAndroidDrawableIconRoomCloseMicIvMicAndroidDrawableIconRoomOpenMic);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        // Applies the cameraBofore drawable as tvCamera's top drawable.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvCamera, viewModelCameraBoforeViewModelCameraBoforeTvCameraAndroidDrawableRcVoipCameraBeforeTvCameraAndroidDrawableRcVoipCameraHover);
        }
        // Applies the VISIBLE or INVISIBLE value derived from self.isGirl(). INVISIBLE keeps
        // tvPrice's space in the layout.
        if ((dirtyFlags & 0x602L) != 0) {

            this.tvPrice.setVisibility(viewModelSelfGirlINVISIBLEVISIBLE);
        }
        // Writes the tip string chosen from isCalling.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelIsCallingTipText);
        }
    }
}
