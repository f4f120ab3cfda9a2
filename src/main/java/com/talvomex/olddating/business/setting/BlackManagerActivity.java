/*
 * Shows the user's block list from the NIM friend model, with an empty view when the list has no
 * entries, and lets each row be removed. Tapping a row's remove button asks for confirmation in a
 * CommonDialog. On confirm, the entry is dropped from the adapter's data, the list is redrawn, and
 * the account is removed from the block list through the P2P view model.
 */
package com.talvomex.olddating.business.setting;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.common.bindadapter.BaseAdapter;
import com.talvomex.olddating.databinding.ActivityBlackListBinding;
import com.talvomex.olddating.im.NimFriendModel;
import com.talvomex.olddating.im.viewmodel.NimP2pVm;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

@ActLayoutRes(R.layout.activity_black_list)
public class BlackManagerActivity extends BaseVmActivity<ActivityBlackListBinding, BaseViewModel> {


    private BaseAdapter<NimUserInfo> adapter;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("黑名单管理");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // tv_remove is registered as a child view id so that taps on it reach the child-click
        // listener set below.
        adapter = new BaseAdapter<>(R.layout.item_friend_black_list_manage,8,new int[]{R.id.tv_remove});
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null));
        mBinding.recyclerView.setAdapter(adapter);
        // The adapter shows the empty view until this emission arrives and replaces its data with
        // the returned list.
        NimFriendModel.get().getMyBlackListInfos().subscribe(new Consumer<List<NimUserInfo>>() {
            @Override
            public void accept(List<NimUserInfo> nimUserInfos) throws Exception {
                adapter.setNewData(nimUserInfos);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if(view.getId() == R.id.tv_remove){
                    // Passing true lets an outside touch or the back key close the dialog without
                    // calling either ok or cancel.
                    new CommonDialog(BlackManagerActivity.this,true)
                            .setDes("是否移除黑名单")
                            .setOkText("确定")
                            .setCancelText("取消")
                            .setClickListener(new CommonDialog.ClickListener() {
                                @Override
                                public void ok(CommonDialog dialog) {
                                    // position was captured when the remove button was tapped, and
                                    // the item is looked up again only when ok runs.
                                    List<NimUserInfo> nimUserInfos = adapter.getData();
                                    if(!ListUtils.isListEmpty(nimUserInfos)){
                                        NimUserInfo item = adapter.getItem(position);
                                        // The account is removed from the block list only when the
                                        // item was actually present in the adapter's list;
                                        // notifyDataSetChanged then redraws every row.
                                        if(nimUserInfos.remove(item)){
                                            quickAdapter.notifyDataSetChanged();
                                            NimP2pVm.get().removeToBlackList(item.getAccount());
                                        }
                                    }
                                }

                                @Override
                                public void cancel(CommonDialog dialog) {

                                }
                            })
                            .show();
                }
            }
        });
    }


}
