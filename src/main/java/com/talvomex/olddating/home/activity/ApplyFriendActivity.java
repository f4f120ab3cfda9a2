/*
 * Lists incoming friend requests with pull-to-refresh and paged load-more, and lets the user
 * accept or reject each one. getApplyFriendList is the single loading path: it asks
 * ApplyFriendFragmentVM for the current page and passes the Single, the adapter and the refresh
 * layout to RvListLoadMoreUtils.loadList. Accepting or rejecting calls the view model, then
 * changes the item's status in place and redraws the list instead of reloading it. Tapping a row
 * opens a one-to-one chat with the applicant.
 */
package com.talvomex.olddating.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvomex.core.base.VmProviders;
import com.talvomex.core.home.ApplyFriendBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseEmptyView;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.databinding.ActivityApplyfriendBinding;
import com.talvomex.olddating.home.adapter.RvApplyFriendsAdapter;
import com.talvomex.olddating.home.viewmodel.ApplyFriendFragmentVM;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.talvomex.olddating.utils.RvListLoadMoreUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;

import java.util.List;

/**
 * 申请列表
 * */
@ActLayoutRes(R.layout.activity_applyfriend)
public class ApplyFriendActivity extends BaseVmActivity<ActivityApplyfriendBinding, ApplyFriendFragmentVM> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private RvApplyFriendsAdapter rvApplyFriendsAdapter;
    /**
     * Next page to request, starting at 1. Refresh resets it, and the callback given to loadList
     * advances it.
     */
    private int page = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ApplyFriendFragmentVM creatModel() {
        return VmProviders.of(this).get(ApplyFriendFragmentVM.class);
    }

    @Override
    protected void init() {
        initTitleBar("新的朋友");
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // Must run after initView, which creates rvApplyFriendsAdapter.
        rvApplyFriendsAdapter.setOnLoadMoreListener(this,mBinding.rvFriends);
        mBinding.refreshLayout.setOnRefreshListener(this);
        rvApplyFriendsAdapter.setOnItemClickListener((adapter, view, position) -> {
            String uid = rvApplyFriendsAdapter.getData().get(position).getUid();
            NimP2PMessageActivity.start(ApplyFriendActivity.this, uid);
        });
        rvApplyFriendsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_agree:
                    ApplyFriendBean applyFriendBean = rvApplyFriendsAdapter.getData().get(position);
                    // On success, status 1 marks the request accepted locally. An error only shows
                    // a toast, and the item is left unchanged.
                    getViewModel().friendAccept(applyFriendBean.getApplyId())
                            .doOnError(throwable -> toast(throwable.getMessage()))
                            .subscribe(s -> {
                                applyFriendBean.setApplyStatus(1);
                                toast("已同意");
                                rvApplyFriendsAdapter.notifyDataSetChanged();
                            });
                   break;
                case R.id.tv_cancel:
                    showRefuseDialog(position);
                    break;
            }
        });
    }

    private void showRefuseDialog(int position) {
        // The bean is taken now, so confirming updates the row that was tapped. Status 2 then
        // marks it rejected.
        ApplyFriendBean applyFriendBean = rvApplyFriendsAdapter.getData().get(position);
        new CommonDialog(this)
                .setDesGravity(Gravity.CENTER)
                .setDes("确认拒绝？")
                .setOkText("确认")
                .setClickListener(new CommonDialog.ClickListener() {
                    @Override
                    public void ok(CommonDialog dialog) {
                        getViewModel().friendReject(applyFriendBean.getApplyId())
                                .doOnError(throwable -> toast(throwable.getMessage()))
                                .subscribe(s -> {
                                    applyFriendBean.setApplyStatus(2);
                                    toast("已拒绝");
                                    rvApplyFriendsAdapter.notifyDataSetChanged();
                                });
                    }

                    @Override
                    public void cancel(CommonDialog dialog) {

                    }
                }).show();
    }

    private void initData() {
        getApplyFriendList();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ApplyFriendActivity.this);
        mBinding.rvFriends.setLayoutManager(linearLayoutManager);
        rvApplyFriendsAdapter = new RvApplyFriendsAdapter(R.layout.item_rv_applyfriends);
        mBinding.rvFriends.setAdapter(rvApplyFriendsAdapter);
        BaseEmptyView emptyView = new BaseEmptyView(this);
        emptyView.setTipText("暂无好友申请呢~");
        rvApplyFriendsAdapter.setEmptyView(emptyView);
    }

    private void getApplyFriendList(){
        Single<List<ApplyFriendBean>> applyFriendList = getViewModel().getApplyFriendList(page);
        // The callback increments page, so after page 1 loads, the next load-more asks for page 2.
        RvListLoadMoreUtils.loadList(page, applyFriendList, rvApplyFriendsAdapter, mBinding.refreshLayout, () -> {
            page++;
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getApplyFriendList();
    }

    /**
     * Uses the page left by the last callback without resetting it.
     */
    @Override
    public void onLoadMoreRequested() {
        getApplyFriendList();
    }
}
