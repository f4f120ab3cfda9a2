/*
 * Binds each UserPhoto to a cell, loading the photo into a rounded image with default_cover passed
 * as the default drawable. A text mask is laid over the photo only when its legality value is 1.
 */
package com.talvomex.olddating.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvomex.core.circle.UserPhoto;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.RoundImageView;
import com.talvomex.olddating.utils.ImageLoadUtils;

public class RvEditPhotoAdapter extends BaseQuickAdapter<UserPhoto, BaseViewHolder> {

    public RvEditPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPhoto item) {
        RoundImageView iv_pic = helper.getView(R.id.iv_pic);
        TextView legality_mask = helper.getView(R.id.legality_mask);
        ImageLoadUtils.loadImage(iv_pic, item.getPhotoUrl(),R.drawable.default_cover);
        // Any other legality value, 0 included, removes the mask with GONE. Both branches are set
        // because rows are recycled and could otherwise keep a previous photo's mask.
        legality_mask.setVisibility(item.getLegality()==1?View.VISIBLE:View.GONE);
    }

}
