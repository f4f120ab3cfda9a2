/*
 * Shows a centered profile-header row through data binding. The attachment's user info is handed
 * to LayoutImHeadBinding, and tapping the row opens UserInfoActivity for that user's uid. The
 * binding is created in inflateContentView from the view with id root. bindContentView and
 * onItemClick both rely on that having run first.
 */
package com.talvomex.olddating.im.chat;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.talvomex.core.im.UserInfoAttachment;
import com.talvomex.olddating.R;
import com.talvomex.olddating.circle.UserInfoActivity;
import com.talvomex.olddating.databinding.LayoutImHeadBinding;

public class MsgViewHolderUserInfo extends MsgViewHolderBase {

    private LayoutImHeadBinding mBinding;

    public MsgViewHolderUserInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_head;
    }

    @Override
    protected void inflateContentView() {
        View root = view.findViewById(R.id.root);
        mBinding = DataBindingUtil.bind(root);
    }

    @Override
    protected void bindContentView() {
        // Unlike the other centered rows, this one also hides the base holder's time label.
        timeTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        unreadReceiptImageView.setVisibility(View.GONE);
        readReceiptImageView.setVisibility(View.GONE);
        flRead.setVisibility(View.GONE);

        UserInfoAttachment attachment = (UserInfoAttachment) message.getAttachment();
        mBinding.setUserInfo(attachment.getUserInfo());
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

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The binding holds the user info last set in bindContentView. When that is null, a tap
        // gets only the base click handling.
        if (mBinding.getUserInfo() != null){
            UserInfoActivity.start(context, mBinding.getUserInfo().getUid());
        }
    }
}
