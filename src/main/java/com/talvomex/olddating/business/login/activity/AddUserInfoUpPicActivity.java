/*
 * Last profile step: it optionally picks and crops a square avatar, uploads it, then sends uid,
 * nickname, avatar URL, gender and link data to UserModel.requestCompleteUserInfo. Gender and
 * nickname come from the "SEX" and "NAME" extras. GENDER_FEMALE makes the avatar required, while
 * other values may skip it through a title-bar action or press Next with no image. uploadInfo
 * chooses between uploading cutPath and going on with an empty URL, and both paths meet in
 * onUpload, which stores the URL and calls commit. When an RxBus CompleteUserInfo event arrives,
 * the activity posts LoginEvent, closes its progress dialog, opens MainActivity and finishes.
 */
package com.talvomex.olddating.business.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.auth.event.CompleteUserInfo;
import com.talvomex.core.auth.event.LoginEvent;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.linked.LinkedInfo;
import com.talvomex.core.linked.LinkedModel;
import com.talvomex.core.utils.RegexUtil;
import com.talvomex.olddating.MainActivity;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.common.widget.ButtonItem;
import com.talvomex.olddating.common.widget.TitleBar;
import com.talvomex.olddating.databinding.ActivityAdduserinfouppicBinding;
import com.talvomex.olddating.file.FileModel;
import com.talvomex.olddating.utils.GlideEngine;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_adduserinfouppic)
public class AddUserInfoUpPicActivity extends BaseVmActivity<ActivityAdduserinfouppicBinding, BaseViewModel> {
    /**
     * Cropped local path from the picker. Empty or null means no image was picked, and uploadInfo
     * uses this to decide whether to upload.
     */
    private String cutPath;
    /**
     * Holds the local crop path after a pick and the returned URL after onUpload. commit sends
     * whatever it holds, which is the empty string when nothing was picked.
     */
    private String mAvatarUrl = "";
    private int sex;
    private String name;

    public static void start(Context context, int sex, String name) {
        Intent intent = new Intent(context, AddUserInfoUpPicActivity.class);
        intent.putExtra("SEX", sex);
        intent.putExtra("NAME", name);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return null;
    }


