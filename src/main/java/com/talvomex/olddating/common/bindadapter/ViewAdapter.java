/*
 * Static binding helpers for loading images with a fallback cover, loading avatars, toggling
 * visibility and building a photo banner from a list of user photos.
 */
package com.talvomex.olddating.common.bindadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talvomex.core.circle.UserPhoto;
import com.talvomex.olddating.R;
import com.talvomex.olddating.business.avroom.PhotoBannerAdapter;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class ViewAdapter {

    public static void setNomalUrl(ImageView imageView, String picUrl, boolean defResId) {
        // An empty or null URL shows the default cover directly and never reaches the image
        // loader.
        if (TextUtils.isEmpty(picUrl)) {
            imageView.setImageResource(R.drawable.default_cover);
            return;
        }
        // defResId picks the loader overload that takes the default cover as its placeholder,
        // rather than the context-based one.
        if (defResId) {
            ImageLoadUtils.loadImage(imageView, picUrl, R.drawable.default_cover);
        } else {
            ImageLoadUtils.loadImage(imageView.getContext(), picUrl, imageView);
        }
    }

    public static void setAvatarUrl(ImageView imageView, String url) {
        // There is no empty-URL check here, so null or empty URLs are left to loadAvatar.
        ImageLoadUtils.loadAvatar(imageView.getContext(), url, imageView);
    }

    public static void setVisible(View view, boolean visible) {
        // false maps to GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setBannerPhoto(BannerViewPager bannerViewPager, List<UserPhoto> listData) {
        // For an empty list the banner is left as it was and create is not called.
        if (ListUtils.isListEmpty(listData)) {
            return;
        }
        bannerViewPager
                .setPageStyle(0)
                .setIndicatorStyle(0)
                .setIndicatorSliderRadius(ScreenUtil.dip2px(0), ScreenUtil.dip2px(0))
                .setAdapter(new PhotoBannerAdapter());
        // The style and adapter must be set before create, which builds the pages from listData
        // through PhotoBannerAdapter.
        bannerViewPager.create(listData);
    }
}
