// Stand-in for EasyPopup, which is not served: a PopupWindow around an inflated content view,
// placed against an anchor view, optionally dimming the window behind it.
package com.zyyoona7.lib;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private final Context context;
    private int layoutId;
    private boolean focusAndOutside;
    private boolean dimBehind;
    private PopupWindow popupWindow;
    private View contentView;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Lets the popup take focus and close on a touch outside it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutside = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        dimBehind = enable;
        return this;
    }

    public EasyPopup createPopup() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusAndOutside);
        popupWindow.setOutsideTouchable(focusAndOutside);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) contentView.findViewById(viewId);
    }

    /**
     * vertGravity: 0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned;
     * horizGravity: 0 centre, 1 left of, 2 right of, 3 left edges aligned, 4 right edges aligned;
     * x and y shift the result.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = contentView.getMeasuredWidth(), h = contentView.getMeasuredHeight();
        int aw = anchor.getWidth(), ah = anchor.getHeight();
        int[] yOff = {-(ah + h) / 2, -(ah + h), 0, -ah, -h};
        int[] xOff = {(aw - w) / 2, -w, aw, 0, aw - w};
        if (dimBehind) {
            ViewGroup root = (ViewGroup) anchor.getRootView();
            ColorDrawable dim = new ColorDrawable(0x66000000);
            dim.setBounds(0, 0, root.getWidth(), root.getHeight());
            root.getOverlay().add(dim);
            popupWindow.setOnDismissListener(() -> root.getOverlay().remove(dim));
        }
        popupWindow.showAsDropDown(anchor, xOff[horizGravity] + x, yOff[vertGravity] + y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
