/* Stand-in for the Zego Express SDK, which is not served: the view a stream would be drawn in (nothing is drawn). */
package im.zego.zegoexpress.entity;

import android.view.View;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public View view;
    public ZegoViewMode viewMode;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
