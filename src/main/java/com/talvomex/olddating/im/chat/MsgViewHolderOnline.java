/*
 * Shows a centered online-notification row as nickname labels, one per OnlineInfo in the
 * attachment. A label starts selected when SharedPreferenceUtils holds true under that user's uid
 * string. Clicking a label opens a chat through NimP2PMessageActivity.startSysCount, stores true
 * under the same key the loop checks, and marks the label selected. The progress bar, read-receipt
 * icons and read frame are hidden, since this row carries no send state.
 */
package com.talvomex.olddating.im.chat;

import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.talvomex.core.im.OnlineNotifyAttachment;
import com.talvomex.core.im.bean.OnlineInfo;
import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.olddating.R;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线
 */

public class MsgViewHolderOnline extends MsgViewHolderBase {

    private LabelsView labelsView;

    public MsgViewHolderOnline(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_online_notify;
    }

    @Override
    protected void inflateContentView() {
        labelsView = (LabelsView) findViewById(R.id.lab);
    }

    @Override
    protected void bindContentView() {
        progressBar.setVisibility(View.GONE);
        unreadReceiptImageView.setVisibility(View.GONE);
        readReceiptImageView.setVisibility(View.GONE);
        flRead.setVisibility(View.GONE);;

        OnlineNotifyAttachment attachment = (OnlineNotifyAttachment) message.getAttachment();
        List<OnlineInfo> list = attachment.getList();

        // For a null or empty list the labels and click listener are cleared.
        if (ListUtils.isListEmpty(list)) {
            labelsView.setOnLabelClickListener(null);
            labelsView.setLabels(new ArrayList<String>());
            return;
        }

        List<String> labes = new ArrayList<>();
        List<Integer> select = new ArrayList<>();

        // Label positions follow list order, so index i in select and the position passed to the
        // click listener both mean list.get(i). For example, if only the second user was clicked
        // before, select holds just 1.
        for (int i = 0; i < list.size(); i++) {
            OnlineInfo onlineInfo = list.get(i);
            labes.add(onlineInfo.getNick());

            // 已点击过的用户标签显示为选中
            boolean clicked = (boolean) SharedPreferenceUtils.get(onlineInfo.getUid() + "", false);
            if (clicked) select.add(i);
        }

        // The listener captures this bind's list. It is replaced on every bind so click positions
        // match the labels currently shown.
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {

            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                NimP2PMessageActivity.startSysCount(context,  list.get(position).getUid() + "");
                SharedPreferenceUtils.put(list.get(position).getUid() + "", true);
                label.setSelected(true);
            }
        });

        labelsView.setLabels(labes);
        labelsView.setSelects(select);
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
