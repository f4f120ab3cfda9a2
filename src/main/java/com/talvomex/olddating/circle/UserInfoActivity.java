/*
 * Shows another user's profile page and lets the viewer like them, message them, start paid voice
 * or video calls, block them or report them. init reads the target id, creates the audio player,
 * wires the views, then asks the view model for the user's detail and their first page of posts.
 * The detail callback fills the header: photo banner, tags, levels, guard ranking and the voice
 * intro, which plays on its own. The detail is kept in mUserDetail, which the like, call, video
 * and settings handlers read, so they do nothing, or skip that handler, until it has loaded.
 */
package com.talvomex.olddating.circle;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talvomex.core.Constants;
import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.auth.entity.UserLevelVo;
import com.talvomex.core.base.VmProviders;
import com.talvomex.core.circle.MeCircleBean;
import com.talvomex.core.circle.UserAttachInfo;
import com.talvomex.core.circle.UserDetail;
import com.talvomex.core.circle.UserPhoto;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.core.utils.net.RxHelper;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseEmptyView;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.business.avroom.activity.VideoTalkActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.talvomex.olddating.circle.adapter.UserInfoBannerAdapter;
import com.talvomex.olddating.circle.adapter.UserInfoCircleAdapter;
import com.talvomex.olddating.circle.dialog.UserInfoSettingDialog;
import com.talvomex.olddating.circle.viewmodel.UserInfoActivityVM;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.common.widget.CircleImageView;
import com.talvomex.olddating.common.widget.exoplayer.ExoMediaPlayer;
import com.talvomex.olddating.common.widget.exoplayer.OnPlayerStateListener;
import com.talvomex.olddating.databinding.ActivityMineuserinfoBinding;
import com.talvomex.olddating.home.viewmodel.AttentionModel;
import com.talvomex.olddating.im.NimFriendModel;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.talvomex.olddating.im.viewmodel.NimP2pVm;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.file.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout resource comes from this annotation, and the binding type parameter gives typed
 * access to its views through mBinding.
 */
@ActLayoutRes(R.layout.activity_mineuserinfo)
public class UserInfoActivity extends BaseVmActivity<ActivityMineuserinfoBinding, UserInfoActivityVM> {

    /**
     * Id of the profile owner, read from the "targetId" intent extra; 0 if the extra is absent.
     */
    private long targetId;
    /**
     * Photo URLs in banner order, rebuilt on each initBanner call so that a banner page index maps
     * straight to the preview list.
     */
    private ArrayList<String> photoList;
    /**
     * Adapter for the short post list under the header; it also holds the empty view and the
     * "more" footer.
     */
    private UserInfoCircleAdapter userInfoCircleAdapter;
    /**
     * Page number sent with the post request; only page 1 is ever requested here, because the full
     * list opens in MoreCirCleActivity.
     */
    private int page = 1;
    /**
     * Last loaded profile detail; stays null until getUserDetail's callback runs, and each click
     * handler that needs it checks for that first.
     */
    private UserDetail mUserDetail;
    /**
     * Plays the user's voice intro; created in init and released in onDestroy.
     */
    private ExoMediaPlayer mPlayer;
    /**
     * Set holding the latest expand animation; startAnim refuses to start while it is running.
     */
    private AnimatorSet animatorSet;
    /**
     * Kept as a field so startAnim can see whether a collapse is still running, because collapse
     * reverses the single animators and not the set.
     */
    private ObjectAnimator ivVideoAnimator;

    /**
     * Opens this screen for the given user id, passed as the "targetId" long extra that init reads
     * back.
     */
    public static void start(Context context, long targetId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("targetId", targetId);
        context.startActivity(intent);
    }

    @Override
    protected UserInfoActivityVM creatModel() {
        return VmProviders.of(this).get(UserInfoActivityVM.class);
    }

    @Override
    protected void init() {
        targetId = getIntent().getLongExtra("targetId", 0);
        // The player must exist before initData runs, since the detail callback calls
        // setDataSourcePath and play on mPlayer.
        initAudioPlayer(this);
        initView();
        initData();
    }

