/*
 * Shows a paged list of visitors, with an empty-state tip when there are none. The page field is
 * shared by pull-to-refresh, which resets it to 1 through initData, and load-more, which requests
 * the current page. RvListLoadMoreUtils.loadList gets the page, the request, the adapter and the
 * refresh layout, plus a callback that advances page. Tapping a row or one of its child views
 * opens that visitor's profile by uid.
 */
package com.talvomex.olddating.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvomex.core.base.VmProviders;
import com.talvomex.core.visit.VisitBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseEmptyView;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.circle.UserInfoActivity;
import com.talvomex.olddating.databinding.ActivityWhoseemeBinding;
import com.talvomex.olddating.home.adapter.RvVisitorAdapter;
import com.talvomex.olddating.home.viewmodel.VisitorListVm;
import com.talvomex.olddating.utils.RvListLoadMoreUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;

import java.util.List;

@ActLayoutRes(R.layout.activity_whoseeme)
public class VisitorActivity extends BaseVmActivity<ActivityWhoseemeBinding, VisitorListVm> {
    private RvVisitorAdapter rvVisitorAdapter;
    /**
     * Page the next getVisitList call requests; it starts at 1 and moves forward only through the
     * callback given to loadList.
     */
    private int page = 1;

    @Override
    protected VisitorListVm creatModel() {
        return VmProviders.of(this).get(VisitorListVm.class);
    }

    /**
     * Launches the screen with a plain intent carrying no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,VisitorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar("谁看过我");
        initView();
        initData();
    }


    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        rvVisitorAdapter = new RvVisitorAdapter(R.layout.itemview_rv_whoseeme);
        mBinding.rvList.setAdapter(rvVisitorAdapter);
        BaseEmptyView baseEmptyView = new BaseEmptyView(this);
        baseEmptyView.setTipText("暂无访问信息");
        rvVisitorAdapter.setEmptyView(baseEmptyView);
        rvVisitorAdapter.setOnLoadMoreListener(() -> {
            getVisitList();
        }, mBinding.rvList);

        // Refresh restarts from page 1 instead of continuing the current paging.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });

        // Child-view clicks and whole-row clicks both open the profile of the visitor at that
        // position.
        rvVisitorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VisitBean visitBean = rvVisitorAdapter.getData().get(position);
            UserInfoActivity.start(this, visitBean.getUid());
        });

        rvVisitorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                long uid = rvVisitorAdapter.getData().get(position).getUid();
                UserInfoActivity.start(VisitorActivity.this, uid);
            }
        });
    }


    private void initData() {
        page = 1;
        getVisitList();
    }


    private void getVisitList() {
        Single<List<VisitBean>> list = getViewModel().getVisitList(page);
        // The request was built with the current page; the increment happens later, in the
        // callback.
        RvListLoadMoreUtils.loadList(page,
                list, rvVisitorAdapter, mBinding.refreshLayout,
                () -> page++);
    }
}
