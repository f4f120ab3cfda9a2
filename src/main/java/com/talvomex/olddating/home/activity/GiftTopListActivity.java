/*
 * Shows a headline screen with a fixed top list filled from page 1 and a main list that grows one
 * entry at a time. getHeadLineList fetches a page and hands its main entries to addData, which
 * appends one per timer tick, advancing the shared index i. When a page is used up, addData calls
 * getHeadLineList again. page, loopCount and i together keep this loop paging and periodically
 * restarting from page 1, while the title bar action opens a help dialog.
 */
package com.talvomex.olddating.home.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talvomex.core.base.VmProviders;
import com.talvomex.core.home.HeadLinesBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.common.widget.TitleBar;
import com.talvomex.olddating.databinding.ActivityGifttoplistBinding;
import com.talvomex.olddating.home.adapter.RvGiftTopAdater;
import com.talvomex.olddating.home.viewmodel.GiftTopListVM;
import com.talvomex.olddating.home.widget.HeadLineHelpDialog;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

@ActLayoutRes(R.layout.activity_gifttoplist)
public class GiftTopListActivity extends BaseVmActivity<ActivityGifttoplistBinding, GiftTopListVM> {

    /**
     * Main list adapter that receives entries one by one; its data is never cleared here, so its
     * size counts every entry shown since the screen opened.
     */
    private RvGiftTopAdater rvGiftTopAdater;
    /**
     * Top list adapter, replaced whole with the top entries each time page 1 is loaded.
     */
    private RvGiftTopAdater rvTopGiftTopAdater;
    private int page = 1;
    /**
     * Multiple of 200 shown entries that triggers the next restart from page 1; at 1 the reset
     * comes at 200 entries, then at 400 once it is 2.
     */
    private int loopCount = 1;
    /**
     * Index into the current page's list of the next entry addData will append.
     */
    private int i = 0;
    private HeadLineHelpDialog headLineHelpDialog;

    @Override
    protected GiftTopListVM creatModel() {
        return VmProviders.of(this).get(GiftTopListVM.class);
    }

    @Override
    protected void init() {
        initTitleBar("我要上头条");
        initView();
        getHeadLineList();
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return "如何上头条？";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                // Built once and reused; its window is shifted 40dp down through the y offset
                // before the first show.
                if (headLineHelpDialog == null) {
                    headLineHelpDialog = new HeadLineHelpDialog(GiftTopListActivity.this);
                    Window window = headLineHelpDialog.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.y = ScreenUtil.dip2px(40);
                    window.setAttributes(attributes);
                }
                headLineHelpDialog.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog keeps it from outliving the activity's window.
        if (null != headLineHelpDialog && headLineHelpDialog.isShowing())
            headLineHelpDialog.dismiss();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        rvGiftTopAdater = new RvGiftTopAdater(R.layout.item_rv_gifttop);
        mBinding.rvList.setAdapter(rvGiftTopAdater);
        rvGiftTopAdater.bindToRecyclerView(mBinding.rvList);
        // Only the main list animates new rows, which arrive one at a time.
        rvGiftTopAdater.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        LinearLayoutManager lmTopList = new LinearLayoutManager(this);
        mBinding.rvTopList.setLayoutManager(lmTopList);
        rvTopGiftTopAdater = new RvGiftTopAdater(R.layout.item_rv_gifttop);
        mBinding.rvTopList.setAdapter(rvTopGiftTopAdater);
        rvTopGiftTopAdater.bindToRecyclerView(mBinding.rvTopList);
    }


    private void getHeadLineList() {
        getViewModel().getHeadLineList(page)
                .subscribe(headLinesBean -> {
                    List<HeadLinesBean.ListBean> topList = headLinesBean.getTop();
                    // Later pages leave the top list as it is.
                    if (page == 1) {
                        rvTopGiftTopAdater.setNewData(topList);
                    }
                    List<HeadLinesBean.ListBean> listBeanList = headLinesBean.getList();
                    // An empty first page ends the loop, since no timer is started; an empty later
                    // page still reaches addData, whose empty check restarts from page 1.
                    if (ListUtils.isListEmpty(listBeanList) && page == 1) {
                        return;
                    }
                    i = 0;
                    addData(listBeanList);
                });
    }


    // Appends one item after a random 1-3 second delay, then loads the next page once the list is used up
    private void addData(List<HeadLinesBean.ListBean> listBeanList) {
        int anInt = new Random().nextInt(3) + 1;
        Observable<Long> longObservable = Observable.timer(anInt, TimeUnit.SECONDS);
        // The timer is tied to the activity lifecycle, and its tick is handled on the main thread,
        // where the adapter is changed.
        longObservable.compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    if (ListUtils.isListEmpty(listBeanList)) {
                        page = 1;
                        getHeadLineList();
                        return;
                    }
                    HeadLinesBean.ListBean listBean = listBeanList.get(i);
                    rvGiftTopAdater.addData(listBean);
                    i++;
                    if (i == listBeanList.size()) {
                        // start again from the first page after every 200 shown items
                        if (rvGiftTopAdater.getData().size() == loopCount * 200) {
                            loopCount++;
                            page = 1;
                        } else {
                            page++;
                        }
                        getHeadLineList();
                    } else {
                        // Not the last entry yet, so another timer with a fresh random delay is
                        // started.
                        addData(listBeanList);
                    }

                });
    }


}
