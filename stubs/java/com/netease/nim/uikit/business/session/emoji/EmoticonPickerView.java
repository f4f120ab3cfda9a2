// Stand-in for the NIM UIKit, which is not served: the emoticon panel under the chat input. It is
// a plain container here; nothing fills it with emoticons.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmoticonPickerView extends LinearLayout {
    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
