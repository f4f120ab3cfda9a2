/*
 * Supplies the banner view with one page per BannerBean. Every page inflates banner_view_item,
 * whatever the view type, and is wrapped in a HomeBannerViewHolder. onBind passes the item, its
 * position and the page count straight to that holder, which draws the page.
 */
package com.talvomex.olddating.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.talvomex.core.home.BannerBean;
import com.talvomex.olddating.R;
import com.zhpan.bannerview.BaseBannerAdapter;

public class HomeBannerAdapter extends BaseBannerAdapter<BannerBean,HomeBannerViewHolder> {
    @Override
    protected void onBind(HomeBannerViewHolder holder, BannerBean data, int position, int pageSize) {
        holder.bindData(data,position,pageSize);
    }

    @Override
    public HomeBannerViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeBannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_view_item;
    }
}
