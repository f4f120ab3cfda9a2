/*
 * Binds posts shown on a user's info page. It matches the own-posts adapter for media and text but
 * has no delete button or review status. Video posts go through MultiImageView.setVideoData with a
 * play marker, and others show their attachment URLs. The send time from
 * TimeUtil.userInfoActivityTime is partly shrunk with a size span.
 */
package com.talvomex.olddating.circle.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.talvomex.core.circle.MeCircleBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.circle.widget.MultiImageView;
import com.bravatro.xchat_android_library.utils.StringUtils;

import java.util.ArrayList;

public class UserInfoCircleAdapter extends BaseQuickAdapter<MeCircleBean, BaseViewHolder> {

    public UserInfoCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeCircleBean item) {
        String text = item.getText();
        long createAt = item.createAt;
        ArrayList<String> attachmentsUrl = item.getAttachmentsUrl();
        MultiImageView multi_iv_layout = helper.getView(R.id.multi_iv_layout);
        View iv_video_star = helper.getView(R.id.iv_video_star);
        String video = item.getVideo();
        if (StringUtils.isEmpty(video)) {
            multi_iv_layout.setData(attachmentsUrl);
            iv_video_star.setVisibility(View.GONE);
        } else {
            String videoCover = item.getVideoCover();
            multi_iv_layout.setVideoData(videoCover,video);
            iv_video_star.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_content, text);
        String time = TimeUtil.userInfoActivityTime(createAt);
        // For strings longer than two chars, chars from index 3 to the end are drawn at 11sp, and
        // the first three keep the layout's size. For example, a 6-char string has indices 3 to 5
        // shrunk. Shorter strings are set unchanged.
        if(time.length()>2) {
            Spannable sp  = new SpannableString(time);
            sp.setSpan(new AbsoluteSizeSpan(11, true), 3 , //字体大小，sp值
                    time.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_send_time, sp);
        } else {
            helper.setText(R.id.tv_send_time, time);
        }
        helper.addOnClickListener(R.id.multiImageView);
    }
}
