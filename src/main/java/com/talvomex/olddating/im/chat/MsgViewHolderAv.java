/*
 * Renders a call-result chat message. The attachment's CallResultInfo picks a video or audio icon
 * pair and a status text, and decides which side the icon shows on: left for received messages,
 * right for sent ones. inflateContentView caches the three views and the time label's original
 * colors, and bindContentView depends on that. Sent rows then switch the label to a fixed blue,
 * and received rows restore the layout's color.
 */
package com.talvomex.olddating.im.chat;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.talvomex.core.audiovideo.bean.CallResultInfo;
import com.talvomex.core.im.CallResultAttachment;
import com.talvomex.olddating.R;

public class MsgViewHolderAv extends MsgViewHolderBase {
    private ImageView right,left;
    private TextView time;
    /**
     * Captured once from the layout. Restoring it on received rows undoes the blue set on sent
     * rows when a recycled holder is rebound.
     */
    private ColorStateList defaultTimeColor;
    boolean isVideo;

    public MsgViewHolderAv(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_av;
    }

    @Override
    protected void inflateContentView() {
        left = findViewById(R.id.iv_left);
        right = findViewById(R.id.iv_right);
        time = findViewById(R.id.tv_time);
        defaultTimeColor = time.getTextColors();
    }

    @Override
    protected void bindContentView() {
        CallResultAttachment attachment = (CallResultAttachment) message.getAttachment();
        CallResultInfo callResultInfo = attachment.getCallResultInfo();
        // A missing CallResultInfo returns before any view is touched, so the holder keeps
        // whatever icons, text and sides it showed for its previous message.
        if(callResultInfo==null) return;
        isVideo = callResultInfo.isVideo();

        if(callResultInfo.isVideo()){
            right.setImageResource(R.drawable.ic_msg_video_call);
            left.setImageResource(R.drawable.ic_msg_video_call_left);
        }else{
            right.setImageResource(R.drawable.ic_msg_audio_call);
            left.setImageResource(R.drawable.ic_msg_audio_call_left);
        }

        // BUSY, CANCEL and NORMAL each set a text (NORMAL shows the call length); any other type
        // leaves the text unchanged.
        if(callResultInfo.getType()==CallResultInfo.BUSY){//对方忙，请稍后再拨
            time.setText("对方忙，请稍后再拨");
        }else if(callResultInfo.getType()==CallResultInfo.CANCEL){//已取消
            time.setText("已取消");
        }else if(callResultInfo.getType()==CallResultInfo.NORMAL){//通话时长
            time.setText("通话时长 "+callResultInfo.getCallTime());
        }

        // Each row shows exactly one icon: the left one for received messages, the right one for
        // sent messages.
        if(isReceivedMessage()){
            time.setTextColor(defaultTimeColor);
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.GONE);
        }else{
            time.setTextColor(Color.parseColor("#397ed9"));
            right.setVisibility(View.VISIBLE);
            left.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
    }
}
