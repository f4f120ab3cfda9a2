/*
 * Binds each friend request to a row showing nickname and avatar, then chooses the controls by
 * applyStatus. Status 0 shows the agree and cancel buttons and hides the state label; any other
 * status hides the buttons and shows the label. Taps on agree and cancel are registered with
 * BaseQuickAdapter, so the owner handles them through its child click listener.
 */
package com.talvomex.olddating.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvomex.core.home.ApplyFriendBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.CircleImageView;
import com.talvomex.olddating.utils.ImageLoadUtils;

public class RvApplyFriendsAdapter extends BaseQuickAdapter<ApplyFriendBean, BaseViewHolder> {


    public RvApplyFriendsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyFriendBean item) {
        int applyStatus = item.getApplyStatus();
        String avatar = item.getAvatar();
        String nick = item.getNick();
        View tv_agree = helper.getView(R.id.tv_agree);
        View tv_cancel = helper.getView(R.id.tv_cancel);
        View tv_state = helper.getView(R.id.tv_state);
        CircleImageView iv_avater = (CircleImageView) helper.getView(R.id.iv_avater);
        helper.setText(R.id.tv_name, nick);
        ImageLoadUtils.loadImage(iv_avater, avatar);

        // Statuses 1, 2 and 3 each set a fixed label and its color. Any other nonzero value sets
        // neither, so the label keeps whatever text and color the recycled row last had, yet it is
        // still made visible below.
        switch (applyStatus) {
            case 0:
                helper.setText(R.id.tv_state, "");
                break;
            case 1:
                helper.setText(R.id.tv_state, "已添加");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_1A7DFF));
                break;
            case 2:
                helper.setText(R.id.tv_state, "已拒绝");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_FF604B));
                break;
            case 3:
                helper.setText(R.id.tv_state, "已失效");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_999999));
                break;
        }
        // INVISIBLE rather than GONE keeps the hidden views' space, so the row keeps the same
        // width whichever set is shown.
        if (applyStatus == 0) {
            tv_agree.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.INVISIBLE);
        } else {
            tv_agree.setVisibility(View.INVISIBLE);
            tv_cancel.setVisibility(View.INVISIBLE);
            tv_state.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.tv_agree);
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