    /**
     * Releasing the player here stops the voice intro and frees its resources once the page is
     * gone; the null check covers a destroy that comes before init has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    /**
     * Sets up the post list with a vertical layout, an empty-state view and the header click
     * targets, all handled in onClick.
     */
    private void initView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        userInfoCircleAdapter = new UserInfoCircleAdapter(R.layout.item_rv_mine_userinfo);
        mBinding.rvList.setAdapter(userInfoCircleAdapter);
        // Binding the adapter to the RecyclerView lets it manage the empty view and footer views
        // set below.
        userInfoCircleAdapter.bindToRecyclerView(mBinding.rvList);
        BaseEmptyView baseEmptyView = new BaseEmptyView(this);
        baseEmptyView.setTipText("暂无动态信息");
        userInfoCircleAdapter.setEmptyView(baseEmptyView);
        // These header views route their clicks to this activity's onClick, which switches on the
        // view id.
        mBinding.headView.llLike.setOnClickListener(this);
        mBinding.headView.simpleAudioBar.setOnClickListener(this);
        mBinding.headView.ivShTa.setOnClickListener(this);
        mBinding.headView.ivGuardAvater.setOnClickListener(this);
        mBinding.headView.clGuardList.setOnClickListener(this);
    }

    /**
     * Starts the detail and post requests side by side; each fills its own part of the screen when
     * it returns.
     */
    private void initData() {
        getUserDetail();
        getCircleList();
        // Records that the current user visited this profile; the result is not used, so subscribe
        // takes no callback.
        UserModel.get().visitUser(AuthModel.get().getCurrentUid(), targetId)
                .subscribe();

        // Runs at once and does not wait for the detail, since it needs only targetId and the
        // local block list.
        showCancelBlackDialog();
    }

    /**
     * If the viewed user is on the local block list, asks whether to unblock them; an empty or
     * missing list shows nothing.
     */
    private void showCancelBlackDialog() {
        List<String> accountList = NimFriendModel.get().getMyBlackListAccount();
        if (!ListUtils.isListEmpty(accountList)) {
            // Block list entries are strings, so the id is compared as text, e.g. targetId 10086
            // matches "10086".
            if (accountList.contains(targetId + "")) {
                new CommonDialog(this).setDes("对方已被你拉黑，无法给你发消息,是否确认取消拉黑？")
                        .setOkText("确定")
                        .setCancelText("取消")
                        .setClickListener(new CommonDialog.ClickListener() {
                            @Override
                            public void ok(CommonDialog dialog) {
                                NimP2pVm.get().removeToBlackList(targetId + "");
                            }

                            @Override
                            public void cancel(CommonDialog dialog) {

                            }
                        }).show();
            }
        }
    }

    /**
     * Loads up to 3 posts for the header list and adds a "more" footer when the page is full.
     */
    private void getCircleList() {
        // Arguments are page, page size 3 and the user id; RxHelper moves the result to the main
        // thread before the lambda touches views.
        getViewModel().getCircleList(page, 3, targetId)
                .compose(RxHelper.singleMainResult())
                .subscribe(meCircleBeans -> {
                    // setNewData replaces any earlier list, so a repeat call does not add
                    // duplicate rows.
                    userInfoCircleAdapter.setNewData(meCircleBeans);
                    List<MeCircleBean> beans = userInfoCircleAdapter.getData();
                    if (!ListUtils.isListEmpty(beans)) {
                        // A full page hints there may be more: with 3 posts returned the footer is
                        // added, with 2 it is not. Removing old footers first keeps a repeat call
                        // from stacking two.
                        if (beans.size() >= 3) {
                            userInfoCircleAdapter.removeAllFooterView();
                            View footView = LayoutInflater.from(this).inflate(R.layout.footview_user_info, null, false);
                            // The nick is read from the header at click time, so it is empty if
                            // the detail has not loaded yet.
                            footView.setOnClickListener(v -> {
                                MoreCirCleActivity.start(this, targetId,
                                        mBinding.headView.tvName.getText().toString());
                            });
                            userInfoCircleAdapter.addFooterView(footView);
                        }
                    }
                });
    }


    /**
     * Fetches the profile detail, stores it in mUserDetail and fills every header view from it; a
     * null result leaves the header untouched.
     */
    private void getUserDetail() {
        getViewModel().getUserDetail(targetId).subscribe(userDetail -> {
            if (userDetail != null) {
                mUserDetail = userDetail;
                String nick = userDetail.getNick();
                long erbanNo = userDetail.getErbanNo();

                String userDesc = userDetail.getUserDesc();

                List<UserPhoto> privatePhoto = userDetail.getPrivatePhoto();
                String age = userDetail.getAge() + "";
                String income = userDetail.getIncome();
                String height = userDetail.getHeight();
                String maritalStatus = userDetail.getMaritalStatus();
                String education = userDetail.getEducation();
                // An isLike of 0 means not liked; any other value is treated as liked.
                if (userDetail.getIsLike() == 0) {
                    setLikeViewState(false);
                } else {
                    setLikeViewState(true);
                }
                // With no private photos the banner still gets one page, built from the avatar
                // URL.
                if (ListUtils.isListEmpty(privatePhoto)) {
                    privatePhoto = new ArrayList<>();
                    UserPhoto userPhoto = new UserPhoto();
                    userPhoto.setPhotoUrl(userDetail.getAvatar());
                    privatePhoto.add(userPhoto);
                }
                // initBanner also rebuilds photoList, which the banner click uses for the preview.
                initBanner(privatePhoto);
                mBinding.headView.tvName.setText(nick);
                mBinding.headView.tvId.setText("ID: " + erbanNo);
                // An empty or null description shows a fixed placeholder line instead.
                if (TextUtils.isEmpty(userDesc)) {
                    mBinding.headView.tvSign.setText("这人比较懒，还没有添加真爱宣言哦～");
                } else {
                    mBinding.headView.tvSign.setText(userDetail.getUserDesc());
                }

                // Charm and wealth levels are shown only when the level object is present;
                // otherwise those views keep their layout text.
                UserLevelVo userLevelVo = userDetail.getUserLevelVo();
                if (null != userLevelVo) {
                    int charmLevelSeq = userLevelVo.getCharmLevelSeq();
                    mBinding.headView.tvCharm.setText(charmLevelSeq + "");
                    int wealthLevelSeq = userLevelVo.getWealthLevelSeq();
                    mBinding.headView.tvWealth.setText(wealthLevelSeq + "");
                }
                // Builds the profile tags in a fixed order: age, marital status, height,
                // education, then income with a prefix. Any empty field is left out.
                ArrayList<String> stringArrayList = new ArrayList<>();
                // age is built by concatenation and so is never empty; the birth check is what
                // decides, so a user with birth 0 gets no age tag.
                if (!StringUtil.isEmpty(age) && (userDetail.getBirth() != 0)) {
                    stringArrayList.add(age + "岁");
                }
                if (!StringUtils.isEmpty(maritalStatus)) {
                    stringArrayList.add(maritalStatus);
                }
                if (!StringUtils.isEmpty(height)) {
                    stringArrayList.add(height);
                }
                if (!StringUtils.isEmpty(education)) {
                    stringArrayList.add(education);
                }
                if (!StringUtils.isEmpty(income)) {
                    stringArrayList.add("月收入：" + income);
                }
                initHobbyLabel(stringArrayList);
                UserAttachInfo privateSound = userDetail.getPrivateSound();
                // A voice intro makes the audio bar visible and starts playback at once;
                // INVISIBLE, not GONE, keeps its space when there is none.
                if (privateSound != null) {
                    mBinding.headView.simpleAudioBar.setVisibility(View.VISIBLE);
                    String attachmentUrl = privateSound.getAttachmentUrl();
                    int soundDuration = privateSound.getSoundDuration();
                    mBinding.headView.simpleAudioBar.setTime(soundDuration);
                    // The bar's playing state is switched on by the player's onPlay listener, not
                    // here.
                    mPlayer.setDataSourcePath(attachmentUrl);
                    mPlayer.prepare();
                    mPlayer.play();
                } else {
                    mBinding.headView.simpleAudioBar.setVisibility(View.INVISIBLE);
                }
                // The guard ranking and "guard her" entry are shown only when gender is
                // GENDER_FEMALE. Every other value hides them.
                if (userDetail.getGender() == UserInfo.GENDER_FEMALE) {
                    UserDetail.GuardRankBean guardRankBean = userDetail.getGuardRank();
                    // With no ranking object, or an empty list, the whole guard row is hidden.
                    if (guardRankBean == null || ListUtils.isListEmpty(guardRankBean.getList())) {
                        mBinding.headView.clGuardList.setVisibility(View.GONE);
                    } else {
                        mBinding.headView.clGuardList.setVisibility(View.VISIBLE);
                        List<UserDetail.GuardRankUserBean> guardRankUserBeanList = guardRankBean.getList();
                        // Walks the whole ranking list, though only the first three entries get
                        // avatar slots.
                        for (int i = 0; i < guardRankUserBeanList.size(); i++) {
                            UserDetail.GuardRankUserBean guardRankUserBean = guardRankUserBeanList.get(i);
                            boolean angelFlag = guardRankUserBean.isAngelFlag();
                            String avatar = guardRankUserBean.getAvatar();
                            // Each entry with the angel flag loads into the single guard avatar,
                            // so if several have it the last one wins.
                            if (angelFlag) {
                                ImageLoadUtils.loadImage(mBinding.headView.ivGuardAvater, avatar);
                            }
                            // llGuardList is expected to hold at least three CircleImageView
                            // children; a list of 5 fills slots 0, 1 and 2 and ignores entries 3
                            // and 4.
                            if (i < 3) {
                                CircleImageView children = (CircleImageView) mBinding.headView.llGuardList.getChildAt(i);
                                children.setVisibility(View.VISIBLE);
                                ImageLoadUtils.loadAvatar(children, avatar);
                            }
                        }
                    }
                    if (userDetail.getGender() == UserInfo.GENDER_FEMALE) {
                        mBinding.headView.ivShTa.setVisibility(View.VISIBLE);
                        mBinding.headView.ivGuardAvater.setVisibility(View.VISIBLE);
                        mBinding.headView.ivGuardLogo.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.headView.ivShTa.setVisibility(View.GONE);
                        mBinding.headView.ivGuardAvater.setVisibility(View.VISIBLE);
                        mBinding.headView.ivGuardLogo.setVisibility(View.GONE);
                    }
                } else {
                    // For any gender but female, the guard entry button, logo and ranking are
                    // hidden, while ivGuardAvater stays visible.
                    mBinding.headView.ivShTa.setVisibility(View.GONE);
                    mBinding.headView.ivGuardAvater.setVisibility(View.VISIBLE);
                    mBinding.headView.ivGuardLogo.setVisibility(View.GONE);
                    mBinding.headView.clGuardList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Copies each photo URL into photoList and gives the same photos to the banner, which shows
     * them one per page without auto play.
     */
    private void initBanner(List<UserPhoto> privatePhoto) {
        photoList = new ArrayList<>();
        for (int i = 0; i < privatePhoto.size(); i++) {
            photoList.add(privatePhoto.get(i).getPhotoUrl());
        }
        mBinding.headView.banner.setPageStyle(0)
                .setIndicatorStyle(0)
                .setIndicatorSliderRadius(ScreenUtil.dip2px(2), ScreenUtil.dip2px(3))
                .setIndicatorGravity(2)
                .setIndicatorMargin(ScreenUtil.dip2px(15), 0, 0, ScreenUtil.dip2px(50))
                .setIndicatorSliderColor(getResources().getColor(R.color.color_line_color),
                        getResources().getColor(R.color.white))
                .setAdapter(new UserInfoBannerAdapter())
                .setOnPageClickListener((position) -> {
                    // The page index is used straight as the index into photoList, which holds the
                    // same photos in the same order.
                    PreviewPhotoActivity.start(this, photoList, position, false, 0);
                })
                .setAutoPlay(false);
        // create builds the pages from the photo objects; the listener and adapter set above must
        // be in place first.
        mBinding.headView.banner.create(privatePhoto);
    }

    /**
     * Sets the tag views; an empty list gets a single placeholder tag with the empty style.
     */
    private void initHobbyLabel(ArrayList<String> list) {
        if (ListUtils.isListEmpty(list)) {
            // Style and colour are set before the labels so the placeholder is drawn with them.
            mBinding.headView.labelsHobby.setLabelBackgroundResource(R.drawable.labels_hobby_tag_bg_epmty);
            mBinding.headView.labelsHobby.setLabelTextColor(getResources().getColor(R.color.color_333333));
            // The caller's list is changed here: the placeholder is added to the empty list that
            // is then shown.
            list.add("未完善");
            mBinding.headView.labelsHobby.setLabels(list);
        } else {
            mBinding.headView.labelsHobby.setLabels(list);
        }
    }

    /**
     * Single click handler for the header and bottom bar views, chosen by view id; super.onClick
     * runs first for every click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showUserInfoSettingDialog();
                break;
            case R.id.iv_bottom_btn:
                // The call button's visibility tells the menu's state: visible means expanded, so
                // collapse (1); otherwise expand (0).
                if (mBinding.ivCall.getVisibility() == View.VISIBLE) {
                    startAnim(1);
                } else {
                    startAnim(0);
                }
                break;
            case R.id.iv_msg:
                NimP2PMessageActivity.start(this, targetId + "");
                break;
            case R.id.iv_video:
                // Returns at once until the detail, with its message info, has loaded.
                if (mUserDetail == null || mUserDetail.getMsgInfo() == null) {
                    return;
                }
                // Like the call case, this path checks getMsgInfo() for null first.
                if (mUserDetail.getMsgInfo().isBlockFlag()) {
                    SingleToastUtil.showToast(this, "对方已将你拉黑");
                    return;
                }
                // The balance is read from the locally held wallet, and every rule below runs in
                // its callback.
                ChargeVm.get().getMyLocalWallet().subscribe(walletInfo -> {
                    // Video is offered to a user with the charge flag or to one for whom isGirl()
                    // is true; anyone else gets the first-charge dialog.
                    if (UserModel.get().getCacheLoginUserInfo().isChargeFlag() || UserModel.get().getCacheLoginUserInfo().isGirl()) {
                        if (UserModel.get().getCacheLoginUserInfo().isGirl()) {
                            VideoTalkActivity.start(UserInfoActivity.this, true, targetId);
                            return;
                        }
                        // Balance is short only when both gold and red diamonds are below the
                        // video price: with price 30, gold 50 and red 20 the call starts, while
                        // gold 10 and red 20 opens the charge dialog.
                        if (walletInfo.getGoldNum() < mUserDetail.getUserTollConfig().getVideoPrice() && walletInfo.getRedDiamond() < mUserDetail.getUserTollConfig().getVideoPrice()) {
                            showChargeDialog();
                            return;
                        } else {
                            VideoTalkActivity.start(UserInfoActivity.this, true, targetId);
                        }
                    } else {
                        // This dialog's ok button opens the charge screen, and cancel does
                        // nothing.
                        new CommonDialog(UserInfoActivity.this).setDes("赠送钻石无法使用视频\n充值后解锁").setCancelText("取消").setOkText("优惠首充")
                                .setClickListener(new CommonDialog.ClickListener() {
                                    @Override
                                    public void ok(CommonDialog dialog) {
                                        ChargeActivity.start(UserInfoActivity.this);
                                    }

                                    @Override
                                    public void cancel(CommonDialog dialog) {

                                    }
                                }).show();
                    }
                });

                break;
            case R.id.iv_call:
                if (mUserDetail == null || mUserDetail.getMsgInfo() == null) {
                    return;
                }
                if (mUserDetail.getMsgInfo().isBlockFlag()) {
                    SingleToastUtil.showToast(this, "对方已将你拉黑");
                    return;
                }
                ChargeVm.get().getMyLocalWallet().subscribe(walletInfo -> {
                    // Voice also allows users without the charge flag if getAvalAudioCnt() is
                    // above 0, so a free call can be placed without paying first.
                    if (UserModel.get().getCacheLoginUserInfo().isChargeFlag() || mUserDetail.getMsgInfo().getAvalAudioCnt() > 0 || UserModel.get().getCacheLoginUserInfo().isGirl()) {
                        if (UserModel.get().getCacheLoginUserInfo().isGirl()) {
                            AudioTalkActivity.start(this, true, targetId);
                            return;
                        }
                        // Same rule as video but against the voice price: the call is blocked only
                        // if gold and red diamonds are both below it.
                        if (walletInfo.getGoldNum() < mUserDetail.getUserTollConfig().getVoicePrice() && walletInfo.getRedDiamond() < mUserDetail.getUserTollConfig().getVoicePrice()) {
                            showChargeDialog();
                            return;
                        } else {
                            AudioTalkActivity.start(this, true, targetId);
                        }
                    } else {
                        // Shown when the user has no charge flag, no available audio count and
                        // isGirl() is false; ok opens the charge screen.
                        new CommonDialog(this).setDes("赠送钻石每位女嘉宾只能通话1次，充值后无限制畅聊")
                                .setCancelText("取消").setOkText("优惠首充").setClickListener(new CommonDialog.ClickListener() {
                            @Override
                            public void ok(CommonDialog dialog) {
                                ChargeActivity.start(UserInfoActivity.this);
                            }

                            @Override
                            public void cancel(CommonDialog dialog) {

                            }
                        }).show();
                    }
                });

                break;
            case R.id.simple_audio_bar:
                // Toggles playback, keeping the bar's animation in step with the player's state.
                if (mPlayer.isPlaying()) {
                    mBinding.headView.simpleAudioBar.stop();
                    mPlayer.pause();
                } else {
                    mBinding.headView.simpleAudioBar.play();
                    mPlayer.play();
                }
                break;
            // All three guard views open the same web ranking page for this user.
            case R.id.iv_guard_avater:
            case R.id.iv_sh_ta:
            case R.id.cl_guard_list:
                CommonWebViewActivity.start(this, WebUrl.GUARDLIST + targetId);
                break;
            case R.id.ll_like:
                // the detail has not loaded yet
                if (mUserDetail == null) {
                    return;
                }
                // The local flag and the button change only after the server call succeeds; on
                // failure the error message is shown as a toast and the state stays as it was.
                if (mUserDetail.getIsLike() == 0) {
                    AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(),
                            targetId, true)
                            .doOnError(throwable -> toast(throwable.getMessage()))
                            .subscribe(s -> {
                                // Updating mUserDetail keeps the next tap choosing the opposite
                                // action, without reloading the detail.
                                mUserDetail.setIsLike(1);
                                setLikeViewState(true);
                                toast("喜欢成功");
                            });
                } else {
                    AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(),
                            targetId, true).doOnError(throwable -> toast(throwable.getMessage()))
                            .subscribe(s -> {
                                mUserDetail.setIsLike(0);
                                setLikeViewState(false);
                                toast("取消喜欢成功");
                            });
                }
                break;
        }
    }

    /**
     * Dialog shown when the balance is below the call price; ok opens the charge screen.
     */
    private void showChargeDialog() {
        new CommonDialog(UserInfoActivity.this).setDes("余额不足，请先充值")
                .setCancelText("取消")
                .setOkText("充值")
                .setClickListener(new CommonDialog.ClickListener() {
                    @Override
                    public void ok(CommonDialog dialog) {
                        ChargeActivity.start(UserInfoActivity.this);
                    }

                    @Override
                    public void cancel(CommonDialog dialog) {

                    }
                }).show();
    }

    /**
     * Liked shows the "unlike" style with grey text; not liked shows the "+ like" style with white
     * text.
     */
    private void setLikeViewState(boolean isLike) {
        if (isLike) {
            mBinding.headView.llLike.setBackgroundResource(R.drawable.shape_no_like);
            mBinding.headView.tvLike.setText("取消喜欢");
            mBinding.headView.tvLike.setTextColor(getResources().getColor(R.color.color_666666));
        } else {
            mBinding.headView.llLike.setBackgroundResource(R.drawable.shape_like);
            mBinding.headView.tvLike.setText("+ 喜欢");
            mBinding.headView.tvLike.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Opens the more-options popup for block and report, placed just under the more button;
     * nothing happens before the detail loads.
     */
    private void showUserInfoSettingDialog() {
        if (mUserDetail == null) {
            return;
        }
        // The uid from the loaded detail, not targetId, is used as the account key for block
        // actions.
        UserInfoSettingDialog userInfoSettingDialog = new UserInfoSettingDialog(this, mUserDetail.getUid() + "", new UserInfoSettingDialog.ClickListener() {
            @Override
            public void onClickBlock() {
                List<String> accountList = NimFriendModel.get().getMyBlackListAccount();
                // Already blocked offers unblock; otherwise it asks to confirm a new block,
                // matching the ids as strings.
                if (!ListUtils.isListEmpty(accountList) && accountList.contains(mUserDetail.getUid() + "")) {
                    new CommonDialog(UserInfoActivity.this).setDes("对方已被你拉黑，无法给你发消息,是否确认取消拉黑？")
                            .setOkText("确定")
                            .setCancelText("取消")
                            .setClickListener(new CommonDialog.ClickListener() {
                                @Override
                                public void ok(CommonDialog dialog) {
                                    NimP2pVm.get().removeToBlackList(mUserDetail.getUid() + "");
                                }

                                @Override
                                public void cancel(CommonDialog dialog) {

                                }
                            }).show();
                } else {
                    new CommonDialog(UserInfoActivity.this)
                            .setDes("拉黑后对方将无法给你发消息\n是否确认拉黑？")
                            .setDesGravity(Gravity.CENTER)
                            .setOkText("确定")
                            .setCancelText("取消")
                            .setClickListener(new CommonDialog.ClickListener() {
                                @Override
                                public void ok(CommonDialog dialog) {
                                    NimP2pVm.get().addToBlackList(mUserDetail.getUid() + "");
                                }

                                @Override
                                public void cancel(CommonDialog dialog) {

                                }
                            }).show();
                }

            }

            @Override
            public void onClickReport() {
                // Report opens a web page built from the report base URL plus the user id.
                CommonWebViewActivity.start(UserInfoActivity.this, WebUrl.INFORM + targetId);
            }
        });
        // The window attributes are changed before show so the popup opens in its new place.
        Window window = userInfoSettingDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // ivMore's left edge, taken from its layout position inside its parent.
        attributes.x = mBinding.ivMore.getLeft();
        // Just below the button: with top 40 and measured height 24 the popup's y is 64.
        attributes.y = mBinding.ivMore.getTop() + mBinding.ivMore.getMeasuredHeight();
        window.setAttributes(attributes);
        userInfoSettingDialog.show();
    }

    /**
     * flag 0 slides the call, message and video buttons out from the bottom button and grows them;
     * any other value runs the same moves backwards and hides the buttons at the end.
     */
    private void startAnim(int flag) {
        // Taps during a running animation are ignored, so the two directions never overlap.
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        // Collapse runs the single animators on their own, not the set, so this check is the one
        // that blocks a tap during a collapse.
        if (ivVideoAnimator != null) {
            if (ivVideoAnimator.isRunning()) {
                return;
            }
        }
        // Call moves 80dp left, message 80dp right and video 70dp up; these translation animators
        // use the default duration.
        ObjectAnimator ivCallAnimator = ObjectAnimator.ofFloat(mBinding.ivCall,
                "translationX", 0, ScreenUtil.dip2px(-80));
        ObjectAnimator ivMsgAnimator = ObjectAnimator.ofFloat(mBinding.ivMsg,
                "translationX", 0, ScreenUtil.dip2px(80));
        ivVideoAnimator = ObjectAnimator.ofFloat(mBinding.ivVideo,
                "translationY", 0, ScreenUtil.dip2px(-70));


        // Each button also grows from scale 0 to 1 at the same time as it moves.
        ValueAnimator callAnimator = scaleAnimator(mBinding.ivCall);
        ValueAnimator msgAnimator = scaleAnimator(mBinding.ivMsg);
        ValueAnimator videoAnimator = scaleAnimator(mBinding.ivVideo);

        // The set is used only for expanding; the six animators start together.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ivCallAnimator, ivMsgAnimator, ivVideoAnimator,
                callAnimator, msgAnimator, videoAnimator);
        // The buttons are made visible first so the move and growth can be seen from their
        // starting point.
        if (flag == 0) { //伸出展开动画
            mBinding.ivCall.setVisibility(View.VISIBLE);
            mBinding.ivMsg.setVisibility(View.VISIBLE);
            mBinding.ivVideo.setVisibility(View.VISIBLE);
            animatorSet.start();
        } else { //收缩动画
            // Calling reverse on an animator that has not started runs it from its end value back
            // to its start, so each button shrinks back toward the bottom button.
            ivCallAnimator.reverse();
            ivMsgAnimator.reverse();
            ivVideoAnimator.reverse();
            callAnimator.reverse();
            msgAnimator.reverse();
            videoAnimator.reverse();
            // Only the video animator's end is watched, and the buttons are hidden there; the
            // other reversed animators have the same scale duration.
            ivVideoAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mBinding.ivCall.setVisibility(View.INVISIBLE);
                    mBinding.ivMsg.setVisibility(View.INVISIBLE);
                    mBinding.ivVideo.setVisibility(View.INVISIBLE);
                    // The listener is removed when it fires, so it never runs again for this
                    // animator.
                    ivVideoAnimator.removeAllListeners();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Builds an animator that sets both scale axes of the view from 0 to 1 over 300 ms; it is not
     * started here.
     */
    private ValueAnimator scaleAnimator(View view) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1.0f);
        valueAnimator.setDuration(300);
        // Each frame writes the current value to scaleX and scaleY, so the view grows evenly on
        // both axes.
        valueAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            view.setScaleX(animatedValue);
            view.setScaleY(animatedValue);
        });
        return valueAnimator;
    }


    /**
     * 初始化音频播放器
     */
    private void initAudioPlayer(Context context) {
        //初始化播放器
        mPlayer = new ExoMediaPlayer(this);
        // Audio is cached in a hidden folder under the app cache directory named by
        // Constants.CACHE_DIR.
        File dir = StorageUtils.getCacheDirectory(context, Constants.CACHE_DIR);
        //设置播放器缓存路径
        mPlayer.setCachePath(dir.getAbsolutePath() + File.separator + ".myAudioTemp");
        //设置播放监听
        mPlayer.setOnCompleteListener(() -> {
            mBinding.headView.simpleAudioBar.stop();
        });
        // onPlay is the only callback that acts: it starts the bar's animation, including for the
        // autoplay begun in getUserDetail.
        mPlayer.setOnPlayStateListener(new OnPlayerStateListener.OnPlayStateListener() {
            @Override
            public void onRenderFirstFrame() {

            }

            @Override
            public void onPlay() {
                mBinding.headView.simpleAudioBar.play();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onPrepare() {

            }
        });
    }
}
