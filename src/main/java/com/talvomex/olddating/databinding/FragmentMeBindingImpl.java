/*
 * Binds a profile ("me") screen layout to a MeVm view model and one shared click listener, using
 * the AndroidX data binding runtime. The constructor collects the inflated views into a 34-slot
 * array and keeps handles to them. It then invalidates everything so that the first pass writes
 * every view. Setters and observable-field callbacks only OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes those bits, reads myInfo and wallet through
 * null checks, derives strings, visibilities and a drawable, and writes only the view groups whose
 * bits were set.
 */
package com.talvomex.olddating.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

/**
 * Each view touched by a binding expression or carrying an id is reached through a field here or
 * in the superclass. All view writes happen in executeBindings, never directly in the setters.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings gets null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, together with the array slot
     * mapBindings should put them in.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With these entries, iv_level lands in slot 32 and iv_charm_level in slot 33, which are
        // the indices the private constructor hands to the superclass as the two level image
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 32);
        sViewsWithIds.put(R.id.iv_charm_level, 33);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Views that carry a binding expression but no id are kept here. The numeric suffix is the
     * index in the bindings array, so mboundView10 is bindings[10] and shows the fans count.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView18;
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree from root and fills an Object array of 34 entries, slots
     * 0 through 33, which the private constructor then casts into typed view references.
     */
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass is the number of observable local field ids this binding
     * tracks. It matches the ids 0 (myInfo) and 1 (wallet) handled in onFieldChange and used in
     * updateRegistration.
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.talvomex.olddating.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            );
        // Bound views carry marker tags that mapBindings uses to find them. Clearing each tag
        // after lookup leaves the view's tag free for other code.
        this.ivAvatar.setTag(null);
        this.llBeatySet.setTag(null);
        this.llIncome.setTag(null);
        this.llLikeMe.setTag(null);
        this.llLookMe.setTag(null);
        this.llMoneySet.setTag(null);
        this.llMyLike.setTag(null);
        this.llRank.setTag(null);
        this.llVerify.setTag(null);
        // Views without an id are assigned here from their array slot before their tag is cleared.
        // The order matches the slot numbers in the field names.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCharge.setTag(null);
        this.tvKf.setTag(null);
        this.tvMineCircle.setTag(null);
        this.tvMineUserInfo.setTag(null);
        this.tvMineVoice.setTag(null);
        this.tvNick.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvReward.setTag(null);
        this.tvSendCircle.setTag(null);
        this.tvSet.setTag(null);
        this.tvSign.setTag(null);
        this.tvVoiceState.setTag(null);
        // Ties this binding object to the root view, so the data binding runtime can find the
        // binding again from the root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before a
        // view model or listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 rather than OR-ing is enough because 0x10 lies inside every mask
        // executeBindings tests (0x1b, 0x19, 0x14 and 0x1a), so every branch runs on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Only schedules a pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers of mDirtyFlags, which may run on another thread than the
        // one asking. Any nonzero bit, including one set only by setClick, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.talvomex.olddating.home.viewmodel.MeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        // Setting bit 0x4 means the next pass only reattaches the listener (mask 0x14). None of
        // the myInfo or wallet views are rewritten for this change.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.talvomex.olddating.home.viewmodel.MeVm ViewModel) {
        // Bit 0x8 lies in both masks 0x19 and 0x1a. Replacing the view model therefore re-reads
        // and re-registers both myInfo and wallet, but leaves the click listeners as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyInfo((androidx.databinding.ObservableField<com.talvomex.core.home.MinePageInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelWallet((androidx.databinding.ObservableField<com.talvomex.core.pay.WalletInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a set() with property id 0, so such a change sets bit 0x1 and only
     * the myInfo-driven views (mask 0x19) are refreshed. Other property ids are ignored.
     */
    private boolean onChangeViewModelMyInfo(androidx.databinding.ObservableField<com.talvomex.core.home.MinePageInfo> ViewModelMyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as myInfo, but bit 0x2 selects only the wallet text (mask 0x1a). A wallet update
     * leaves the profile fields untouched.
     */
    private boolean onChangeViewModelWallet(androidx.databinding.ObservableField<com.talvomex.core.pay.WalletInfo> ViewModelWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside one lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show when viewModel, myInfo or a nested object is
        // null. For example, the counts become "0", the ID text becomes the id string followed by
        // 0, and the drawable becomes sex_m.
        boolean viewModelMyInfoGirl = false;
        int viewModelMyInfoVisitNum = 0;
        java.lang.String viewModelMyInfoUserDesc = null;
        int viewModelMyInfoGender = 0;
        java.lang.String viewModelMyInfoAvatar = null;
        java.lang.String viewModelMyInfoNick = null;
        com.talvomex.core.auth.entity.UserLevelVo viewModelMyInfoUserLevelVo = null;
        com.talvomex.core.pay.WalletInfo viewModelMyInfoUserPurse = null;
        int viewModelMyInfoFollowNum = 0;
        long viewModelMyInfoErbanNo = 0;
        com.talvomex.core.auth.entity.UserInfo.UserTollConfigBean viewModelMyInfoUserTollConfig = null;
        com.talvomex.core.circle.UserAttachInfo viewModelMyInfoPrivateSound = null;
        int viewModelMyInfoFansNum = 0;
        android.graphics.drawable.Drawable viewModelMyInfoGirlTvNickSexFTvNickSexM = null;
        java.lang.String viewModelMyInfoVisitNumJavaLangStringString = null;
        boolean viewModelMyInfoUserDescIsEmpty = false;
        boolean viewModelMyInfoGenderTwo = false;
        java.lang.String viewModelMyInfoFollowNumJavaLangStringString = null;
        java.lang.String viewModelMyInfoErbanNoAndroidStringId = null;
        boolean viewModelMyInfoPrivateSoundNotNull = false;
        java.lang.String viewModelMyInfoFansNumJavaLangStringString = null;
        int viewModelMyInfoUserLevelVoGetWealthLevelSeq = 0;
        int viewModelMyInfoUserLevelVoGetCharmLevelSeq = 0;
        long viewModelMyInfoUserPurseLongDiamondNum = 0;
        int viewModelMyInfoUserTollConfigVoicePrice = 0;
        int viewModelMyInfoUserTollConfigVideoPrice = 0;
        int viewModelMyInfoPrivateSoundViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMyInfoUserLevelVoGetWealthLevelSeqJavaLangStringString = null;
        java.lang.String viewModelMyInfoUserLevelVoGetCharmLevelSeqJavaLangStringString = null;
        java.lang.String viewModelMyInfoUserPurseLongDiamondNumAndroidStringCrystal = null;
        java.lang.String viewModelMyInfoUserTollConfigText = null;
        java.lang.String viewModelMyInfoUserDescIsEmptyViewModelMyInfoUserDesc = null;
        com.talvomex.core.pay.WalletInfo viewModelWalletGet = null;
        long viewModelWalletGetTatolMoney = 0;
        java.lang.String viewModelWalletGetTatolMoneyMboundView18AndroidStringDiamon = null;
        android.view.View.OnClickListener click = mClick;
        com.talvomex.olddating.home.viewmodel.MeVm viewModel = mViewModel;
        androidx.databinding.ObservableField<com.talvomex.core.home.MinePageInfo> viewModelMyInfo = null;
        androidx.databinding.ObservableField<com.talvomex.core.pay.WalletInfo> viewModelWallet = null;
        com.talvomex.core.home.MinePageInfo viewModelMyInfoGet = null;

        // 0x1b combines myInfo, wallet, viewModel and invalidate-all. It gates all reads from the
        // view model; a click-only change skips them.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 is myInfo, viewModel or invalidate-all, the cases in which the current
                // myInfo field or its value may have changed.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read vm.myInfo
                        viewModelMyInfo = viewModel.myInfo;
                    }
                    // Listens to the current myInfo field under local id 0, replacing any field
                    // listened to before. With a null view model, null is passed and nothing is
                    // observed.
                    updateRegistration(0, viewModelMyInfo);

                    if (viewModelMyInfo != null) {
                        // read vm.myInfo.get()
                        viewModelMyInfoGet = viewModelMyInfo.get();
                    }

                    // All profile values come from a single get() snapshot, so one pass never
                    // mixes fields from two different MinePageInfo objects.
                    if (viewModelMyInfoGet != null) {
                        // read vm.myInfo.get().isGirl()
                        viewModelMyInfoGirl = viewModelMyInfoGet.isGirl();
                        // read vm.myInfo.get().visitNum
                        viewModelMyInfoVisitNum = viewModelMyInfoGet.getVisitNum();
                        // read vm.myInfo.get().userDesc
                        viewModelMyInfoUserDesc = viewModelMyInfoGet.getUserDesc();
                        // read vm.myInfo.get().gender
                        viewModelMyInfoGender = viewModelMyInfoGet.getGender();
                        // read vm.myInfo.get().avatar
                        viewModelMyInfoAvatar = viewModelMyInfoGet.getAvatar();
                        // read vm.myInfo.get().nick
                        viewModelMyInfoNick = viewModelMyInfoGet.getNick();
                        // read vm.myInfo.get().userLevelVo
                        viewModelMyInfoUserLevelVo = viewModelMyInfoGet.getUserLevelVo();
                        // read vm.myInfo.get().userPurse
                        viewModelMyInfoUserPurse = viewModelMyInfoGet.getUserPurse();
                        // read vm.myInfo.get().followNum
                        viewModelMyInfoFollowNum = viewModelMyInfoGet.getFollowNum();
                        // read vm.myInfo.get().erbanNo
                        viewModelMyInfoErbanNo = viewModelMyInfoGet.getErbanNo();
                        // read vm.myInfo.get().userTollConfig
                        viewModelMyInfoUserTollConfig = viewModelMyInfoGet.getUserTollConfig();
                        // read vm.myInfo.get().privateSound
                        viewModelMyInfoPrivateSound = viewModelMyInfoGet.getPrivateSound();
                        // read vm.myInfo.get().fansNum
                        viewModelMyInfoFansNum = viewModelMyInfoGet.getFansNum();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelMyInfoGirl) {
                                dirtyFlags |= 0x100L;
                            }
                        else {
                                dirtyFlags |= 0x80L;
                            }
                    }
                        // read vm.myInfo.get().isGirl() ? @drawable/sex_f : @drawable/sex_m
                        viewModelMyInfoGirlTvNickSexFTvNickSexM = viewModelMyInfoGirl ? AppCompatResources.getDrawable(tvNick.getContext(), R.drawable.sex_f) : AppCompatResources.getDrawable(tvNick.getContext(), R.drawable.sex_m);
                        // read String.valueOf(vm.myInfo.get().visitNum)
                        viewModelMyInfoVisitNumJavaLangStringString = String.valueOf(viewModelMyInfoVisitNum);
                    // read TextUtils.isEmpty(vm.myInfo.get().userDesc)
                    viewModelMyInfoUserDescIsEmpty = TextUtils.isEmpty(viewModelMyInfoUserDesc);
                        // read vm.myInfo.get().gender == 2
                    viewModelMyInfoGenderTwo = (viewModelMyInfoGender) == ((2));
                        // read String.valueOf(vm.myInfo.get().followNum)
                        viewModelMyInfoFollowNumJavaLangStringString = String.valueOf(viewModelMyInfoFollowNum);
                        // read mBoundView25.getResources().getString(R.string.id)+vm.myInfo.get().erbanNo
                        viewModelMyInfoErbanNoAndroidStringId = mboundView25.getResources().getString(R.string.id)+viewModelMyInfoErbanNo;


                    // read vm.myInfo.get().privateSound != null
                    viewModelMyInfoPrivateSoundNotNull = (viewModelMyInfoPrivateSound) != (null);
                        // read String.valueOf(vm.myInfo.get().fansNum)
                        viewModelMyInfoFansNumJavaLangStringString = String.valueOf(viewModelMyInfoFansNum);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelMyInfoUserDescIsEmpty) {
                                dirtyFlags |= 0x400L;
                            }
                        else {
                                dirtyFlags |= 0x200L;
                            }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelMyInfoPrivateSoundNotNull) {
                                dirtyFlags |= 0x40L;
                            }
                        else {
                                dirtyFlags |= 0x20L;
                            }
                    }


                        // Without a level object both level numbers stay 0, so the two level texts
                        // read "0".
                        if (viewModelMyInfoUserLevelVo != null) {
                            // read vm.myInfo.get().userLevelVo.getWealthLevelSeq()
                            viewModelMyInfoUserLevelVoGetWealthLevelSeq = viewModelMyInfoUserLevelVo.getWealthLevelSeq();
                            // read vm.myInfo.get().userLevelVo.getCharmLevelSeq()
                            viewModelMyInfoUserLevelVoGetCharmLevelSeq = viewModelMyInfoUserLevelVo.getCharmLevelSeq();
                        }

                        // The crystal text is the number followed by the crystal string. A diamond
                        // count of 250 gives "250" plus that string, and a missing purse gives "0"
                        // plus it.
                        if (viewModelMyInfoUserPurse != null) {
                            // read vm.myInfo.get().userPurse.getLongDiamondNum()
                            viewModelMyInfoUserPurseLongDiamondNum = viewModelMyInfoUserPurse.getLongDiamondNum();
                        }
                        // The price text is built as audio string + voice price + minute + douhao
                        // + video string + video price + minute. With no toll config, both prices
                        // appear as 0.
                        if (viewModelMyInfoUserTollConfig != null) {
                            // read vm.myInfo.get().userTollConfig.getVoicePrice()
                            viewModelMyInfoUserTollConfigVoicePrice = viewModelMyInfoUserTollConfig.getVoicePrice();
                            // read vm.myInfo.get().userTollConfig.getVideoPrice()
                            viewModelMyInfoUserTollConfigVideoPrice = viewModelMyInfoUserTollConfig.getVideoPrice();
                        }
                                // read vm.myInfo.get().privateSound != null ? View.GONE : View.VISIBLE
                                viewModelMyInfoPrivateSoundViewGONEViewVISIBLE = (viewModelMyInfoPrivateSoundNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                                // read String.valueOf(vm.myInfo.get().userLevelVo.getWealthLevelSeq())
                                viewModelMyInfoUserLevelVoGetWealthLevelSeqJavaLangStringString = String.valueOf(viewModelMyInfoUserLevelVoGetWealthLevelSeq);
                                // read String.valueOf(vm.myInfo.get().userLevelVo.getCharmLevelSeq())
                                viewModelMyInfoUserLevelVoGetCharmLevelSeqJavaLangStringString = String.valueOf(viewModelMyInfoUserLevelVoGetCharmLevelSeq);
                                // read vm.myInfo.get().userPurse.getLongDiamondNum() + mBoundView15.getResources().getString(R.string.crystal)
                                viewModelMyInfoUserPurseLongDiamondNumAndroidStringCrystal = viewModelMyInfoUserPurseLongDiamondNum + mboundView15.getResources().getString(R.string.crystal);
                                // read mBoundView27.getResources().getString(R.string.audio)+vm.myInfo.get().userTollConfig.getVoicePrice()
                                viewModelMyInfoUserTollConfigText = mboundView27.getResources().getString(R.string.audio)+viewModelMyInfoUserTollConfigVoicePrice;
                                // ...+mBoundView27.getResources().getString(R.string.minute)
                                viewModelMyInfoUserTollConfigText = viewModelMyInfoUserTollConfigText + mboundView27.getResources().getString(R.string.minute);
                                // ...+mBoundView27.getResources().getString(R.string.douhao)
                                viewModelMyInfoUserTollConfigText = viewModelMyInfoUserTollConfigText + mboundView27.getResources().getString(R.string.douhao);
                                // ...+mBoundView27.getResources().getString(R.string.video)+vm.myInfo.get().userTollConfig.getVideoPrice()
                                viewModelMyInfoUserTollConfigText = viewModelMyInfoUserTollConfigText + mboundView27.getResources().getString(R.string.video)+viewModelMyInfoUserTollConfigVideoPrice;
                                // ...+mBoundView27.getResources().getString(R.string.minute)
                                viewModelMyInfoUserTollConfigText = viewModelMyInfoUserTollConfigText + mboundView27.getResources().getString(R.string.minute);
                    }
                    // 0x1a is wallet, viewModel or invalidate-all. The wallet field is read and
                    // observed on its own, independently of myInfo.
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read vm.wallet
                            viewModelWallet = viewModel.wallet;
                        }
                        // Registers the wallet field under local id 1, which is the id that
                        // onFieldChange routes to the wallet handler.
                        updateRegistration(1, viewModelWallet);

                        if (viewModelWallet != null) {
                            // read vm.wallet.get()
                            viewModelWalletGet = viewModelWallet.get();
                        }
                        // A missing wallet or value leaves the total at 0. A total of 120 yields
                        // "120" followed by the diamon string.
                        if (viewModelWalletGet != null) {
                            // read vm.wallet.get().tatolMoney
                            viewModelWalletGetTatolMoney = viewModelWalletGet.getTatolMoney();
                        }
                        // read vm.wallet.get().tatolMoney+mBoundView18.getResources().getString(R.string.diamon)
                        viewModelWalletGetTatolMoneyMboundView18AndroidStringDiamon = viewModelWalletGetTatolMoney+mboundView18.getResources().getString(R.string.diamon);
                    }
                }
        // When userDesc is null or "", TextUtils.isEmpty is true and tvSign shows the desc_empty
        // string instead of the description.
        if ((dirtyFlags & 0x19L) != 0) {
                                // read TextUtils.isEmpty(vm.myInfo.get().userDesc) ? tvSign.getResources().getString(R.string.desc_empty) : vm.myInfo.get().userDesc
                                viewModelMyInfoUserDescIsEmptyViewModelMyInfoUserDesc = viewModelMyInfoUserDescIsEmpty ? tvSign.getResources().getString(R.string.desc_empty) : viewModelMyInfoUserDesc;
        }
        // Every myInfo-derived view is written in this block, even if only some values changed.
        // The gender == 2 result is handed to ViewAdapter.setVisible for five groups: llBeatySet,
        // llIncome, llMoneySet, llRank and mboundView21.
        if ((dirtyFlags & 0x19L) != 0) {
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, viewModelMyInfoAvatar);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.llBeatySet, viewModelMyInfoGenderTwo);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.llIncome, viewModelMyInfoGenderTwo);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.llMoneySet, viewModelMyInfoGenderTwo);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.llRank, viewModelMyInfoGenderTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMyInfoFansNumJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMyInfoVisitNumJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMyInfoUserPurseLongDiamondNumAndroidStringCrystal);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.mboundView21, viewModelMyInfoGenderTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelMyInfoErbanNoAndroidStringId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelMyInfoUserTollConfigText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMyInfoUserLevelVoGetWealthLevelSeqJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMyInfoUserLevelVoGetCharmLevelSeqJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMyInfoFollowNumJavaLangStringString);
            // The sex_f or sex_m drawable is chosen from isGirl(), not from the gender number, so
            // it is driven by a different field than the visibility calls above.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvNick, viewModelMyInfoGirlTvNickSexFTvNickSexM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelMyInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, viewModelMyInfoUserDescIsEmptyViewModelMyInfoUserDesc);
            // The voice-state label is GONE when privateSound is present and VISIBLE when it is
            // null.
            this.tvVoiceState.setVisibility(viewModelMyInfoPrivateSoundViewGONEViewVISIBLE);
        }
        // 0x14 is click or invalidate-all. All 18 views here share the one listener, which
        // receives the clicked View; a null listener detaches clicks from all of them.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivAvatar.setOnClickListener(click);
            this.llBeatySet.setOnClickListener(click);
            this.llIncome.setOnClickListener(click);
            this.llLikeMe.setOnClickListener(click);
            this.llLookMe.setOnClickListener(click);
            this.llMoneySet.setOnClickListener(click);
            this.llMyLike.setOnClickListener(click);
            this.llRank.setOnClickListener(click);
            this.llVerify.setOnClickListener(click);
            this.tvCharge.setOnClickListener(click);
            this.tvKf.setOnClickListener(click);
            this.tvMineCircle.setOnClickListener(click);
            this.tvMineUserInfo.setOnClickListener(click);
            this.tvMineVoice.setOnClickListener(click);
            this.tvRefresh.setOnClickListener(click);
            this.tvReward.setOnClickListener(click);
            this.tvSendCircle.setOnClickListener(click);
            this.tvSet.setOnClickListener(click);
        }
        // Only the wallet total view depends on bits 0x2 and 0x8 through this mask. It is written
        // separately from the myInfo views.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelWalletGetTatolMoneyMboundView18AndroidStringDiamon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myInfo
        flag 1 (0x2L): viewModel.wallet
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
