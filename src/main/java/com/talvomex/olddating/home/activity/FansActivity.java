/*
 * Shows a paged list of users for the current account. Type 1 lists the users who like them and
 * type 2 the users they like. The type comes from the start intent and selects both the title and
 * the AttentionModel request that fills the list. Refresh and load-more share one page counter,
 * and tapping a row opens that user's profile.
 */
package com.talvomex.olddating.home.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.base.VmProviders;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseEmptyView;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.circle.UserInfoActivity;
import com.talvomex.olddating.databinding.ActivityFanslikesBinding;
import com.talvomex.olddating.home.adapter.FansLikesRvAdater;
import com.talvomex.olddating.home.viewmodel.AttentionModel;
import com.talvomex.olddating.utils.RvListLoadMoreUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.Single;

import java.util.List;

/**
 * 粉丝
 */
@ActLayoutRes(R.layout.activity_fanslikes)
public class FansActivity extends BaseVmActivity<ActivityFanslikesBinding, AttentionModel> {

    /**
     * Holds 1 or 2 from the intent. The default 0, or any other value, sets no title and loads
     * nothing.
     */
    private int type;

    private int page = 1;

    private FansLikesRvAdater fansLikesRvAdater;

    /**
     * 谁喜欢我 ，我喜欢的
     * @param type 1是谁喜欢我 2是我喜欢的
     * */
    public static void start(Context context,int type){
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected AttentionModel creatModel() {
        return VmProviders.of(this).get(AttentionModel.class);
    }

    @Override
    protected void init() {
        type = getIntent().getIntExtra("type", 0);
        if(type == 1){
            initTitleBar("谁喜欢我");
        }else if(type == 2){
            initTitleBar("我喜欢的");
        }
        initView();
        initData();
    }

    private void initData() {
        // Refresh also goes through here, so the list restarts at page 1.
        page = 1;
        if(type == 1){
            getFansData();
        }else if(type == 2){
            getLikesData();
        }
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        fansLikesRvAdater = new FansLikesRvAdater(R.layout.itemview_rv_fanslikes);
        mBinding.rvList.setAdapter(fansLikesRvAdater);

        BaseEmptyView emptyView = new BaseEmptyView(this);
        emptyView.setTipText("暂无喜欢信息");
        fansLikesRvAdater.setEmptyView(emptyView);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });

        // Load-more repeats the request for the current type without resetting page.
        fansLikesRvAdater.setOnLoadMoreListener(() -> {
            if(type == 1){
                getFansData();
            }else  if(type == 2){
                getLikesData();
            }
        },mBinding.rvList);

        fansLikesRvAdater.setOnItemClickListener((adapter, view, position) -> {
            UserInfo userInfo = fansLikesRvAdater.getData().get(position);
            UserInfoActivity.start(this,userInfo.getUid());
        });
    }

    private void getFansData() {
        // Requests 20 users per page for the current uid. The callback advances page, so after
        // pages 1 and 2 load, the next load-more fetches page 3.
        Single<List<UserInfo>> fansList = getViewModel().getFansList(AuthModel.get().getCurrentUid(), page, 20);
        RvListLoadMoreUtils.loadList(page, fansList, fansLikesRvAdater, mBinding.refreshLayout, () -> {
            page++;
        });
    }

    private void getLikesData(){
        Single<List<UserInfo>> attentionList = getViewModel().getAttentionList(AuthModel.get().getCurrentUid(), page, 20);
        RvListLoadMoreUtils.loadList(page, attentionList, fansLikesRvAdater, mBinding.refreshLayout, () -> {
            page++;
        });
    }
}
