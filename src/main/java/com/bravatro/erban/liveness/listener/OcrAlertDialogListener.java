/*
 * Callback that the alert dialog calls when its close button is pressed.
 */
package com.bravatro.erban.liveness.listener;

import android.view.View;

public interface OcrAlertDialogListener {
    void onClick(View view);
}
