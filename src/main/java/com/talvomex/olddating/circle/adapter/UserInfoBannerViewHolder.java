/*
 * Holds one banner page and loads the photo's URL into banner_image with Glide. The position and
 * page count passed to bindData are not used.
 */
package com.talvomex.olddating.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvomex.core.circle.UserPhoto;
import com.talvomex.olddating.R;
import com.zhpan.bannerview.BaseViewHolder;

public class UserInfoBannerViewHolder extends BaseViewHolder<UserPhoto> {

    public UserInfoBannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(UserPhoto data, int position, int pageSize) {
        ImageView mImageView = findView(R.id.banner_image);

        Glide.with(mImageView)
                .load(data.getPhotoUrl())
                .into(mImageView);
    }
}
