/*
 * Keeps a single Dialog reference per manager. Each show method builds an AlertDialog and passes
 * it to show, which first dismisses the previous one, so at most one of this manager's dialogs is
 * on screen. A finishing Activity context gets no dialog at all. canceledOnClickOutside, set
 * beforehand, applies to the progress and OK/cancel dialogs; the choice list takes its own flag.
 */
package com.talvomex.olddating.common.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

/**
 * Shows one dialog at a time for a screen: a progress dialog, an OK/cancel question or a list of
 * choices. Showing another replaces the one on screen; dismissDialog closes it.
 */
public class DialogManager {

    public interface OkCancelDialogListener {
        void onOk();

        void onCancel();
    }

    private final Context context;
    private Dialog dialog;
    /**
     * Read when a dialog is built, so changing it does not affect the dialog already showing.
     */
    private boolean canceledOnClickOutside = true;

    public DialogManager(Context context) {
        this.context = context;
    }

    public void setCanceledOnClickOutside(boolean canceledOnClickOutside) {
        this.canceledOnClickOutside = canceledOnClickOutside;
    }

    /**
     * The progress overloads build with the context passed in, while show checks the constructor's
     * context for a finishing activity.
     */
    public void showProgressDialog(Context context) {
        showProgressDialog(context, "请稍后...");
    }

    public void showProgressDialog(Context context, String message) {
        showProgressDialog(context, message, false);
    }

    public void showProgressDialog(Context context, String message, boolean cancelable) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 20dp in pixels, truncated; used both as the outer padding and as the gap between the
        // spinner and the text.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        AlertDialog progress = new AlertDialog.Builder(context).setView(layout).create();
        progress.setCancelable(cancelable);
        // An outside tap closes it only when it is cancelable at all and the manager allows
        // outside taps.
        progress.setCanceledOnTouchOutside(cancelable && canceledOnClickOutside);
        show(progress);
    }

    public void showOkCancelDialog(String message, String okText, String cancelText, OkCancelDialogListener listener) {
        // Either button dismisses the dialog, as AlertDialog buttons do. Back or an outside tap
        // calls neither onOk nor onCancel.
        AlertDialog question = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(okText, (d, which) -> listener.onOk())
                .setNegativeButton(cancelText, (d, which) -> listener.onCancel())
                .create();
        question.setCanceledOnTouchOutside(canceledOnClickOutside);
        show(question);
    }

    public void showCommonPopupDialog(List<ButtonItem> buttons, String cancelText, boolean cancelOnOutside) {
        // Titles are copied in list order, so the tapped index maps straight back to the matching
        // ButtonItem.
        String[] titles = new String[buttons.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = buttons.get(i).title;
        }
        AlertDialog choices = new AlertDialog.Builder(context)
                .setItems(titles, (d, which) -> buttons.get(which).listener.onClick())
                .setNegativeButton(cancelText, null)
                .create();
        choices.setCanceledOnTouchOutside(cancelOnOutside);
        show(choices);
    }

    private void show(Dialog newDialog) {
        // The old dialog is dismissed even when the new one is then skipped, so a finishing
        // activity is left with none.
        dismissDialog();
        // A finishing activity gets no new dialog, and the field stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = newDialog;
        dialog.show();
    }

    public void dismissDialog() {
        // With nothing showing, the call only clears the field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
