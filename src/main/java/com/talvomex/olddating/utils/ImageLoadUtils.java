/*
 * Wraps Glide loads into an ImageView in overloads that fill in the context from the view or a
 * default flag. Plain picture loads show nothing while loading unless a placeholder is given;
 * avatar loads always fall back to the default head and may be cut to a circle.
 */
package com.talvomex.olddating.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvomex.olddating.R;

/**
 * Glide loads for pictures and avatars. Avatars fall back to the default head.
 */
public class ImageLoadUtils {

    public static void loadImage(ImageView imageView, String url) {
        // Uses the view's own context, so Glide ties the request to that view's screen.
        loadImage(imageView.getContext(), url, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int placeholder) {
        // The same drawable shows while loading and stays when the load fails.
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadAvatar(ImageView imageView, String url) {
        loadAvatar(imageView.getContext(), url, imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // Square by default; only the four-argument form can crop to a circle.
        loadAvatar(context, url, imageView, false);
    }

    /** circle crops the avatar to a circle. */
    public static void loadAvatar(Context context, String url, ImageView imageView, boolean circle) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_user_head)
                .error(R.drawable.default_user_head);
        if (circle) {
            // Keeps the options that circleCrop returns.
            options = options.circleCrop();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
