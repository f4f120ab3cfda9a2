package com.talvomex.olddating.common.widget;

/**
 * One choice of DialogManager.showCommonPopupDialog: its text and what a tap does.
 */
public class ButtonItem {

    public interface OnClickListener {
        void onClick();
    }

    public final String title;
    public final OnClickListener listener;

    public ButtonItem(String title, OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }
}
