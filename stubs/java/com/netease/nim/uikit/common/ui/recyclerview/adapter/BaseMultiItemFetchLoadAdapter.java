// Stand-in for the NIM UIKit, which is not served: the message list adapter. Each message gets
// the view holder class NimUIKit picks for it (registered per attachment class, or the kit's own
// for text, voice and image); one view type per holder class.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.Holder> {
    /** A time line shows above a message sent more than this long after the one before it. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    private final List<IMMessage> data;
    private final List<Class<? extends MsgViewHolderBase>> holderClasses = new ArrayList<>();

    public BaseMultiItemFetchLoadAdapter(List<IMMessage> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> holderClass = NimUIKit.getMsgItemViewHolder(data.get(position));
        int type = holderClasses.indexOf(holderClass);
        if (type < 0) {
            holderClasses.add(holderClass);
            type = holderClasses.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MsgViewHolderBase msgHolder;
        try {
            msgHolder = holderClasses.get(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + holderClasses.get(viewType), e);
        }
        return new Holder(msgHolder.create(parent), msgHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IMMessage message = data.get(position);
        holder.msgHolder.bind(message,
                position == 0 || message.getTime() - data.get(position - 1).getTime() > TIME_GAP);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        Holder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }
}
