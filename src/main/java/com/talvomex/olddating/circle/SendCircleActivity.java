/*
 * Lets the user write a post with text and up to four pictures or one video, then publishes it
 * through PublishVm. Picked media become SendPicCircleBean items via dealData and fill a
 * two-column grid run by RvSendCircleAdapter. While there are fewer than four real items, a
 * trailing placeholder item opens the picker. A video hides the grid and shows a cover preview
 * instead. Leaving by the title bar or the back key asks for confirmation first.
 */
package com.talvomex.olddating.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.talvomex.core.base.VmProviders;
import com.talvomex.core.circle.SendPicCircleBean;
import com.talvomex.core.event.SendCircleEvent;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.circle.adapter.RvSendCircleAdapter;
import com.talvomex.olddating.circle.viewmodel.PublishVm;
import com.talvomex.olddating.databinding.ActivitySendcircleBinding;
import com.talvomex.olddating.utils.GlideEngine;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_sendcircle)
public class SendCircleActivity extends BaseVmActivity<ActivitySendcircleBinding, PublishVm> {
    /**
     * Upper bound on real media items in the grid. The placeholder is an extra row, so the adapter
     * can briefly hold maxPicCount + 1 items.
     */
    private final int maxPicCount = 4;
    private ArrayList<LocalMedia> result;
    private RvSendCircleAdapter rvSendCircleAdapter;

    /**
     * The cast needs the caller to pass an ArrayList; any other List type fails the cast at
     * runtime. The list travels under the "result" key that init reads back.
     */
    public static void start(Context context, List<LocalMedia> list) {
        Intent starter = new Intent(context, SendCircleActivity.class);
        starter.putParcelableArrayListExtra("result", (ArrayList<? extends Parcelable>) list);
        context.startActivity(starter);
    }

    @Override
    protected PublishVm creatModel() {
        return VmProviders.of(this).get(PublishVm.class);
    }

    @Override
    protected void init() {
        // This is null when the activity starts without the extra; initView's empty check then
        // falls through to a placeholder-only grid.
        result = getIntent().getParcelableArrayListExtra("result");
        initTitleBar("发布动态");
        initView();
        // The title-bar back button goes through the same confirmation as the hardware back key in
        // onBackPressed.
        mTitleBar.setLeftClickListener(v -> showFinshTipDialog());
    }
    
