/*
 * Shows the current user's own posts as a paged list with pull-to-refresh and load-more. From the
 * list the user can delete a post or preview its video or photos, and can start a new post from
 * picked media. Pages of 20 come from the view model and are passed to RvListLoadMoreUtils
 * together with the page number, which moves on through the callback given with them. A refresh
 * resets the page to 1. An RxBus SendCircleEvent, bound to this screen's lifecycle, triggers an
 * automatic refresh so a newly published post appears.
 */
package com.talvomex.olddating.circle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.base.VmProviders;
import com.talvomex.core.circle.MeCircleBean;
import com.talvomex.core.event.SendCircleEvent;
import com.talvomex.core.utils.StringUtils;
import com.talvomex.core.utils.net.RxHelper;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseEmptyView;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.circle.adapter.RvMineCircleAdapter;
import com.talvomex.olddating.circle.viewmodel.UserInfoActivityVM;
import com.talvomex.olddating.databinding.ActivityMineCircleBinding;
import com.talvomex.olddating.utils.GlideEngine;
import com.talvomex.olddating.utils.RvListLoadMoreUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 我的动态
 */
@ActLayoutRes(R.layout.activity_mine_circle)
public class MineCircleActivity extends BaseVmActivity<ActivityMineCircleBinding, UserInfoActivityVM> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 1-based number of the page to request next. initData() resets it, and the increment callback
     * passed to loadList advances it.
     */
    private int page = 1;
    private RvMineCircleAdapter rvMineCircleAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MineCircleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected UserInfoActivityVM creatModel() {
        return VmProviders.of(this).get(UserInfoActivityVM.class);
    }

    @Override
    protected void init() {
        initTitleBar("我的动态");
        initView();
        initData();
        //监听发表动态成功通知
        RxBus.get().toFlowable(SendCircleEvent.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendCircleActivity -> {
                    mBinding.refreshLayout.autoRefresh();
                });
    }

    private void initData() {
        page = 1;
        getCircleList();
    }

    private void getCircleList() {
        // loadList receives the page so it can tell the first page from later ones; page++ is
        // handed to it as the step that moves on to the next page.
        Single<List<MeCircleBean>> compose = viewModel.getCircleList(page, 20, AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
        RvListLoadMoreUtils.loadList(page, compose, rvMineCircleAdapter, mBinding.refreshLayout, () -> page++);
    }

    private void initView() {
        mBinding.rvCircleList.setLayoutManager(new LinearLayoutManager(this));
        rvMineCircleAdapter = new RvMineCircleAdapter(R.layout.item_rv_circle);

        BaseEmptyView baseEmptyView = new BaseEmptyView(this);
        baseEmptyView.setTipText("暂无动态");
        rvMineCircleAdapter.setEmptyView(baseEmptyView);

        mBinding.rvCircleList.setAdapter(rvMineCircleAdapter);
        // Load-more calls getCircleList directly, so it requests whatever page the counter holds
        // at that moment.
        rvMineCircleAdapter.setOnLoadMoreListener(() -> getCircleList(), mBinding.rvCircleList);
        rvMineCircleAdapter.setOnItemChildClickListener(this);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
        // This listener replaces the one set two lines above. Taps on the delete icon go to
        // deleteCircle, and every other child view goes to onItemChildClick.
        rvMineCircleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                //删除动态
                deleteCircle(position);
            } else {
                onItemChildClick(adapter, view, position);
            }
        });
    }

    /**
     * The post id is read from the position only when the user confirms. After success the row is
     * removed locally rather than by reloading the list.
     */
    private void deleteCircle(int position) {
        new CommonDialog(this).setDes("确定删除该条动态吗?")
                .setClickListener(new CommonDialog.ClickListener() {
                    @Override
                    public void ok(CommonDialog dialog) {
                        String id = rvMineCircleAdapter.getData().get(position).getId();
                        getViewModel().deleteCircle(id)
                                .doOnError(throwable -> toast(throwable.getMessage()))
                                .subscribe(result -> {
                                    toast("删除成功");
                                    rvMineCircleAdapter.remove(position);
                                });
                    }

                    @Override
                    public void cancel(CommonDialog dialog) {

                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_send_circle:
                //发布动态
                starSendCircleActivity();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A post with a video opens the video player; otherwise the photo previewer opens at its
        // first image.
        String videoUrl = rvMineCircleAdapter.getData().get(position).getVideo();
        ArrayList<String> photoList = rvMineCircleAdapter.getData().get(position).getAttachmentsUrl();

        if (!StringUtils.isEmpty(videoUrl)) {
            //视频
            PreviewVideoActivity.start(this, videoUrl);
        } else {
            PreviewPhotoActivity.start(this, photoList, 0, false, 0);
        }
    }

    /**
     * Allows up to four images or videos, with the camera included, compressed. The chosen list is
     * passed to SendCircleActivity, and cancelling does nothing.
     */
    private void starSendCircleActivity() {
        PictureSelector pictureSelector = PictureSelector.create(this);
        pictureSelector.openGallery(PictureMimeType.ofAll())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isSingleDirectReturn(true)
                .maxSelectNum(4)
                .isCompress(true)
                .minimumCompressSize(500)
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        SendCircleActivity.start(MineCircleActivity.this, result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
