// Stand-in for the NIM UIKit, which is not served: the chat background behind the message list,
// a plain image view.
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MsgBkImageView extends AppCompatImageView {
    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
