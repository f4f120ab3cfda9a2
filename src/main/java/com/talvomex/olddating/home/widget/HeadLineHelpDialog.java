/*
 * Shows a help popup anchored to the top end corner of the screen, sized to its content, with a
 * transparent window background so only the layout's own shapes are visible. It dims the screen
 * behind it, and back or an outside tap closes it.
 */
package com.talvomex.olddating.home.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.talvomex.olddating.R;

public class HeadLineHelpDialog extends AppCompatDialog {
    public HeadLineHelpDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_headlinehelp);
        initView();
    }


    private void initView() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // TOP combined with END places the window at the top right in left-to-right layouts and at
        // the top left in right-to-left layouts.
        attributes.gravity = Gravity.TOP | Gravity.END;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
