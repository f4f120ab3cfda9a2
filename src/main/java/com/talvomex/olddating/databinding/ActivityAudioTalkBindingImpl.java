/*
 * Binds the audio-talk screen's views to an AudioVm and a single click listener, redrawing only
 * the views whose inputs changed. The constructor maps the inflated layout into a bindings array,
 * hands the typed views to the superclass and marks everything dirty with invalidateAll. Each
 * input has its own bit in mDirtyFlags: bits 0x1 through 0x80 are the eight observables read from
 * the view model (local field ids 0 to 7), 0x100 is the click listener, 0x200 is the view model
 * itself and 0x400 forces a full rebind. The setters and onFieldChange only set bits and request a
 * rebind. executeBindings then takes and clears the bits under the object lock, reads the view
 * model, re-registers its observables and pushes values into the views.
 */
package com.talvomex.olddating.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.talvomex.olddating.R;
import com.talvomex.olddating.common.bindadapter.ViewAdapter;

/**
 * Holds the two views the superclass does not expose, the root ConstraintLayout and layoutMatch,
 * next to the shared dirty-bit state that every setter, change callback and executeBindings reads
 * or writes while holding this object's lock.
 */
public class ActivityAudioTalkBindingImpl extends ActivityAudioTalkBinding  {

    /**
     * No included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to fixed slots (16, 17, 18) of the 19-entry bindings array; mapBindings
     * fills the other slots itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_yanchi, tv_diubao and recycler_view are never bound to data, so they appear only here
        // and in the superclass call, with no setTag or update code.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_yanchi, 16);
        sViewsWithIds.put(R.id.tv_diubao, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Found at slot 14; only its visibility is bound, driven by isMatch.
     */
    @NonNull
    private final android.widget.LinearLayout layoutMatch;

