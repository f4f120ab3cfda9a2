/*
 * Renders a gift chat message. The gift id from the attachment's receive info is looked up through
 * GiftModel. If the lookup misses or the result has no image URL, the gift carried inside the
 * attachment is used instead. The chosen GiftInfo supplies the image, name and tip text, while the
 * count always comes from the receive info. Both bubble background methods return 0.
 */
package com.talvomex.olddating.im.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.talvomex.core.gift.GiftAttachment;
import com.talvomex.core.gift.GiftInfo;
import com.talvomex.core.gift.GiftModel;
import com.talvomex.olddating.R;
import com.talvomex.olddating.utils.ImageLoadUtils;

public class MsgViewHolderGift extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView number, giftName;
    private TextView tvTip;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_gift;
    }

    @Override
    protected void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.avatar);
        number = (TextView) findViewById(R.id.gift_number);
        giftName = (TextView) findViewById(R.id.gift_name);
        tvTip = (TextView) findViewById(R.id.tv_send_tip);
    }

    @Override
    protected void bindContentView() {
        GiftAttachment giftAttachment = (GiftAttachment) super.message.getAttachment();

        GiftInfo giftInfo = GiftModel.get().findGiftInfoById(giftAttachment.getGiftReceiveInfo().getGiftId()) ;
        // For example, an id the model knows but whose URL is empty still falls back to the
        // attachment's own gift so an image can load. If the fallback is also null, nothing is
        // bound.
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            giftInfo = giftAttachment.getGiftReceiveInfo().getGift();
        }
        if (giftInfo != null){
            ImageLoadUtils.loadImage(avatar.getContext(), giftInfo.getGiftUrl(), avatar);
            number.setText("X" + giftAttachment.getGiftReceiveInfo().getGiftNum());
            giftName.setText(giftInfo.getGiftName());
            // Only gift type 9 changes the tip text; other gifts show the layout's original tip.
            if (tvTip.getTag(R.id.tv_send_tip) == null) {
                tvTip.setTag(R.id.tv_send_tip, tvTip.getText());
            }
            if (giftInfo.getGiftType() == 9){
                tvTip.setText("送出见面礼");
            } else {
                tvTip.setText((CharSequence) tvTip.getTag(R.id.tv_send_tip));
            }
        }
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }
}
