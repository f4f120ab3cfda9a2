// Stand-in for CarouselLayoutManager, which is not served. The app only implements its
// post-layout contract (a per-child transformation), so that contract is all this holds.
package com.azoft.carousellayoutmanager;

import android.view.View;

public final class CarouselLayoutManager {
    private CarouselLayoutManager() {
    }

    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }
}