    /**
     * Public entry: builds the 19-slot array of views for root, slots 0 to 18, and passes it to
     * the private constructor.
     */
    public ActivityAudioTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must cover the highest slot index used below, 18; a smaller size would leave the
        // later casts out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. Slot 0 is the root layout, slot 14 is layoutMatch,
     * and the rest go to the superclass fields in the order its constructor declares.
     */
    private ActivityAudioTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields the superclass tracks, matching
        // onFieldChange cases 0 to 7 and the updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 8
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (com.talvomex.olddating.common.widget.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag each bound view held while the bindings were mapped; slots 16 to 18 were
        // found by id and are left alone.
        this.banner.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBecallAnswer.setTag(null);
        this.ivBecallClose.setTag(null);
        this.ivClose.setTag(null);
        this.ivMatchClose.setTag(null);
        this.ivMic.setTag(null);
        this.ivMini.setTag(null);
        this.ivSpeaker.setTag(null);
        // The root and layoutMatch are assigned here because they are fields of this class, not of
        // the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutMatch = (android.widget.LinearLayout) bindings[14];
        this.layoutMatch.setTag(null);
        this.tvFreeTip.setTag(null);
        this.tvNick.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvTip.setTag(null);
        // Links root to this binding so it can be found from the view later; this must come after
        // all fields are set.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400 alone; every block in executeBindings tests a mask that
     * includes 0x400, so all of them run on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Also overwrites the all-ones start value of mDirtyFlags that the field holds before the
        // constructor calls this method.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings; setting the bit alone would not redraw anything.
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The bits are cleared only at the start of executeBindings,
     * so this stays true until a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework. Id 2 routes to setClick and id 11 to
     * setViewModel, the same ids those setters pass to notifyPropertyChanged. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type makes the cast throw ClassCastException rather than return
        // false.
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.talvomex.olddating.business.avroom.viewmodel.AudioVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing null is allowed; the next pass then passes null to setOnClickListener on all seven
     * clickable views.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x100 is tested only by mask 0x500, so a new listener rewires clicks and leaves
            // other views untouched.
            mDirtyFlags |= 0x100L;
        }
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * A new view model, or null, sets bit 0x200. Every data mask in executeBindings (0x6xx)
     * contains it, so all observables are read again and re-registered. With null, each observable
     * reads as null and its registration is dropped.
     */
    @Override
    public void setViewModel(@Nullable com.talvomex.olddating.business.avroom.viewmodel.AudioVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration (0 speaker, 1 self, 2 time, 3 isMatch, 4 isCalling, 5 adverseInfo, 6
     * mute, 7 connectSuccess), and the result reports whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the type that slot was registered with, so the slot numbers
        // here must match those in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeaker((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelf((androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMatch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAdverseInfo((androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo>) object, fieldId);
            case 6 :
                return onChangeViewModelMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelConnectSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot asks for no rebind.
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1; any other fieldId returns false with no
     * bit set. The seven handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelSpeaker(androidx.databinding.ObservableBoolean ViewModelSpeaker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x2, which reruns the self-based visibility of tvFreeTip and tvPrice.
     */
    private boolean onChangeViewModelSelf(androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> ViewModelSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x4, which refreshes only the text of tvTime.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x8, which drives only layoutMatch visibility.
     */
    private boolean onChangeViewModelIsMatch(androidx.databinding.ObservableBoolean ViewModelIsMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x10. Mask 0x690 groups it with connectSuccess, so the two states are
     * always recomputed together.
     */
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableBoolean ViewModelIsCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x20, which refreshes the banner, avatar, nick and price text.
     */
    private boolean onChangeViewModelAdverseInfo(androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> ViewModelAdverseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x40, which refreshes only the ivMic drawable.
     */
    private boolean onChangeViewModelMute(androidx.databinding.ObservableBoolean ViewModelMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x80, which is in both mask 0x690 (call controls and tip text) and mask
     * 0x680 (visibility of mic, speaker and time).
     */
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
     * Works in two phases. It first computes values for each dirty group, and for conditional
     * expressions it sets extra bits above 0x400 in the local copy only, so a branch's value is
     * read only when that branch is taken. It then applies values to the views, one block per
     * mask.
     */
    @Override
    protected void executeBindings() {
        // The bits above 0x400 added later exist only in this local variable and are never written
        // back to mDirtyFlags.
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so a setter running concurrently cannot change them halfway
        // through the pass.
        android.view.View.OnClickListener click = mClick;
        com.talvomex.olddating.business.avroom.viewmodel.AudioVm viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelSpeaker = null;
        boolean ViewModelSpeakerGet = false;
        Drawable ViewModelSpeakerGetDrawable = null;
        androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> ViewModelSelf = null;
        com.talvomex.core.auth.entity.UserInfo selfGet = null;
        boolean selfGetIsGirl = false;
        boolean isGirlSelffalse = false;
        boolean selfGetChargeFlag = false;
        boolean chargeFlagFalse = false;
        boolean freeTipVisible = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTime = null;
        java.lang.String ViewModelTimeGet = null;
        androidx.databinding.ObservableBoolean ViewModelIsMatch = null;
        boolean ViewModelIsMatchGet = false;
        androidx.databinding.ObservableBoolean ViewModelIsCalling = null;
        boolean ViewModelIsCallingGet = false;
        boolean isCallingGetFalse = false;
        androidx.databinding.ObservableBoolean ViewModelConnectSuccess = null;
        boolean ViewModelConnectSuccessGet = false;
        boolean ViewModelConnectSuccessGetFalse = false;
        boolean isCallingGetViewModelConnectSuccessGet = false;
        int ivCloseVisibility = 0;
        boolean ivBecallVISIBLE = false;
        java.lang.String tvTipCallingText = null;
        java.lang.String tvTipText = null;
        androidx.databinding.ObservableField<com.talvomex.core.auth.entity.UserInfo> ViewModelAdverseInfo = null;
        com.talvomex.core.auth.entity.UserInfo ViewModelAdverseInfoGet = null;
        java.lang.String ViewModelAdverseInfoGetNick = null;
        java.util.List<com.talvomex.core.circle.UserPhoto> adverseInfoGetPrivatePhoto = null;
        java.lang.String ViewModelAdverseInfoGetAvatar = null;
        com.talvomex.core.auth.entity.UserInfo.UserTollConfigBean adverseInfoGetUserTollConfig = null;
        boolean privatePhotoEmpty = false;
        boolean privatePhotoNotEmpty = false;
        boolean tollConfigNotNull = false;
        int tollConfigVoicePrice = 0;
        java.lang.String tvPriceResourcesGetString = null;
        androidx.databinding.ObservableBoolean ViewModelMute = null;
        boolean ViewModelMuteGet = false;
        Drawable ViewModelMuteGetDrawable = null;


        // 0x6ff is the union of all observable bits with 0x200 and 0x400. A pass caused only by
        // setClick (0x100) skips all data reads.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Mask 0x601 is speaker, view model or full rebind. The same pattern of null-checked
            // read, registration and get() repeats for each observable below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speaker
                        ViewModelSpeaker = viewModel.getSpeaker();
                    }
                    // Registers slot 0 so later changes call onFieldChange; if the view model is
                    // null, ViewModelSpeaker is null and the old registration is removed.
                    updateRegistration(0, ViewModelSpeaker);


                    if (ViewModelSpeaker != null) {
                        // read viewModel.speaker.get()
                        ViewModelSpeakerGet = ViewModelSpeaker.get();
                    }
                // The branch bits 0x100000 and 0x80000 are set here, but no later test in this
                // method reads them.
                if((dirtyFlags & 0x601L) != 0) {
                    if(ViewModelSpeakerGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.speaker.get() ? @drawable/rc_voip_handfree_hover : @drawable/public_address_close
                    ViewModelSpeakerGetDrawable = AppCompatResources.getDrawable(ivSpeaker.getContext(), (ViewModelSpeakerGet) ? R.drawable.rc_voip_handfree_hover : R.drawable.public_address_close);
            }
            // A null view model or a null self value leaves selfGetIsGirl false, so
            // isGirlSelffalse becomes true and the non-girl branch is taken.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        ViewModelSelf = viewModel.getSelf();
                    }
                    updateRegistration(1, ViewModelSelf);


                    if (ViewModelSelf != null) {
                        // read viewModel.self.get()
                        selfGet = ViewModelSelf.get();
                    }


                    if (selfGet != null) {
                        // read viewModel.self.get().isGirl()
                        selfGetIsGirl = selfGet.isGirl();
                    }


                    // read !(viewModel.self.get().isGirl())
                    isGirlSelffalse = !(selfGetIsGirl);
                // Bit 0x10000 means "not girl" and lets the block guarded by 0x10000 read
                // isChargeFlag, which is needed only in that case.
                if((dirtyFlags & 0x602L) != 0) {
                    if(isGirlSelffalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // A null view model or a null time leaves the text null, which the setText adapter
            // receives as it is.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        ViewModelTime = viewModel.getTime();
                    }
                    updateRegistration(2, ViewModelTime);


                    if (ViewModelTime != null) {
                        // read viewModel.time.get()
                        ViewModelTimeGet = ViewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMatch
                        ViewModelIsMatch = viewModel.getIsMatch();
                    }
                    updateRegistration(3, ViewModelIsMatch);


                    if (ViewModelIsMatch != null) {
                        // read viewModel.isMatch.get()
                        ViewModelIsMatchGet = ViewModelIsMatch.get();
                    }
            }
            // isCalling and connectSuccess are read together because tvTip, ivClose and the answer
            // and close buttons each depend on both.
            if ((dirtyFlags & 0x690L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling
                        ViewModelIsCalling = viewModel.getIsCalling();
                        // read viewModel.connectSuccess
                        ViewModelConnectSuccess = viewModel.getConnectSuccess();
                    }
                    // Slots 4 and 7 are registered together; a change to either one sets a bit
                    // inside 0x690.
                    updateRegistration(4, ViewModelIsCalling);
                    updateRegistration(7, ViewModelConnectSuccess);


                    if (ViewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        ViewModelIsCallingGet = ViewModelIsCalling.get();
                    }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(ViewModelIsCallingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Bits 0x400000 and 0x200000 are set here, but no later test in this method reads
                // them.
                if((dirtyFlags & 0x690L) != 0) {
                    if(ViewModelIsCallingGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    if (ViewModelConnectSuccess != null) {
                        // read viewModel.connectSuccess.get()
                        ViewModelConnectSuccessGet = ViewModelConnectSuccess.get();
                    }
                // Bit 0x800000 (connectSuccess false) makes the block guarded by 0x800000 pick
                // between the calling and invite strings; when connectSuccess is true, tvTip shows
                // audio_talking and that lookup is skipped.
                if((dirtyFlags & 0x690L) != 0) {
                    if(ViewModelConnectSuccessGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read !(viewModel.isCalling.get())
                    isCallingGetFalse = !(ViewModelIsCallingGet);
                // Bit 0x40000 (not calling) makes the block guarded by 0x40000 compute
                // !connectSuccess. Otherwise that value stays false, so the answer and close
                // buttons are hidden.
                if((dirtyFlags & 0x690L) != 0) {
                    if(isCallingGetFalse) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // A null adverseInfo leaves the photo list, avatar and nick null and the toll config
            // null, so the price falls back to 0.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adverseInfo
                        ViewModelAdverseInfo = viewModel.getAdverseInfo();
                    }
                    updateRegistration(5, ViewModelAdverseInfo);


                    if (ViewModelAdverseInfo != null) {
                        // read viewModel.adverseInfo.get()
                        ViewModelAdverseInfoGet = ViewModelAdverseInfo.get();
                    }


                    // All four fields come from the same UserInfo snapshot, so the banner, avatar,
                    // nick and price stay consistent within a pass.
                    if (ViewModelAdverseInfoGet != null) {
                        // read viewModel.adverseInfo.get().getNick()
                        ViewModelAdverseInfoGetNick = ViewModelAdverseInfoGet.getNick();
                        // read viewModel.adverseInfo.get().getPrivatePhoto()
                        adverseInfoGetPrivatePhoto = ViewModelAdverseInfoGet.getPrivatePhoto();
                        // read viewModel.adverseInfo.get().getAvatar()
                        ViewModelAdverseInfoGetAvatar = ViewModelAdverseInfoGet.getAvatar();
                        // read viewModel.adverseInfo.get().getUserTollConfig()
                        adverseInfoGetUserTollConfig = ViewModelAdverseInfoGet.getUserTollConfig();
                    }


                    // read ListUtils.isListEmpty(viewModel.adverseInfo.get().getPrivatePhoto())
                    privatePhotoEmpty = com.bravatro.xchat_android_library.utils.ListUtils.isListEmpty(adverseInfoGetPrivatePhoto);


                    // read viewModel.adverseInfo.get().getUserTollConfig() != null
                    tollConfigNotNull = (adverseInfoGetUserTollConfig) != (null);


                    // read viewModel.adverseInfo.get().getUserTollConfig() != null ? viewModel.adverseInfo.get().getUserTollConfig().getVoicePrice() : 0
                    tollConfigVoicePrice = tollConfigNotNull ? adverseInfoGetUserTollConfig.getVoicePrice() : 0;


                    // read !ListUtils.isListEmpty(viewModel.adverseInfo.get().getPrivatePhoto())
                    privatePhotoNotEmpty = !privatePhotoEmpty;


                    // read @string/audio_suiliao + voice price
                    tvPriceResourcesGetString = tvPrice.getResources().getString(R.string.audio_suiliao) + tollConfigVoicePrice;


                    // read @string/audio_suiliao + voice price + @string/minute
                    tvPriceResourcesGetString = tvPriceResourcesGetString + tvPrice.getResources().getString(R.string.minute);
            }
            // A null view model leaves ViewModelMuteGet false, so ivMic gets ic_mic_open.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mute
                        ViewModelMute = viewModel.getMute();
                    }
                    updateRegistration(6, ViewModelMute);


                    if (ViewModelMute != null) {
                        // read viewModel.mute.get()
                        ViewModelMuteGet = ViewModelMute.get();
                    }
                // Bits 0x4000000 and 0x2000000 are set here, but no later test in this method
                // reads them.
                if((dirtyFlags & 0x640L) != 0) {
                    if(ViewModelMuteGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.mute.get() ? @drawable/ic_mic_close : @drawable/ic_mic_open
                    ViewModelMuteGetDrawable = AppCompatResources.getDrawable(ivMic.getContext(), (ViewModelMuteGet) ? R.drawable.ic_mic_close : R.drawable.ic_mic_open);
            }
        }
        // Runs only when bit 0x10000 was set above, that is, when self is not a girl. A null self
        // gives chargeFlagFalse true.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (selfGet != null) {
                    // read viewModel.self.get().isChargeFlag()
                    selfGetChargeFlag = selfGet.isChargeFlag();
                }


                // read !(viewModel.self.get().isChargeFlag())
                chargeFlagFalse = !(selfGetChargeFlag);
        }
        // Example: with isCalling false and connectSuccess false, bit 0x40000 is set and this
        // yields true, so both answer and close buttons become visible.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read !(viewModel.connectSuccess.get())
                ViewModelConnectSuccessGetFalse = !(ViewModelConnectSuccessGet);
        }
        // Example: with connectSuccess false and isCalling true, tvTip later shows audio_calling;
        // with both false it shows invite_audio.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read viewModel.isCalling.get() ? @string/audio_calling : @string/invite_audio
                tvTipCallingText = tvTip.getResources().getString((ViewModelIsCallingGet) ? R.string.audio_calling : R.string.invite_audio);
        }
        // ivClose is visible when either a call is being placed or the call is connected. Example:
        // isCalling false and connectSuccess true gives VISIBLE; both false gives INVISIBLE.
        if ((dirtyFlags & 0x690L) != 0) {

                // read viewModel.isCalling.get() ? true : viewModel.connectSuccess.get()
                isCallingGetViewModelConnectSuccessGet = (ViewModelIsCallingGet) ? (true) : (ViewModelConnectSuccessGet);
            // Bits 0x1000 and 0x800 are set here, but no later test in this method reads them.
            if((dirtyFlags & 0x690L) != 0) {
                if(isCallingGetViewModelConnectSuccessGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (viewModel.isCalling.get() ? true : viewModel.connectSuccess.get()) ? View.VISIBLE : View.INVISIBLE
                ivCloseVisibility = ((isCallingGetViewModelConnectSuccessGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // tvFreeTip shows only when self is not a girl and isChargeFlag is false; for a girl it is
        // always hidden.
        if ((dirtyFlags & 0x602L) != 0) {

                // read (!(viewModel.self.get().isGirl())) ? (!(viewModel.self.get().isChargeFlag())) : (false)
                freeTipVisible = (isGirlSelffalse) ? (chargeFlagFalse) : (false);
        }
        // Both values rely on the lazily computed branch values above. When the guarding bit was
        // not set, the unused value keeps its default of false or null, and the ternaries never
        // select it.
        if ((dirtyFlags & 0x690L) != 0) {

                // read (!(viewModel.isCalling.get())) ? (!(viewModel.connectSuccess.get())) : (false)
                ivBecallVISIBLE = (isCallingGetFalse) ? (ViewModelConnectSuccessGetFalse) : (false);


                // read viewModel.connectSuccess.get() ? @string/audio_talking : viewModel.isCalling.get() ? @string/audio_calling : @string/invite_audio
                tvTipText = ((ViewModelConnectSuccessGet) ? (tvTip.getResources().getString(R.string.audio_talking)) : (tvTipCallingText));
        }
        // Applies everything derived from adverseInfo. The banner is shown only when the private
        // photo list is not empty by ListUtils, and it still receives the list, which may be null
        // or empty.
        if ((dirtyFlags & 0x620L) != 0) {

            // Visibility is set before the photos; both calls go through the project's
            // ViewAdapter.
            ViewAdapter.setVisible(this.banner, privatePhotoNotEmpty);
            ViewAdapter.setBannerPhoto(this.banner, adverseInfoGetPrivatePhoto);
            ViewAdapter.setAvatarUrl(this.ivAvatar, ViewModelAdverseInfoGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, ViewModelAdverseInfoGetNick);
            // Example: a voice price of 20 gives the audio_suiliao string, then "20", then the
            // minute string, joined with no separators.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceResourcesGetString);
        }
        // Applies the call-state outputs; the answer and close buttons always share one
        // visibility.
        if ((dirtyFlags & 0x690L) != 0) {

            ViewAdapter.setVisible(this.ivBecallAnswer, ivBecallVISIBLE);
            ViewAdapter.setVisible(this.ivBecallClose, ivBecallVISIBLE);
            // INVISIBLE, not GONE, so ivClose keeps its space in the layout while hidden.
            this.ivClose.setVisibility(ivCloseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tvTipText);
        }
        // 0x500 is click or full rebind. All seven clickable views share one listener, which has
        // to tell them apart by the view it receives.
        if ((dirtyFlags & 0x500L) != 0) {

            this.ivBecallAnswer.setOnClickListener(click);
            this.ivBecallClose.setOnClickListener(click);
            this.ivClose.setOnClickListener(click);
            this.ivMatchClose.setOnClickListener(click);
            this.ivMic.setOnClickListener(click);
            this.ivMini.setOnClickListener(click);
            this.ivSpeaker.setOnClickListener(click);
        }
        // The mic, speaker and time views are shown only once connectSuccess is true. A null view
        // model or null observable counts as false and hides them.
        if ((dirtyFlags & 0x680L) != 0) {

            ViewAdapter.setVisible(this.ivMic, ViewModelConnectSuccessGet);
            ViewAdapter.setVisible(this.ivSpeaker, ViewModelConnectSuccessGet);
            ViewAdapter.setVisible(this.tvTime, ViewModelConnectSuccessGet);
        }
        // Drawable chosen by mute: ic_mic_close when muted, ic_mic_open otherwise.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMic, ViewModelMuteGetDrawable);
        }
        // Drawable chosen by speaker: rc_voip_handfree_hover when on, public_address_close
        // otherwise.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSpeaker, ViewModelSpeakerGetDrawable);
        }
        // layoutMatch follows isMatch directly; null input hides it.
        if ((dirtyFlags & 0x608L) != 0) {

            ViewAdapter.setVisible(this.layoutMatch, ViewModelIsMatchGet);
        }
        // tvPrice is shown to any user who is not a girl, including when self is null, while
        // tvFreeTip also requires isChargeFlag to be false.
        if ((dirtyFlags & 0x602L) != 0) {

            ViewAdapter.setVisible(this.tvFreeTip, freeTipVisible);
            ViewAdapter.setVisible(this.tvPrice, isGirlSelffalse);
        }
        // Only the time text is bound here; tvTime's visibility comes from connectSuccess in the
        // 0x680 block.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ViewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
