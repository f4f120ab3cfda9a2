// Stand-in for the NIM UIKit, which is not served: drags an unread badge under the finger and
// lets it spring back on release. Nothing in the app listens for a completed drop, so a drag
// changes no unread count.
package com.netease.nim.uikit.common.ui.drop;

import android.view.View;

public class DropManager {
    private static final DropManager INSTANCE = new DropManager();

    private View dragged;
    private float startX = Float.NaN;
    private float startY;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    /**
     * The id names the dragged badge to a drop-completed listener; the app registers none, so it
     * is not kept.
     */
    public void setCurrentId(Object id) {
    }

    /** The badge itself moves, showing its own text. */
    public void down(View fakeView, CharSequence text) {
        dragged = fakeView;
        startX = Float.NaN;
    }

    public void move(float curX, float curY) {
        if (dragged == null) {
            return;
        }
        if (Float.isNaN(startX)) {
            startX = curX;
            startY = curY;
        }
        dragged.setTranslationX(curX - startX);
        dragged.setTranslationY(curY - startY);
    }

    public void up() {
        if (dragged != null) {
            dragged.animate().translationX(0).translationY(0).setDuration(150).start();
            dragged = null;
        }
    }
}
