/*
 * Builds the message page. It places a RecentListFragment in the container and fills a headline
 * marquee from GiftTopListVM. It shows the online entry only when the cached login profile reports
 * isGirl. A bus subscription to UserInfoUpdateEvent shows or hides that entry again whenever the
 * profile changes; both it and the headline request are bound to the lifecycle. Taps open fixed
 * chat sessions, the visitor list, the help page or the headline ranking. setMsgNumber and
 * setOnlineNumber draw count badges that the user can drag through DropManager.
 */
package com.talvomex.olddating.home.fragment;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.event.UserInfoUpdateEvent;
import com.talvomex.core.home.HeadLinesBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmFragment;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.databinding.FragmentMsgMsgBinding;
import com.talvomex.olddating.home.activity.GiftTopListActivity;
import com.talvomex.olddating.home.activity.VisitorActivity;
import com.talvomex.olddating.home.viewmodel.GiftTopListVM;
import com.talvomex.olddating.home.viewmodel.MsgVm;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.talvomex.olddating.im.recent.RecentListFragment;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 消息
 */
@ActLayoutRes(R.layout.fragment_msg_msg)
public class MsgMsgFragment extends BaseVmFragment<FragmentMsgMsgBinding, MsgVm> {

    @Override
    protected MsgVm creatModel() {
        return new MsgVm();
    }

    @Override
    public void initiate() {
        // This only ever turns the entry on; for other users it keeps whatever visibility the
        // layout sets.
        if (UserModel.get().getCacheLoginUserInfo().isGirl()) {
            mBinding.tvOnline.setVisibility(View.VISIBLE);
        }
        RecentListFragment recentListFragment = new RecentListFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // replace rather than add, so calling initiate again swaps the list instead of stacking a
        // second copy in the container.
        fragmentTransaction.replace(R.id.container, recentListFragment);
        fragmentTransaction.commit();
        initHeadLine();

        // Results arrive on the main thread because the handler changes views. bindToLifecycle
        // disposes the subscription with the fragment, so no event reaches a destroyed binding.
        RxBus.get().toFlowable(UserInfoUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<UserInfoUpdateEvent>() {
                    @Override
                    public void accept(UserInfoUpdateEvent userInfoUpdateEvent) throws Exception {
                        if (userInfoUpdateEvent.userInfo.isGirl()) {
                            mBinding.tvOnline.setVisibility(View.VISIBLE);
                        } else {
                            // The badge is reset before the entry is hidden. setOnlineNumber
                            // checks the cached profile, not this event, to decide between showing
                            // and hiding the badge.
                            setOnlineNumber(0);
                            mBinding.tvOnline.setVisibility(View.GONE);
                        }
                    }
                });
    }

    // 获取头条
    private void initHeadLine() {
        GiftTopListVM.get().getHeadLineList(1)
                .compose(bindToLifecycle())
                .subscribe(headLinesBean -> {
                    // Top entries come first and the regular list is added after them; for
                    // example, 3 top and 20 regular items give 23 marquee lines, with the 3 top
                    // ones leading. addAll changes the list that the bean returned.
                    List<HeadLinesBean.ListBean> topList = headLinesBean.getTop();
                    List<HeadLinesBean.ListBean> list = headLinesBean.getList();
                    topList.addAll(list);
                    mBinding.marqueeView.startWithList(topList);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the flipping that onStop halted; the isFlipping check avoids restarting a
        // marquee that is already running.
        if (!mBinding.marqueeView.isFlipping())
            mBinding.marqueeView.startFlipping();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here keeps the marquee from animating while the page is off screen.
        if (mBinding.marqueeView.isFlipping())
            mBinding.marqueeView.stopFlipping();


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_msg:
                // The badge is cleared before the session opens, so the count does not stay once
                // the user has gone to read it.
                setMsgNumber(0);
                NimP2PMessageActivity.start(getActivity(), "90303651");
                break;
            case R.id.tv_online:
                // Same pattern for the online entry: reset its badge, then open its fixed session.
                setOnlineNumber(0);
                NimP2PMessageActivity.start(getActivity(), "90303650");
                break;
            case R.id.tv_who_look:
                VisitorActivity.start(getContext());
                break;
            case R.id.tv_help:
                CommonWebViewActivity.start(getActivity(), WebUrl.HELP);
                break;
            case R.id.cl_headline:
                start(GiftTopListActivity.class);
                break;
        }
    }


    /**
     * Users whose cached profile is not isGirl always get a hidden badge, whatever the size; only
     * isGirl users see the count.
     */
    public void setOnlineNumber(int size) {
        if (UserModel.get().getCacheLoginUserInfo().isGirl())
            setNumber(mBinding.onlineNumber, size);
        else
            mBinding.onlineNumber.setVisibility(View.GONE);

    }

    public void setMsgNumber(int size) {
        setNumber(mBinding.msgNumber, size);
    }

    /**
     * Zero or a negative number hides the badge, 1 to 99 shows the number as it is, and anything
     * above shows "99+"; for example, 150 shows "99+" and 0 is hidden.
     */
    public void setNumber(final DropFake mTvNum, int size) {
        mTvNum.setVisibility(size <= 0 ? View.GONE : View.VISIBLE);
        if (size > 99) {
            mTvNum.setText("99+");
        } else {
            mTvNum.setText(String.valueOf(size));
        }
        // The touch listener hands drags of this badge to the shared DropManager. On touch-down it
        // sets the current id to "0" and passes the badge's current text, so the dragged copy
        // looks like the badge.
        mTvNum.setTouchListener(new DropFake.ITouchListener() {
            @Override
            public void onDown() {
                DropManager.getInstance().setCurrentId("0");
                DropManager.getInstance().down(mTvNum, mTvNum.getText());
            }

            @Override
            public void onMove(float curX, float curY) {
                DropManager.getInstance().move(curX, curY);
            }

            @Override
            public void onUp() {
                DropManager.getInstance().up();
            }
        });
    }

}
