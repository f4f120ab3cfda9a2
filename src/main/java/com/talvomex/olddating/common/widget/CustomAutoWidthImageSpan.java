package com.talvomex.olddating.common.widget;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Image span of a fixed height whose width follows the loaded image's aspect ratio; the
 * placeholder is square until then.
 */
public class CustomAutoWidthImageSpan extends CustomImageSpan {

    public CustomAutoWidthImageSpan(Drawable placeholder, TextView textView, String url, int px) {
        super(placeholder);
        placeholder.setBounds(0, 0, px, px);
        load(textView, url, 0, px);
    }
}
