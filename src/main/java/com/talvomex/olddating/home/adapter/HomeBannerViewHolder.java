/*
 * Holds one banner page. On each bind it looks up the RoundImageView with id banner_image and
 * loads the BannerBean's picture into it with Glide, which ties the request to that view's
 * lifecycle.
 */
package com.talvomex.olddating.home.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.talvomex.core.home.BannerBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.RoundImageView;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerViewHolder extends BaseViewHolder<BannerBean> {
    public HomeBannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BannerBean data, int position, int pageSize) {
        RoundImageView mImageView = findView(R.id.banner_image);
        Glide.with(mImageView).load(data.getBannerPic()).into(mImageView);
    }
}
