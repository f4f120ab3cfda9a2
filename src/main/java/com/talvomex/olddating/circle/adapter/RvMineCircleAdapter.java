/*
 * Binds the user's own posts to list rows: text, a time label from TimeUtil.mineCircleTime, media,
 * and a review-status label. Posts with a video string show the cover through
 * MultiImageView.setVideoData with a play marker. Other posts show their attachment URLs. Clicks
 * on the media view and the delete icon are registered as child clicks for the hosting screen to
 * handle.
 */
package com.talvomex.olddating.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.talvomex.core.circle.MeCircleBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.circle.widget.MultiImageView;
import com.bravatro.xchat_android_library.utils.StringUtils;

import java.util.ArrayList;

public class RvMineCircleAdapter extends BaseQuickAdapter<MeCircleBean, BaseViewHolder> {

    public RvMineCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeCircleBean item) {
        String text = item.getText();
        ArrayList<String> attachmentsUrl = item.getAttachmentsUrl();
        MultiImageView multi_iv_layout = helper.getView(R.id.multiImageView);
        View iv_video_star = helper.getView(R.id.iv_video_star);
        String video = item.getVideo();
        // A post counts as video only when its video string is non-empty. The iv_video_star marker
        // is shown just in that case, so recycled rows from video posts lose it.
        if (StringUtils.isEmpty(video)) {
            multi_iv_layout.setData(attachmentsUrl);
            iv_video_star.setVisibility(View.GONE);
        } else {
            String videoCover = item.getVideoCover();
            multi_iv_layout.setVideoData(videoCover,video);
            iv_video_star.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_content, text);
        helper.addOnClickListener(R.id.multiImageView);
        long createAt = item.getCreateAt();
        String mineCircleTime = TimeUtil.mineCircleTime(createAt);
        helper.setText(R.id.tv_send_time, mineCircleTime);
        helper.addOnClickListener(R.id.iv_delete);

        int legality = item.getLegality();
        // legality 0 shows a review-failed label and 1 an under-review label, each with its own
        // color. Any other value clears the text, so a recycled row does not keep a stale status.
        switch (legality) {
            case 0:
                helper.setText(R.id.tv_state, "状态:审核不通过");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_FF604B));
                break;
            case 1:
                helper.setText(R.id.tv_state, "状态:审核中");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_FF9F4B));
                break;
            default:
                helper.setText(R.id.tv_state, "");
                break;
        }
    }
}
