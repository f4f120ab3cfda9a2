/*
 * Binds the URL at each position into the item's ImageView through ImageLoadUtils. The list is
 * kept by reference, not copied, so the caller must call a notify method after changing it.
 */
package com.talvomex.olddating.business.avroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.R;
import com.talvomex.olddating.utils.ImageLoadUtils;

import java.util.List;

/**
 * One avatar image per URL for the match gallery of AudioTalkActivity.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {
    private final Context context;
    private final List<String> mUrls;

    public GalleryAdapter(Context context, List<String> urls) {
        this.context = context;
        mUrls = urls;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the item keeps its fixed size for GalleryLayoutManager.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_random_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Holders are reused, so each bind loads the image for its new position over whatever the
        // view showed before.
        ImageLoadUtils.loadImage(holder.avatar, mUrls.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no items.
        return mUrls.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;

        /**
         * Looks up the image view once per holder, so binds skip findViewById.
         */
        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avater);
        }
    }
}
