/*
 * Adapts a list of UserPhoto items to the banner view. Each page inflates banner_photo_view and is
 * wrapped in a PhotoBannerViewHolder. Binding passes the item, its position and the page count
 * straight to that holder.
 */
package com.talvomex.olddating.business.avroom;

import android.view.View;
import android.view.ViewGroup;

import com.talvomex.core.circle.UserPhoto;
import com.talvomex.olddating.R;
import com.zhpan.bannerview.BaseBannerAdapter;

public class PhotoBannerAdapter extends BaseBannerAdapter<UserPhoto, PhotoBannerViewHolder> {
    @Override
    protected void onBind(PhotoBannerViewHolder holder, UserPhoto data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public PhotoBannerViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new PhotoBannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_photo_view;
    }
}
