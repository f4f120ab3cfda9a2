/*
 * Home feed: a banner header above a paged 6-span grid of user cards, with a rotating call button
 * and inline playback of each card's voice clip. initData reloads the banner and resets page, then
 * fetches the current user to set the adapter type and call-button visibility by gender, and
 * chains page 1 of the list. Later pages go through RvListLoadMoreUtils with the same page
 * counter. One ExoMediaPlayer plus startAudioPosition track which card is playing. Playback stops
 * on onStop or when the fragment is hidden, and the player is released in onDestroy. The
 * call-button rotation runs from onResume until onStop.
 */
package com.talvomex.olddating.home.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.orhanobut.logger.Logger;
import com.talvomex.core.Constants;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.base.VmProviders;
import com.talvomex.core.home.BannerBean;
import com.talvomex.core.home.HomeListBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmFragment;
import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.circle.UserInfoActivity;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.common.widget.SimpleAudioBar;
import com.talvomex.olddating.common.widget.exoplayer.ExoMediaPlayer;
import com.talvomex.olddating.common.widget.exoplayer.OnPlayerStateListener;
import com.talvomex.olddating.databinding.FragmentHomeBinding;
import com.talvomex.olddating.home.adapter.HomeBannerAdapter;
import com.talvomex.olddating.home.adapter.RvHomeAdapter;
import com.talvomex.olddating.home.viewmodel.AttentionModel;
import com.talvomex.olddating.home.viewmodel.HomeFragmentVM;
import com.talvomex.olddating.utils.RvListLoadMoreUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.file.StorageUtils;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fragment_home)
public class HomeFragment extends BaseVmFragment<FragmentHomeBinding, HomeFragmentVM> implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public static final String TAG = HomeFragment.class.getSimpleName();
    private GridLayoutManager gridLayoutManager;
    private RvHomeAdapter rvHomeAdapter;
    private View bannerView;
    private BannerViewPager home_banner;
    /**
     * Next page to request. initData sets it to 1 and increments it after page 1 arrives, and the
     * loadList callback increments it after later pages.
     */
    private int page = 1;
    /**
     * Created lazily on the first onResume and reused afterwards.
     */
    private ObjectAnimator ivCallAnimator;
    /**
     * Replaced with a new instance for every clip started; the old one is released first.
     */
    private ExoMediaPlayer mPlayer;
    /**
     * Data index of the card whose clip was last started, without the header offset. It defaults
     * to 0.
     */
    private int startAudioPosition;

    @Override
    public void onResume() {
        super.onResume();
        // Rotation restarts every time the fragment becomes visible again.
        starAnimateIvCircle();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopAnimateIvCircle();
        mPlayerStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after release means the null checks in mPlayerStop and startAudio skip the dead
        // player.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Acts only while a clip is playing. It adds the header count because getViewByPosition takes
     * adapter positions: with the one banner header, data index 2 is adapter position 3. If that
     * row is not on screen no view is found, so only the player stops.
     */
    private void mPlayerStop() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            SimpleAudioBar simple_audio_bar = (SimpleAudioBar) rvHomeAdapter.getViewByPosition(startAudioPosition + rvHomeAdapter.getHeaderLayoutCount(), R.id.simple_audio_bar);
            if (simple_audio_bar != null) {
                simple_audio_bar.stop();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding, such as switching tabs, stops playback; showing again does not resume it.
        if (hidden) {
            mPlayerStop();
        }
    }

    @Override
    protected HomeFragmentVM creatModel() {
        return VmProviders.of(this).get(HomeFragmentVM.class);
    }

    @Override
    public void initiate() {
        initData();
    }

    private void getHomeListData() {
        Single<List<HomeListBean>> homeList = getViewModel().getHomeList(page);
        RvListLoadMoreUtils.loadList(page, homeList, rvHomeAdapter, mBinding.refreshLayout, () -> page++);
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        gridLayoutManager = new GridLayoutManager(getContext(), 6);
        rvHomeAdapter = new RvHomeAdapter(R.layout.itemview_rv_home_male);
        // Initial type only; initData replaces it with the user's gender.
        rvHomeAdapter.setType(1);
        mBinding.rvHomeList.setLayoutManager(gridLayoutManager);
        // Binding the adapter to the RecyclerView lets getViewByPosition find row views, and
        // mPlayerStop and startAudio rely on that.
        rvHomeAdapter.bindToRecyclerView(mBinding.rvHomeList);
        mBinding.rvHomeList.setAdapter(rvHomeAdapter);
        bannerView = LayoutInflater.from(getContext()).inflate(R.layout.itemview_homebanner, null, false);
        // The banner becomes the adapter's single header, so card data indexes sit one below
        // adapter positions.
        rvHomeAdapter.addHeaderView(bannerView);
        rvHomeAdapter.setOnLoadMoreListener(this, mBinding.rvHomeList);
        rvHomeAdapter.setOnItemClickListener(this);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.ivCallCircle.setOnClickListener((view) -> {
            ArrayList<String> mPermNames = new ArrayList<>();
            mPermNames.add("麦克风");
            // Starts a match call only after RECORD_AUDIO is granted. The listed name is the
            // permission label shown to the user.
            checkPermission(() ->
                    {
                        AudioTalkActivity.startByMatch(getActivity(), "", 0, false);
                    },
                    R.string.ask_again, mPermNames, Manifest.permission.RECORD_AUDIO);
        });
        rvHomeAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Runs on every initData, so the banner is reconfigured and recreated with each fetched list.
     * Page clicks index that same list, and a null item or empty skip URI is ignored.
     */
    private void initBanner(View bannerView) {
        home_banner = bannerView.findViewById(R.id.home_banner);
        getViewModel()
                .getBannerList(AuthModel.get().getCurrentUid())
                .subscribe((bannerInfos) -> {
                    home_banner.setPageStyle(0)
                            .setIndicatorStyle(0)
                            .setIndicatorSliderRadius(ScreenUtil.dip2px(2f), ScreenUtil.dip2px(3f))
                            .setIndicatorSliderColor(getContext().getResources().getColor(R.color.color_line_color), getContext().getResources().getColor(R.color.white))
                            .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                                @Override
                                public void onPageClick(int position) {
                                    BannerBean bannerBean = bannerInfos.get(position);
                                    if (bannerBean == null || TextUtils.isEmpty(bannerBean.getSkipUri())) {
                                        return;
                                    }
                                    CommonWebViewActivity.start(mContext, bannerBean.getSkipUri());
                                }
                            })
                            .setAdapter(new HomeBannerAdapter());
                    home_banner.create(bannerInfos);
                });
    }

    private void starAnimateIvCircle() {
        if (ivCallAnimator == null) {
            // One full turn every 2000 ms, repeated with no end until cancelled in onStop.
            ivCallAnimator = ObjectAnimator.ofFloat(mBinding.ivCallCircle, "rotation", 0, 360);
            ivCallAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            ivCallAnimator.setDuration(2000);
        }
        ivCallAnimator.start();
    }

    private void stopAnimateIvCircle() {
        if (ivCallAnimator != null) {
            ivCallAnimator.cancel();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getHomeListData();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * Order matters: page is reset to 1 before the chained getHomeList(page) runs. Unlike later
     * pages, page 1 is handled here rather than by RvListLoadMoreUtils.
     */
    public void initData() {
        initBanner(bannerView);
        page = 1;
        mBinding.rvHomeList.removeAllViews();
        UserModel.get()
                .getUserInfo(AuthModel.get().getCurrentUid())
                .doFinally(() -> {
                    // finishRefresh is called only during a pull-to-refresh, whether the chain
                    // succeeds or fails. On the first load the layout is not refreshing, so it is
                    // skipped.
                    if (mBinding.refreshLayout != null && mBinding.refreshLayout.isRefreshing()) {
                        mBinding.refreshLayout.finishRefresh();
                    }
                })
                .doOnError(throwable -> {
                    Logger.e(throwable.toString());
                })
                .flatMap((Function<UserInfo, SingleSource<List<HomeListBean>>>) userInfo -> {
                    rvHomeAdapter.setType(userInfo.getGender());
                    // Only GENDER_MALE gets the call button; every other value hides it.
                    if (userInfo.getGender() == UserInfo.GENDER_MALE) {
                        mBinding.ivCallCircle.setVisibility(View.VISIBLE);
                        mBinding.ivCall.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivCallCircle.setVisibility(View.GONE);
                        mBinding.ivCall.setVisibility(View.GONE);
                    }
                    return getViewModel().getHomeList(page);
                })
                .subscribe(new Consumer<List<HomeListBean>>() {
                    @Override
                    public void accept(List<HomeListBean> homeListBeans) throws Exception {
                        rvHomeAdapter.setNewData(homeListBeans);
                        // The threshold is 20 items: 15 items ends load-more, while exactly 20
                        // keeps it open for page 2.
                        if (homeListBeans.size() < 20) {
                            rvHomeAdapter.loadMoreEnd();
                        } else {
                            rvHomeAdapter.loadMoreComplete();
                        }
                        // After page 1 this makes page 2, so the next load-more continues from
                        // there.
                        page++;
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used as a data index. Only view lookups such as startAudio's add the
        // header count.
        HomeListBean homeListBean = rvHomeAdapter.getData().get(position);
        long uid = homeListBean.getUid();
        UserInfoActivity.start(getContext(), uid);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the like icon and the audio bar have child handlers; other child clicks are
        // ignored.
        switch (view.getId()) {
            case R.id.iv_like:
                onLike(position);
                break;
            case R.id.simple_audio_bar:
                startAudio(position);
                break;
        }

    }

    /**
     * Tapping the card that is playing toggles it off and returns. Any other tap stops the current
     * clip, records the new position and plays this card's voice with a fresh player. For example,
     * tapping card 3 while card 1 plays stops card 1's bar, then sets startAudioPosition to 3. The
     * bar is looked up once, so the listeners below update that captured view, which may be null
     * if the row was off screen.
     */
    private void startAudio(int position) {
        HomeListBean homeListBean = rvHomeAdapter.getData().get(position);
        SimpleAudioBar simple_audio_bar = (SimpleAudioBar) rvHomeAdapter.getViewByPosition(rvHomeAdapter.getHeaderLayoutCount() + position, R.id.simple_audio_bar);
        String voice = homeListBean.getVoice();
        if (startAudioPosition == position) {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                if (simple_audio_bar != null) {
                    simple_audio_bar.stop();
                }
                return;
            }
        }
        // stop the previous item's playback before switching to this one
        mPlayerStop();
        startAudioPosition = position;
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new ExoMediaPlayer(getContext());
        File cacheDirectory = StorageUtils.getCacheDirectory(getContext(), Constants.CACHE_DIR);
        // Clip data is cached under a hidden folder in the app's cache directory.
        mPlayer.setCachePath(cacheDirectory.getAbsolutePath() + File.separator + ".myAudioTemp");
        //监听播放完成
        mPlayer.setOnCompleteListener(() -> {
            if (simple_audio_bar != null) {
                simple_audio_bar.stop();
            }
        });
        //监听播放状态变化.多种状态
        mPlayer.setOnPlayStateListener(new OnPlayerStateListener.OnPlayStateListener() {
            @Override
            public void onRenderFirstFrame() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onPlay() {
                // The bar switches to its playing state only when the player reports onPlay, not
                // at the tap.
                if (simple_audio_bar != null) {
                    simple_audio_bar.play();
                }
            }

            @Override
            public void onPrepare() {

            }
        });
        // A FileNotFoundException is only printed, so the card's bar never enters its playing
        // state.
        try {
            mPlayer.setDataSourcePath(voice);
            mPlayer.prepare();
            mPlayer.play();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }


    private void onLike(int position) {
        HomeListBean homeListBean = rvHomeAdapter.getData().get(position);
        boolean likeFlag = homeListBean.isLikeFlag();
        // Only liking is handled; tapping an already-liked card does nothing.
        if (!likeFlag) {
            AttentionModel.get()
                    .addAttention(AuthModel.get().getCurrentUid(), homeListBean.getUid(), false)
                    .doOnError(throwable -> {
                        toast(throwable.getMessage());
                    })
                    .subscribe(s -> {
                        homeListBean.setLikeFlag(true);
                        String likeCnt = homeListBean.getLikeCnt();
                        // The like count is stored as a string. On success "12" parses to 12 and
                        // is stored back as "13", and the whole list is redrawn.
                        int newLinkeCnt = JavaUtil.str2int(likeCnt) + 1;
                        homeListBean.setLikeCnt(newLinkeCnt + "");
                        rvHomeAdapter.notifyDataSetChanged();
                    });
        }
    }


}
