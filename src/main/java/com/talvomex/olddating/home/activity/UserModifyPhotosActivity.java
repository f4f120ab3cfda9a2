/*
 * Album editing screen: a GridView lists the user's photos, followed by one add cell. loadPhotos
 * replaces the shared photos list with the list from UserModel and notifies the adapter. Delete
 * and upload both end by calling loadPhotos again; neither edits the list locally. Tapping a photo
 * opens a popup to preview or delete it. Tapping the add cell opens a single-image picker, and the
 * compressed file is uploaded, turned into a URL and added through UserModel. Every request is
 * tied to the activity lifecycle through bindToLifecycle.
 */
package com.talvomex.olddating.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.circle.UserPhoto;
import com.talvomex.core.utils.net.RxHelper;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.circle.PreviewPhotoActivity;
import com.talvomex.olddating.common.widget.ButtonItem;
import com.talvomex.olddating.databinding.ActivityUserPhotosModifyBinding;
import com.talvomex.olddating.file.FileModel;
import com.talvomex.olddating.utils.GlideEngine;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Edits the album: the grid shows the photos and, last, an add cell. A photo can be viewed
 * (and saved) or deleted; a new one is picked, uploaded and added.
 */
@ActLayoutRes(R.layout.activity_user_photos_modify)
public class UserModifyPhotosActivity extends BaseVmActivity<ActivityUserPhotosModifyBinding, BaseViewModel> {

    /**
     * The list is filled only by loadPhotos. The adapter and the click listener both index into
     * it, so a position equal to photos.size() is the add cell.
     */
    private final List<UserPhoto> photos = new ArrayList<>();

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // One extra cell: with 3 photos the count is 4 and position 3 is the add cell. An
            // empty album still shows the add cell.
            return photos.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < photos.size() ? photos.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id does not stay with its photo across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every cell uses the same layout, so a recycled view is reused as it is, and the
            // image is set again below.
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.itemview_rv_edit_user_info_pic, parent, false);
            ImageView ivPic = view.findViewById(R.id.iv_pic);
            boolean isPhoto = position < photos.size();
            // A null url shows the placeholder: the add icon for the last cell.
            ImageLoadUtils.loadImage(ivPic, isPhoto ? photos.get(position).getPhotoUrl() : null,
                    isPhoto ? R.drawable.default_cover : R.drawable.add_pic_circle);
            return view;
        }
    };

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("我的相册");
        mBinding.gridView.setAdapter(adapter);
        mBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Uses the same boundary as the adapter: positions before photos.size() are photos and
            // the last position is the add cell.
            if (position < photos.size()) {
                showPhotoMenu(position);
            } else {
                selectPhoto();
            }
        });
        loadPhotos();
    }

    private void loadPhotos() {
        UserModel.get().requestUserPhoto()
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    // Clearing and then calling addAll keeps the same list instance that the
                    // adapter reads from.
                    photos.clear();
                    photos.addAll(list);
                    adapter.notifyDataSetChanged();
                }, e -> toast(e.getMessage()));
    }

    private void showPhotoMenu(int position) {
        // Captured now, so the delete action still targets this photo if the list is reloaded
        // before the menu item is tapped.
        UserPhoto photo = photos.get(position);
        ButtonItem viewItem = new ButtonItem("查看大图", () -> {
            // The preview receives every URL and the tapped index, so it opens on this photo and
            // can page through the whole album.
            ArrayList<String> urls = new ArrayList<>();
            for (UserPhoto p : photos) {
                urls.add(p.getPhotoUrl());
            }
            PreviewPhotoActivity.start(this, urls, position, true, 0);
        });
        ButtonItem deleteItem = new ButtonItem("删除", () -> UserModel.get()
                .requestDeletePhoto(photo.getPid())
                .compose(bindToLifecycle())
                .subscribe(result -> loadPhotos(), e -> toast(e.getMessage())));
        getDialogManager().showCommonPopupDialog(Arrays.asList(viewItem, deleteItem), "取消", true);
    }

    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isSingleDirectReturn(true)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (!ListUtils.isListEmpty(result)) {
                            // Single mode with direct return yields at most one item. Its
                            // compressed path is used because isCompress(true) is set.
                            uploadPhoto(result.get(0).getCompressPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void uploadPhoto(String path) {
        // The progress dialog is closed in doFinally, so it closes on success, on error and on
        // disposal.
        getDialogManager().showProgressDialog(this, "照片上传中");
        FileModel.get()
                .uploadFile(path)
                .compose(RxHelper.handleSchedulers())
                .flatMap(url -> UserModel.get().requestAddPhoto(url))
                .compose(bindToLifecycle())
                .doFinally(() -> getDialogManager().dismissDialog())
                .subscribe(result -> {
                    toast("上传成功");
                    // Fetched again so the grid shows the album as the server now holds it.
                    loadPhotos();
                }, e -> toast(e.getMessage()));
    }
}
