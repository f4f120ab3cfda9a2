/*
 * Fills one banner page by loading a UserPhoto's URL into the banner_image view with Glide.
 */
package com.talvomex.olddating.business.avroom;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvomex.core.circle.UserPhoto;
import com.talvomex.olddating.R;
import com.zhpan.bannerview.BaseViewHolder;

public class PhotoBannerViewHolder extends BaseViewHolder<UserPhoto> {
    public PhotoBannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(UserPhoto data, int position, int pageSize) {
        // The image view is looked up again on every bind instead of being kept in a field.
        ImageView mImageView = (ImageView) findView(R.id.banner_image);
        Glide.with(mImageView).load(data.getPhotoUrl()).into(mImageView);
    }
}
