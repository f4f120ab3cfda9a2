/*
 * Supplies rows to a BetterMarqueeView that cycles through gift records. Each row shows the
 * sender's name and avatar, the recipient's name, and the gift's name and picture. The marquee
 * takes the count from getSize, a row inflated from item_top_list from onCreateView, and the row's
 * contents from onBindViewHolder. The list given to the constructor is kept by reference, so later
 * changes to it appear on later binds.
 */
package com.talvomex.olddating.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.talvomex.core.im.bean.TopListInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.BetterMarqueeView;
import com.talvomex.olddating.utils.ImageLoadUtils;

import java.util.List;

public class TopListAdapter extends BetterMarqueeView.Adapter<TopListAdapter.TopListViewHolder> {

    private Context context;
    private List<TopListInfo.TopBean> mTopList;
    private OnRankItemClickListener listener;

    public TopListAdapter(Context context,List<TopListInfo.TopBean> arrayList) {
        this.context = context;
        this.mTopList = arrayList;
    }

    @Override
    public TopListViewHolder onCreateView(ViewGroup parent) {
        // Passing false inflates the row with the parent's layout params without attaching it to
        // the parent.
        return new TopListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final TopListViewHolder holder, final int position) {
        TopListInfo.TopBean item = mTopList.get(position);
        // A null entry returns before any setter runs, so that row keeps whatever its views
        // already show.
        if (item==null) {
            return;
        }
        holder.tvSendName.setText(item.getSenderName());
        ImageLoadUtils.loadAvatar(holder.ivAvatar,item.getSenderAvatar());
        holder.tvReciveName.setText(item.getRecipientName());
        holder.tvGift.setText(item.getGiftName());
        ImageLoadUtils.loadImage(holder.ivGift,item.getGiftPicUrl());

    }

    @Override
    public int getSize() {
        // The count is logged at error level on every call.
        LogUtil.e("轮播数量"+mTopList.size());
        return mTopList.size();
    }

    /**
     * Looks up the five row views once per inflated row so binding only sets their contents.
     */
    class TopListViewHolder extends BetterMarqueeView.ViewHolder {

        private TextView tvSendName,tvReciveName,tvGift;
        private ImageView ivAvatar,ivGift;

        public TopListViewHolder(View itemView) {
            super(itemView);
            tvSendName = (TextView) itemView.findViewById(R.id.tv_send_name);
            tvReciveName = (TextView) itemView.findViewById(R.id.tv_recive_name);
            tvGift = (TextView) itemView.findViewById(R.id.tv_gift);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivGift = itemView.findViewById(R.id.iv_gift);
        }
    }

    public void setOnRankItemClickListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the position of the clicked rank row.
     */
    public interface OnRankItemClickListener {
        void onRankItemClick(int position);
    }

}
