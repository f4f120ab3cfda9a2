/*
 * Supplies UserPhoto pages to the bannerview library. Each page inflates banner_view_userinfo_item
 * and gets a UserInfoBannerViewHolder, and binding passes the data, position and page count on to
 * that holder.
 */
package com.talvomex.olddating.circle.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.talvomex.core.circle.UserPhoto;
import com.talvomex.olddating.R;
import com.zhpan.bannerview.BaseBannerAdapter;

public class UserInfoBannerAdapter extends BaseBannerAdapter<UserPhoto, UserInfoBannerViewHolder> {
    @Override
    protected void onBind(UserInfoBannerViewHolder holder, UserPhoto data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }



    @Override
    public UserInfoBannerViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new UserInfoBannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_view_userinfo_item;
    }
}
