/*
 * Binds each UserInfo to one row built from the layout given to the constructor. The avatar loads
 * through ImageLoadUtils' avatar loader, and the nickname goes into the name text view.
 */
package com.talvomex.olddating.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.utils.ImageLoadUtils;

public class FansLikesRvAdater extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public FansLikesRvAdater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(iv_avatar, item.getAvatar());
        helper.setText(R.id.tv_name,item.getNick());
    }

}
