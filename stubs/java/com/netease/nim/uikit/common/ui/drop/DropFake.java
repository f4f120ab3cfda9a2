// Stand-in for the NIM UIKit, which is not served: an unread badge that can be dragged; the touch
// steps go to its listener, which hands them to DropManager.
package com.netease.nim.uikit.common.ui.drop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class DropFake extends AppCompatTextView {
    private ITouchListener touchListener;

    public interface ITouchListener {
        void onDown();

        /** Raw screen coordinates of the finger. */
        void onMove(float curX, float curY);

        void onUp();
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(ITouchListener listener) {
        touchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parents (lists, pagers) from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                touchListener.onDown();
                break;
            case MotionEvent.ACTION_MOVE:
                touchListener.onMove(event.getRawX(), event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchListener.onUp();
                break;
        }
        return true;
    }
}
