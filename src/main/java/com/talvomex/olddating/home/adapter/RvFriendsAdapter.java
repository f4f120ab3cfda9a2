/*
 * Binds UserInfo rows in a BaseQuickAdapter list: each row loads the avatar into iv_avatar and
 * writes the nickname into tv_name.
 */
package com.talvomex.olddating.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.utils.ImageLoadUtils;

/**
 * Friend rows with avatar and nickname. The layout passed in must contain iv_avatar and tv_name.
 */
public class RvFriendsAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * The caller chooses the row layout, so one adapter serves different row designs as long as
     * both ids are present.
     */
    public RvFriendsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(iv_avatar, item.getAvatar());
        helper.setText(R.id.tv_name, item.getNick());
    }
}
