/*
 * Full-screen swipeable preview of a list of image URLs, with an "n/total" counter and an optional
 * save button. start() packs the URL list, start index, download flag and type into the intent.
 * init() reads them, hands the list and type to PhotoAdapter, jumps to the start index and keeps
 * mCurrentPosition in step with the pager. The save button uses mCurrentPosition to load the shown
 * image through Glide as a Bitmap. It writes the bitmap as a JPEG into the public DCIM folder and
 * asks the media scanner to index it.
 */
package com.talvomex.olddating.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.StatusBarUtil;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.circle.adapter.PhotoAdapter;
import com.talvomex.olddating.databinding.ActivityPreviewPhotoBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;
import com.bravatro.xchat_android_library.utils.file.JXFileUtils;

import java.io.File;
import java.util.ArrayList;

@ActLayoutRes(R.layout.activity_preview_photo)
public class PreviewPhotoActivity extends BaseVmActivity<ActivityPreviewPhotoBinding, BaseViewModel> {
    /**
     * Index the pager opened on, taken from the intent.
     */
    private int mEnterPosition;
    /**
     * Index of the page on screen, read by the save button, so it must track every page change.
     */
    private int mCurrentPosition;
    private int mType;
    private ArrayList<String> mImgList;
    public static final String KEY_SHOW_DOWNLOAD = "showDownload";
    public static final String KEY_IMG_URL = "imgUrlList";
    public static final String KEY_CURRENT_POSITION = "currentPosition";
    public static final String KEY_TYPE = "key_type";

    public static void start(Context context, ArrayList<String> imgUrlList, int currentPosition, boolean showDownload, int type) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);
        intent.putExtra(KEY_CURRENT_POSITION, currentPosition);
        intent.putExtra(KEY_SHOW_DOWNLOAD, showDownload);
        intent.putStringArrayListExtra(KEY_IMG_URL, imgUrlList);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        StatusBarUtil.StatusBarLightMode(this,false);
        // Defaults to true, so the save button is hidden only when the caller explicitly passes
        // false.
        boolean showDownload = getIntent().getBooleanExtra(KEY_SHOW_DOWNLOAD, true);
        mBinding.imgSave.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        // The caller must supply a list, because its size() is read for the counter below and in
        // the page listener.
        mImgList = getIntent().getStringArrayListExtra(KEY_IMG_URL);
        mEnterPosition = getIntent().getIntExtra(KEY_CURRENT_POSITION, 0);
        mType = getIntent().getIntExtra(KEY_TYPE, 0);
        PhotoAdapter adapter = new PhotoAdapter(this, mImgList);
        adapter.setType(mType);
        mBinding.vpPhoto.setAdapter(adapter);
        mBinding.vpPhoto.setCurrentItem(mEnterPosition);
        // setCurrentItem runs before the listener is registered, so onPageSelected is not called
        // for the start page; the position is copied by hand instead.
        mCurrentPosition = mEnterPosition;
        // The counter is 1-based: opening at index 2 of 5 images shows "3/5".
        mBinding.tvPosition.setText((mCurrentPosition + 1) + "/" + mImgList.size());
        mBinding.vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the save target equal to the visible page.
                mCurrentPosition = i;
                mBinding.tvPosition.setText((i + 1) + "/" + mImgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, then the two buttons handled here are matched by
        // view id.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.img_cancel){
            onBackPressed();
        }else if (id == R.id.img_save){
            savePhoto(mCurrentPosition);
        }
    }

    /**
     * The position is fixed when the button is pressed. If the user swipes before Glide delivers
     * the bitmap, the image from the pressed page is still the one saved.
     */
    private void savePhoto(final int position) {
        GlideApp.with(this)
                .asBitmap()
                .load(mImgList.get(position))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                            // The file name is the current time in milliseconds, so successive
                            // saves get distinct names unless two land in the same millisecond.
                            String savePath = downloadDir + File.separator + System.currentTimeMillis() + ".jpg";
                            JXFileUtils.saveBitmapToJPG(resource, savePath);
                            // A media-scan broadcast for the new file lets gallery apps find it
                            // without waiting for a full rescan.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(savePath));
                            intent.setData(uri);
                            sendBroadcast(intent);
                            SingleToastUtil.showToast(PreviewPhotoActivity.this, "已保存");
                        } catch (Exception e) {
                            e.printStackTrace();
                            SingleToastUtil.showToast(PreviewPhotoActivity.this, "保存图片失败");
                        }
                    }
                });
    }
}
