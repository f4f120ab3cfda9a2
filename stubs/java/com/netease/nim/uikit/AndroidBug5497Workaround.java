// Stand-in for the NIM UIKit, which is not served: keeps a full-screen activity's content above
// the soft keyboard, which adjustResize does not do for such windows.
package com.netease.nim.uikit;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    private final View content;
    private int lastVisibleHeight;

    public static void assistActivity(Activity activity) {
        FrameLayout root = activity.findViewById(android.R.id.content);
        if (root != null && root.getChildCount() > 0) {
            new AndroidBug5497Workaround(root.getChildAt(0));
        }
    }

    private AndroidBug5497Workaround(View content) {
        this.content = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    /** Shrinks the content to the visible frame while the keyboard covers part of the window. */
    private void resize() {
        Rect frame = new Rect();
        content.getWindowVisibleDisplayFrame(frame);
        int visible = frame.bottom - frame.top;
        if (visible == lastVisibleHeight) {
            return;
        }
        lastVisibleHeight = visible;
        int full = content.getRootView().getHeight();
        // A covered part larger than a quarter of the window is taken as the keyboard.
        content.getLayoutParams().height = full - visible > full / 4 ? visible : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