    /**
     * Only confirming closes the page; the cancel callback does nothing here.
     */
    private void showFinshTipDialog() {
        new CommonDialog(this)
                .setDes("确定取消发布?")
                .setClickListener(new CommonDialog.ClickListener() {
                    @Override
                    public void ok(CommonDialog dialog) {
                        finish();
                    }

                    @Override
                    public void cancel(CommonDialog dialog) {

                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        showFinshTipDialog();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.rvPicList.setLayoutManager(gridLayoutManager);
        rvSendCircleAdapter = new RvSendCircleAdapter(R.layout.itemview_rv_sendcircle);
        mBinding.rvPicList.setAdapter(rvSendCircleAdapter);

        // Real items come first, and a placeholder is appended only below the limit. For example,
        // 3 preselected pictures give 3 items plus a placeholder, while 4 give 4 items and no
        // placeholder.
        if (!ListUtils.isListEmpty(result)) {
            ArrayList<SendPicCircleBean> sendPicCircleBeans = dealData(result);
            if (sendPicCircleBeans.size() < maxPicCount) {
                SendPicCircleBean sendPicCircleBean = new SendPicCircleBean();
                sendPicCircleBean.setPlaceHolder(true);
                sendPicCircleBeans.add(sendPicCircleBean);
            }
            rvSendCircleAdapter.addData(sendPicCircleBeans);
        } else {
            SendPicCircleBean sendPicCircleBean = new SendPicCircleBean();
            sendPicCircleBean.setPlaceHolder(true);
            rvSendCircleAdapter.addData(sendPicCircleBean);
        }

        rvSendCircleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only a tap on the placeholder opens the picker; taps on real items are ignored.
            SendPicCircleBean bean = (SendPicCircleBean) adapter.getData().get(position);
            if (bean != null && bean.isPlaceHolder()) {
                // This assumes the placeholder is the one extra row. With 2 pictures plus the
                // placeholder, the adapter has 3 items, so 4 - (3 - 1) = 2 more may be picked.
                int selectPicCount = maxPicCount - (adapter.getItemCount() - 1);
                selectFile(selectPicCount);
            }
        });
        // After a delete, a placeholder is restored if the list is below the limit and has none.
        // For example, deleting one of 4 pictures leaves 3 and brings the add cell back.
        rvSendCircleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SendPicCircleBean bean = (SendPicCircleBean) adapter.getData().get(position);
            if (view.getId() == R.id.iv_delete) {
                if (bean != null && !bean.isPlaceHolder()) {
                    adapter.remove(position);
                }
            }
            List<SendPicCircleBean> data = adapter.getData();
            int size = data.size();
            boolean hasPlaceHolder = false;
            for (int i = 0; i < size; i++) {
                SendPicCircleBean data1 = data.get(i);
                if (data1.isPlaceHolder()) {
                    hasPlaceHolder = true;
                    break;
                }
            }
            if (size < maxPicCount && !hasPlaceHolder) {
                SendPicCircleBean sendPicCircleBean = new SendPicCircleBean();
                sendPicCircleBean.setPlaceHolder(true);
                rvSendCircleAdapter.addData(sendPicCircleBean);
            }

        });
    }

    private void selectFile(int selectPicCount) {
        PictureSelector pictureSelector = PictureSelector.create(this);
        // Videos are offered only when the grid holds nothing but the placeholder, that is, when
        // all four slots are free. Otherwise the picker shows images only.
        pictureSelector.openGallery(selectPicCount == maxPicCount ? PictureMimeType.ofAll() : PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isSingleDirectReturn(true)
                .maxSelectNum(selectPicCount)
                .isWeChatStyle(true)
                .isCompress(true)
                .minimumCompressSize(500)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        ArrayList<SendPicCircleBean> list = dealData(result);
                        // New items go just before the placeholder, which sits last. Math.max
                        // stops an empty adapter from giving index -1.
                        int RealItemCount = rvSendCircleAdapter.getItemCount() - 1;
                        rvSendCircleAdapter.addData(Math.max(RealItemCount, 0), list);
                        // When the new items fill all four slots, the placeholder ends up at index
                        // maxPicCount and is dropped. For example, 2 pictures plus the
                        // placeholder, then picking 2, gives 5 rows, and row 4 is removed.
                        if (rvSendCircleAdapter.getItemCount() == (maxPicCount + 1)) {
                            rvSendCircleAdapter.remove(maxPicCount);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Only the first item's MIME type picks the branch. A video becomes one bean with a saved
     * cover thumbnail and switches the layout to the video preview. Pictures become one bean each
     * and show the grid. An empty input returns null.
     */
    private ArrayList<SendPicCircleBean> dealData(List<LocalMedia> result) {
        if (ListUtils.isListEmpty(result)) return null;
        LocalMedia localMedia = result.get(0);
        String mimeType = localMedia.getMimeType();
        String realPath = localMedia.getRealPath();
        ArrayList<SendPicCircleBean> list = new ArrayList<>();
        if (mimeType.contains("video")) {
            Bitmap videoCoverBitmap = BitmapUtil.createVideoThumbnail(realPath, 1);
            // The cover file is named after the current time in milliseconds, so each video pick
            // writes a file with a new name.
            String coverFileName = String.valueOf(System.currentTimeMillis());
            String videoCoverFile = BitmapUtil.bitmap2File(videoCoverBitmap, coverFileName);
            SendPicCircleBean sendPicCircleBean = new SendPicCircleBean();
            sendPicCircleBean.setPlaceHolder(false);
            sendPicCircleBean.setVideo(true);
            sendPicCircleBean.setVideoCoverPath(videoCoverFile);
            sendPicCircleBean.setFilePath(realPath);
            list.add(sendPicCircleBean);
            // In video mode the grid is hidden, but the adapter still holds the video bean, so
            // previewing and publishing both read it from there.
            mBinding.rlVideo.setVisibility(View.VISIBLE);
            mBinding.rvPicList.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(mBinding.ivVideo, videoCoverFile);
        } else {
            for (int i = 0; i < result.size(); i++) {
                SendPicCircleBean sendPicCircleBean = new SendPicCircleBean();
                sendPicCircleBean.setPlaceHolder(false);
                sendPicCircleBean.setFilePath(result.get(i).getRealPath());
                list.add(sendPicCircleBean);
            }
            mBinding.rlVideo.setVisibility(View.GONE);
            mBinding.rvPicList.setVisibility(View.VISIBLE);
        }

        return list;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_send:
                sendCirCle();
                break;
            case R.id.iv_video:
                // In video mode the first adapter item is the single video bean, so its path is
                // the video file.
                String filePath = rvSendCircleAdapter.getData().get(0).getFilePath();
                PreviewVideoActivity.start(this, filePath);
                break;
            case R.id.iv_delete_video:
                removeVideo();
                break;
        }
    }

    /**
     * Resets to picture mode: the adapter gets a lone placeholder, the cover image is cleared and
     * the grid is shown again.
     */
    private void removeVideo() {
        ArrayList<SendPicCircleBean> list = new ArrayList<>();
        SendPicCircleBean sendPicCircleBean = new SendPicCircleBean();
        sendPicCircleBean.setPlaceHolder(true);
        list.add(sendPicCircleBean);
        rvSendCircleAdapter.setNewData(list);
        ImageLoadUtils.loadImage(mBinding.ivVideo, "");
        mBinding.rlVideo.setVisibility(View.GONE);
        mBinding.rvPicList.setVisibility(View.VISIBLE);
    }

    private void sendCirCle() {
        String content = mBinding.etContent.getText().toString();
        // Text must be non-empty and at most 58 chars, counted as Java string length.
        if (StringUtils.isEmpty(content)) {
            toast("内容不能为空");
            return;
        }
        if (!StringUtils.isEmpty(content) && content.length() > 58) {
            toast("内容超过58个字");
            return;
        }

        // This is the adapter's live list, which may still contain the placeholder bean next to
        // the real items.
        List<SendPicCircleBean> sendPicCircleBeans = rvSendCircleAdapter.getData();
        // The progress dialog shows on subscribe and is dismissed in doFinally on both success and
        // error. An error shows the throwable's message as a toast.
        getViewModel().publish(content, sendPicCircleBeans)
                .doOnSubscribe(disposable -> getDialogManager().showProgressDialog(SendCircleActivity.this, "发布中"))
                .doFinally(() -> getDialogManager().dismissDialog())
                .doOnError(throwable -> toast(throwable.getMessage()))
                .subscribe(serviceResult -> {
                    // Only SC_SUCCESS counts as success. A SendCircleEvent is then posted on RxBus
                    // before the page closes; any other code shows the server message.
                    if (serviceResult.isSuccess()) {
                        RxBus.get().post(new SendCircleEvent());
                        toast("发布成功");
                        getDialogManager().dismissDialog();
                        finish();
                    } else {
                        toast(serviceResult.getMessage());
                    }
                });

    }
}
