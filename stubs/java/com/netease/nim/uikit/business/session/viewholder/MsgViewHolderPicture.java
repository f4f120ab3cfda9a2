// Stand-in for the NIM UIKit, which is not served: an image message shows its picture.
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.talvomex.olddating.R;

import java.io.File;

public class MsgViewHolderPicture extends MsgViewHolderBase {
    private ImageView imageView;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void inflateContentView() {
        imageView = findViewById(R.id.nim_message_item_picture);
    }

    @Override
    protected void bindContentView() {
        ImageAttachment image = (ImageAttachment) message.getAttachment();
        // The local file of a picture we sent, else the uploaded one.
        String path = image.getPath();
        Glide.with(imageView)
                .load(!TextUtils.isEmpty(path) && new File(path).exists() ? path : image.getUrl())
                .into(imageView);
    }
}
