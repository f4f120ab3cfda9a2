/*
 * Shows one user's circle posts as a paged list with pull-to-refresh and load-more. start() puts
 * the user id and nick into the intent, and init() reads them back to set the title and scope
 * every request. The first load, each refresh and each load-more all go through getCirCleData with
 * the shared page counter. Only refresh resets that counter to 1. It moves forward only through
 * the callback handed to RvListLoadMoreUtils.
 */
package com.talvomex.olddating.circle;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvomex.core.base.VmProviders;
import com.talvomex.core.circle.MeCircleBean;
import com.talvomex.core.utils.net.RxHelper;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseEmptyView;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.circle.adapter.UserInfoCircleAdapter;
import com.talvomex.olddating.circle.viewmodel.UserInfoActivityVM;
import com.talvomex.olddating.databinding.ActivityMorecircleBinding;
import com.talvomex.olddating.utils.RvListLoadMoreUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;

import java.util.List;

/**
 * 功能描述：查看更多的动态
 */
@ActLayoutRes(R.layout.activity_morecircle)
public class MoreCirCleActivity extends BaseVmActivity<ActivityMorecircleBinding, UserInfoActivityVM> {

    public static void start(Context context, long id, String nick) {
        Intent intent = new Intent(context, MoreCirCleActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("nick", nick);
        context.startActivity(intent);
    }

    private int page = 1;

    private UserInfoCircleAdapter userInfoCircleAdapter;

    private long id;
    private String nick = "";

    @Override
    protected UserInfoActivityVM creatModel() {
        return VmProviders.of(this).get(UserInfoActivityVM.class);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Falls back to -1 when the intent carries no id, and that value is still sent to the view
        // model.
        id = intent.getLongExtra("id", -1);
        nick = intent.getStringExtra("nick");

        initTitleBar(nick+"的动态");
        // Must run before initData and initListener, because those use userInfoCircleAdapter,
        // which is only created here.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // Resetting to 1 makes a refresh reload from the first page whatever load-more pages came
        // before.
        page = 1;
        getCirCleData();
    }

    private void initListener() {
        // Load-more does not touch page itself, so it requests whatever page the last success
        // callback left behind.
        userInfoCircleAdapter.setOnLoadMoreListener(() -> {
            getCirCleData();
        }, mBinding.rvList);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });
    }

    private void initView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        userInfoCircleAdapter = new UserInfoCircleAdapter(R.layout.item_rv_mine_userinfo);
        mBinding.rvList.setAdapter(userInfoCircleAdapter);
        // Binding the adapter to the RecyclerView here, before setEmptyView, gives the empty view
        // a parent list to attach to.
        userInfoCircleAdapter.bindToRecyclerView(mBinding.rvList);

        BaseEmptyView baseEmptyView = new BaseEmptyView(this);
        baseEmptyView.setTipText("暂无动态信息");
        userInfoCircleAdapter.setEmptyView(baseEmptyView);
    }

    /**
     * 获取动态列表数据
     */
    private void getCirCleData() {
        // Asks for 20 posts of the current page for this user id. Emissions are switched to the
        // main thread and tied to the activity lifecycle.
        Single<List<MeCircleBean>> single = getViewModel().getCircleList(page, 20,id)
                .compose(RxHelper.singleMainResult())
                .compose(bindToLifecycle());
        // The page++ lambda is the only place the counter advances, so page stays unchanged unless
        // RvListLoadMoreUtils runs that callback.
        RvListLoadMoreUtils.loadList(page, single, userInfoCircleAdapter, mBinding.refreshLayout, () -> page++);
    }
}
