/*
 * Shows the current user's friends in a paged list with pull-to-refresh, plus a badge for pending
 * friend requests. onFindViews wires the adapter, the click-to-chat handler and two sources for
 * the badge: NewFriendInfo events from RxBus and a one-time unread query from the view model, both
 * passed to ovalNewFriendState. initiate loads the first page and shows the new-friend entry only
 * when the user is not male. Refresh and load-more share the page field: initData resets it to 1,
 * and getFriendList hands RvListLoadMoreUtils.loadList a callback that increments it.
 */
package com.talvomex.olddating.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.base.VmProviders;
import com.talvomex.core.im.bean.NewFriendInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseEmptyView;
import com.talvomex.olddating.base.BaseVmFragment;
import com.talvomex.olddating.databinding.FragmentFriendNewBinding;
import com.talvomex.olddating.home.activity.ApplyFriendActivity;
import com.talvomex.olddating.home.adapter.RvFriendsAdapter;
import com.talvomex.olddating.home.viewmodel.FriendFragmentVM;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.talvomex.olddating.utils.RvListLoadMoreUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@ActLayoutRes(R.layout.fragment_friend_new)
public class FriendFragment extends BaseVmFragment<FragmentFriendNewBinding, FriendFragmentVM>
        implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private RvFriendsAdapter rvFriendsAdapter;
    /**
     * Page number for the next request. It starts at 1, initData resets it, and it changes
     * otherwise only through the callback passed in getFriendList.
     */
    private int page = 1;

    @Override
    protected FriendFragmentVM creatModel() {
        return VmProviders.of(this).get(FriendFragmentVM.class);
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvFriends.setLayoutManager(linearLayoutManager);
        rvFriendsAdapter = new RvFriendsAdapter(R.layout.item_rv_friends);
        mBinding.rvFriends.setAdapter(rvFriendsAdapter);
        mBinding.refreshLayout.setOnRefreshListener(this);
        BaseEmptyView baseEmptyView = new BaseEmptyView(getContext());
        baseEmptyView.setTipText("还没有好友呢~");
        // The empty view, which holds the "no friends yet" tip, appears when the adapter has no
        // data.
        rvFriendsAdapter.setEmptyView(baseEmptyView);
        // Binding load-more to rvFriends makes the adapter call onLoadMoreRequested when the list
        // is scrolled to its end.
        rvFriendsAdapter.setOnLoadMoreListener(this, mBinding.rvFriends);
        rvFriendsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // No header views are added to this adapter, so the click position can index getData
            // directly.
            UserInfo item = rvFriendsAdapter.getData().get(position);
            long uid = item.getUid();
            // Opens a one-to-one chat, keyed by the friend's uid as a string.
            NimP2PMessageActivity.start(getContext(), String.valueOf(uid));
        });
        // bindToLifecycle ends this subscription with the fragment. Events are observed on the
        // main thread because the handler changes view visibility.
        RxBus.get().toFlowable(NewFriendInfo.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewFriendInfo>() {
                    @Override
                    public void accept(NewFriendInfo newFriendInfo) throws Exception {
                        ovalNewFriendState(newFriendInfo.getNewFriendApplyCnt());
                    }
                });
        // Sets the badge from the view model's current unread count, so it is right before any bus
        // event arrives.
        getViewModel()
                .getUnRead()
                .subscribe(new Consumer<NewFriendInfo>() {
                    @Override
                    public void accept(NewFriendInfo newFriendInfo) throws Exception {
                        String newFriendApplyCnt = newFriendInfo.getNewFriendApplyCnt();
                        ovalNewFriendState(newFriendApplyCnt);
                    }
                });
    }

    @Override
    public void initiate() {
        initData();
        // Male users get no new-friend entry; any other result shows it.
        UserModel.get().isMale().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isMale) throws Exception {
                if(isMale){
                    mBinding.clNewFriend.setVisibility(View.GONE);
                }else{
                    mBinding.clNewFriend.setVisibility(View.VISIBLE);
                }

            }
        });

    }


    /**
     * Restarts paging at 1 and fetches that first page. Refresh uses this.
     */
    public void initData() {
        page = 1;
        getFriendList();
    }

    private void ovalNewFriendState(String newFriendApplyCnt) {
        // The count arrives as a string. A parsed 0 hides the badge and any other value shows it,
        // so "3" makes it visible.
        Integer integer = JavaUtil.str2int(newFriendApplyCnt);
        if(integer==0){
            mBinding.ovalNewFriend.setVisibility(View.GONE);
        }else{
            mBinding.ovalNewFriend.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }


    private void getFriendList() {
        // Requests whatever page is current. The load-more path calls this without resetting page,
        // so it continues from the last increment.
        Single<List<UserInfo>> friendList = getViewModel().getFriendList(page);
        RvListLoadMoreUtils.loadList(page,friendList,rvFriendsAdapter,mBinding.refreshLayout,() -> page++);
    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        getFriendList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the new-friend entry hides the badge locally before opening the requests screen.
        // The count is not re-queried here.
        if(v.getId()==R.id.cl_new_friend){
            mBinding.ovalNewFriend.setVisibility(View.GONE);
            ApplyFriendActivity.start(getContext());
        }
    }
}
