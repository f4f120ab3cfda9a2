/*
 * Displays a centered system-notice row from layout_msg_sys_msg. Binding only hides the progress
 * bar, read-receipt icons and read frame owned by the base holder. Both bubble background methods
 * return 0.
 */
package com.talvomex.olddating.im.chat;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.talvomex.olddating.R;

/**
 * 系统提示消息
 */

public class MsgViewHolderSysMsg extends MsgViewHolderBase {
    private TextView textView;

    public MsgViewHolderSysMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_sys_msg;
    }

    @Override
    protected void inflateContentView() {
        textView = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        // These base-holder views are hidden on every bind because this row shows no send or read
        // state.
        progressBar.setVisibility(View.GONE);
        unreadReceiptImageView.setVisibility(View.GONE);
        readReceiptImageView.setVisibility(View.GONE);
        flRead.setVisibility(View.GONE);;
    }

    protected boolean isMiddleItem() {
        return true;
    }


    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
