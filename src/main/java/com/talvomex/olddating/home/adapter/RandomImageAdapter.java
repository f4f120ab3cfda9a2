/*
 * Shows a list of image URLs in a RecyclerView, one item_random_image row per URL, loading each
 * into a RoundImageView through ImageLoadUtils. The adapter keeps the caller's list reference
 * rather than a copy. So count and content follow later changes to that list, but rows redraw only
 * when the caller notifies the adapter.
 */
package com.talvomex.olddating.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.R;
import com.talvomex.olddating.common.widget.RoundImageView;
import com.talvomex.olddating.utils.ImageLoadUtils;

import java.util.List;

public class RandomImageAdapter extends RecyclerView.Adapter<RandomImageAdapter.Holder> {


    private final List<String> mUrls;
    private final Context context;

    public RandomImageAdapter(Context context,List<String> list) {
        mUrls=list;
        this.context=context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout params on the row's XML root are not applied against the
        // parent. RecyclerView then gives the row its layout manager's default params.
        View view = View.inflate(parent.getContext(), R.layout.item_random_image, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        ImageLoadUtils.loadImage(holder.iv_avater,mUrls.get(position));
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }


    /**
     * The image view is found once, when the holder is created, so each bind reuses it instead of
     * searching the row again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        private RoundImageView iv_avater;


        public Holder(View itemView) {
            super(itemView);
            iv_avater = itemView.findViewById(R.id.iv_avater);
        }
    }
}
