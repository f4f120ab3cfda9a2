/*
 * Binds each gift record from the headlines list to a row naming sender, recipient and gift. The
 * gift picture loads with default_user_head as its default drawable, and the sender's avatar loads
 * through the avatar loader.
 */
package com.talvomex.olddating.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvomex.core.home.HeadLinesBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.CircleImageView;
import com.talvomex.olddating.utils.ImageLoadUtils;

public class RvGiftTopAdater extends BaseQuickAdapter<HeadLinesBean.ListBean, BaseViewHolder> {

    public RvGiftTopAdater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadLinesBean.ListBean item) {
        // Only the sender gets an image on the row; no recipient avatar is loaded.
        String senderAvatar = item.getSenderAvatar();
        String senderName = item.getSenderName();
        String recipientName = item.getRecipientName();
        String giftName = item.getGiftName();
        String giftPicUrl = item.getGiftPicUrl();


        // All three names are set on every bind, so a recycled row never shows an earlier record's
        // text.
        helper.setText(R.id.tv_send_name, senderName);
        helper.setText(R.id.tv_get_name, recipientName);
        helper.setText(R.id.tv_gift_name, giftName);
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        ImageLoadUtils.loadImage(iv_gift, giftPicUrl, R.drawable.default_user_head);

        CircleImageView iv_send_avater = helper.getView(R.id.iv_send_avater);

        ImageLoadUtils.loadAvatar(iv_send_avater, senderAvatar);
    }

}
