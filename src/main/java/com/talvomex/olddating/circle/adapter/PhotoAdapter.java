/*
 * Pages through photos with ViewPager. Each page is a new ImageView that Glide loads from its URL,
 * and it is removed when the pager discards the page. The returned view is the page key, which is
 * why isViewFromObject compares by identity.
 */
package com.talvomex.olddating.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages full-screen photos from a list of urls.
 */
public class PhotoAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> urls;
    private int type;

    public PhotoAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    /** The caller's preview type; every type shows the photo the same way. */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return urls == null ? 0 : urls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // FIT_CENTER keeps the whole photo visible, scaled to fit inside the page.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Glide ties this load to the lifecycle of the adapter's context.
        Glide.with(context).load(urls.get(position)).into(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the ImageView that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
