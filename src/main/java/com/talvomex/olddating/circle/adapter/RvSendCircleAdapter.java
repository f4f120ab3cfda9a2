/*
 * Draws each cell of the post composer grid. A placeholder shows the add-picture drawable with its
 * delete icon hidden, and a real item loads its file path with the delete icon visible. The delete
 * icon is registered as a child click for every item, so the activity must check whether the item
 * is a placeholder.
 */
package com.talvomex.olddating.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvomex.core.circle.SendPicCircleBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.RoundImageView;
import com.talvomex.olddating.utils.ImageLoadUtils;

public class RvSendCircleAdapter extends BaseQuickAdapter<SendPicCircleBean, BaseViewHolder> {

    
    public RvSendCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendPicCircleBean item) {
        RoundImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        if (item.isPlaceHolder()) {
            // INVISIBLE keeps the icon's space in the layout, so placeholder cells line up with
            // picture cells.
            iv_delete.setVisibility(View.INVISIBLE);
            iv_pic.setImageResource(R.drawable.add_pic_circle);
        } else {
            iv_delete.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(iv_pic, item.getFilePath());
        }
        helper.addOnClickListener(R.id.iv_delete);

    }
}