    @Override
    protected void init() {
        initTitleBar("本人头像");

        Intent intent = getIntent();
        name = intent.getStringExtra("NAME");
        // A missing extra gives 0, which takes the non-GENDER_FEMALE path: the avatar is optional
        // and skip is offered.
        sex = intent.getIntExtra("SEX", 0);

        mBinding.btnNext.setOnClickListener(this);

        // GENDER_FEMALE requires an avatar, so Next starts disabled and no skip action is added.
        // Other values can skip straight to uploadInfo with no image.
        if (sex == UserInfo.GENDER_FEMALE) {
            mBinding.setFemale(true);
            btnNextClickable(false);
        } else {
            mBinding.setFemale(false);
            btnNextClickable(true);

            // Skip goes through uploadInfo rather than commit, so a picked image is still
            // uploaded. With no image, it commits an empty avatar.
            mTitleBar.addAction(new TitleBar.TextAction("跳过") {
                @Override
                public void performAction(View view) {
                    uploadInfo();
                }
            });
        }

        getTitleBar().setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCloseDialog();
            }
        });

        // When profile completion is announced, LoginEvent is posted before MainActivity starts.
        // The progress dialog opened by commit is dismissed here so it is not left open.
        RxBus.get().toFlowable(CompleteUserInfo.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompleteUserInfo>() {
                    @Override
                    public void accept(CompleteUserInfo o) throws Exception {
                        RxBus.get().post(new LoginEvent());
                        getDialogManager().dismissDialog();
                        MainActivity.start(AddUserInfoUpPicActivity.this);
                        finish();
                    }
                });
    }

    /**
     * Sets clickability and background together, so the button never looks enabled while ignoring
     * taps, or the reverse.
     */
    private void btnNextClickable(boolean isClickABleShow) {
        if (isClickABleShow) {
            mBinding.btnNext.setClickable(true);
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_adduserinfobtn);
        } else {
            mBinding.btnNext.setClickable(false);
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_adduserinfobtn_noclick);
        }
    }

    private void showCloseDialog() {
        // Both branches finish only on cancel. They differ only in the dialog's text, gravity and
        // button labels.
        if (sex == UserInfo.GENDER_FEMALE) {
            new CommonDialog(this)
                    .setTitle("您还未注册成功")
                    .setDes("是否继续注册？")
                    .setOkText("继续")
                    .setClickListener(new CommonDialog.ClickListener() {
                        @Override
                        public void ok(CommonDialog dialog) {
                        }

                        @Override
                        public void cancel(CommonDialog dialog) {
                            finish();
                        }
                    })
                    .show();
        }else{
            new CommonDialog(this)
                    .setDes("您有一条新的消息\n请前往查看")
                    .setDesGravity(Gravity.CENTER)
                    .setOkText("确定")
                    .setCancelText("取消")
                    .setClickListener(new CommonDialog.ClickListener() {
                        @Override
                        public void ok(CommonDialog dialog) {
                        }

                        @Override
                        public void cancel(CommonDialog dialog) {
                            finish();
                        }
                    })
                    .show();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_pic:
                showSelectPicDialog();
                break;
            case R.id.btn_next:
                uploadInfo();
                break;
        }
    }


    private void uploadInfo() {
        // GENDER_FEMALE with no image stops here. Otherwise, a picked image is uploaded first, and
        // without one the flow goes on with an empty avatar.
        if (StringUtils.isEmpty(cutPath) && sex == UserInfo.GENDER_FEMALE) {
            toast("请上传头像");
        } else {
            if (!StringUtils.isEmpty(cutPath)) {
                getDialogManager().showProgressDialog(AddUserInfoUpPicActivity.this, "正在上传头像...");
                // The upload result arrives in onUpload, which replaces the local path in
                // mAvatarUrl with the returned URL. A failure goes to onUploadFail instead, and
                // commit is not reached.
                FileModel.get().uploadFile(cutPath)
                        .compose(bindToLifecycle())
                        .doOnError(throwable -> onUploadFail())
                        .subscribe(this::onUpload);
            } else {
                onUpload("");
            }
        }
    }

    /**
     * Shared end of both uploadInfo paths. It dismisses the upload progress dialog before commit
     * shows its own.
     */
    public void onUpload(String url) {
        mAvatarUrl = url;
        getDialogManager().dismissDialog();
        commit();
    }

    private void commit() {
        // The nickname from the extra is passed through RegexUtil.getPrintableString before it is
        // stored.
        String nick = RegexUtil.getPrintableString(name);
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(AuthModel.get().getCurrentUid());
        userInfo.setNick(nick);
        userInfo.setAvatar(mAvatarUrl);
        userInfo.setGender(sex);
        // This progress dialog stays open after commit returns. The CompleteUserInfo handler in
        // init dismisses it.
        getDialogManager().showProgressDialog(this, "请稍后...");

        // Without LinkedInfo, channel, linkType and avatar stay empty strings. The local named
        // avatar holds linkedInfo.getUid(), not mAvatarUrl. The call passes channel, avatar,
        // linkType, then an empty string, in that order.
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        String channel = "";
        String linkType = "";
        String avatar = "";
        if (linkedInfo != null) {
            channel = linkedInfo.getChannel();
            linkType = linkedInfo.getRoomUid();
            avatar = linkedInfo.getUid();
        }
        UserModel.get().requestCompleteUserInfo(userInfo, channel, avatar, linkType, "");
    }


    /**
     * Closes the upload progress dialog. cutPath stays set, so pressing Next again retries the
     * same upload.
     */
    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }


    private void showSelectPicDialog() {
        // The lambdas pass 1 for the gallery and 2 for the camera. selectPic treats 1 as gallery
        // and any other value as camera.
        ButtonItem upItem = new ButtonItem("相册上传", () -> selectPic(1));
        ButtonItem localItem = new ButtonItem("手机拍照", () -> selectPic(2));
        List<ButtonItem> buttons = new ArrayList<>();
        buttons.add(upItem);
        buttons.add(localItem);
        getDialogManager().showCommonPopupDialog(buttons, "取消", false);
    }


    private void selectPic(int type) {
        PictureSelector pictureSelectionModel = PictureSelector.create(this);
        PictureSelectionModel pictureSelector;
        if (type == 1) {
            pictureSelector = pictureSelectionModel.openGallery(PictureMimeType.ofImage());
        } else {
            pictureSelector = pictureSelectionModel.openCamera(PictureMimeType.ofImage());
        }
        // Cropping is enabled with a 1:1 aspect ratio. The result's cut path, not the original
        // file, is what later gets uploaded.
        pictureSelector
                .selectionMode(1)
                .isEnableCrop(true)
                .isWeChatStyle(true)
                .isCamera(false)
                .isSingleDirectReturn(true)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result leaves cutPath and mAvatarUrl unchanged, so an earlier
                        // pick still counts for the check below.
                        if (!ListUtils.isListEmpty(result)) {
                            // Only the first item is read. Its cut path goes into both fields, so
                            // the preview and the GENDER_FEMALE check see it before any upload.
                            cutPath = result.get(0).getCutPath();
                            mAvatarUrl = cutPath;
                            ImageLoadUtils.loadImage(mBinding.ivPic, cutPath);
                        }
                        // For GENDER_FEMALE, Next is enabled only once an image is held. Other
                        // values always leave it enabled.
                        if (sex == UserInfo.GENDER_FEMALE) {
                            if (StringUtils.isEmpty(mAvatarUrl)) {
                                btnNextClickable(false);
                            } else {
                                btnNextClickable(true);
                            }
                        } else {
                            btnNextClickable(true);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }


}
