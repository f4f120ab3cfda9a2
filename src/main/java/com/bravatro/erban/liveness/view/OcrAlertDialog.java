/*
 * Bottom-anchored alert dialog showing one message. Back presses and outside touches do not cancel
 * it, so only the close button closes it. That button dismisses the dialog first and then calls
 * the listener passed to the constructor. setMsg can change the text after construction.
 */
package com.bravatro.erban.liveness.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.dale.olddating.R;
import com.bravatro.erban.liveness.listener.OcrAlertDialogListener;

/**
 * 简单的提醒弹框
 */
public class OcrAlertDialog extends AppCompatDialog implements View.OnClickListener{
    private TextView tv_msg;
    private Button bt_close;
    private Context context;
    private OcrAlertDialogListener listener;

    public OcrAlertDialog(Context context, String msg, OcrAlertDialogListener listener) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.listener = listener;
        // msg must be set before init, because init copies it into the text view.
        this.msg = msg;
        init(context);
    }
    private String msg;

    @Override
    public void show() {
        super.show();
    }

    private void init(final Context context) {
        setContentView(R.layout.dialog_ocr_aler);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.BOTTOM);
        // An empty BitmapDrawable clears the window's default background, so only the inflated
        // layout is drawn.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // The window spans the full screen width, and its height fits the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_msg = findViewById(com.talvomex.core.R.id.tv_msg);
        bt_close = findViewById(R.id.bt_close);
        bt_close.setOnClickListener(this);
        tv_msg.setText(msg);
    }

    @Override
    public void onClick(View view) {
        // The listener runs after dismiss. It is called without a null check, so a listener must
        // be supplied.
        if(view.getId() == R.id.bt_close){
            dismiss();
            listener.onClick(view);
        }
    }

    public void setMsg(String msg){
        // This works as soon as the constructor returns, because init has already found tv_msg.
        tv_msg.setText(msg);
    }
}
