/*
 * Builds a centered confirm/cancel dialog whose title, message and two buttons are filled in
 * through chained setters that each return the dialog. Each constructor inflates a layout and then
 * calls init, which sizes the window and binds the four text views, so the setters only work after
 * construction. A button tap calls the optional ClickListener first and then dismisses the dialog.
 * A flag records whether outside touches close the dialog, and onKeyDown also reads it to decide
 * whether the back key is consumed.
 */
package com.talvomex.olddating.business.login.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.talvomex.olddating.R;
import com.talvomex.olddating.utils.ScreenUtils;

public class CommonDialog extends AppCompatDialog {

    private TextView tvDes;
    private TextView tvTitle;
    private TextView tvOk;
    private TextView tvCancel;
    /**
     * Starts true to match init's setCanceledOnTouchOutside(true); onKeyDown reads only this
     * field, never the dialog's own setting.
     */
    private boolean isCanceledOnTouchOutside = true;
    /**
     * Stays null with the two constructors that take no listener until setClickListener is called;
     * the button handlers check for null.
     */
    private ClickListener mClickListener;

    /**
     * Inflates dialog_common, while the other two constructors inflate dialog_common2 and start
     * without a listener.
     */
    public CommonDialog(@NonNull Context context, ClickListener mClickListener) {
        super(context, R.style.CommonDialogDialog);
        this.mClickListener = mClickListener;
        setContentView(R.layout.dialog_common);
        init();
    }

    /**
     * Passing false both stops outside touches from closing the dialog and makes onKeyDown consume
     * the back key; passing true keeps the defaults.
     */
    public CommonDialog(@NonNull Context context,boolean isCloseOut) {
        super(context, R.style.CommonDialogDialog);
        setContentView(R.layout.dialog_common2);
        init();
        setCanceledTouchOutside(isCloseOut);
    }



    public CommonDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogDialog);
        setContentView(R.layout.dialog_common2);
        init();
    }

    /**
     * Must run after setContentView, because the views it looks up come from the inflated layout.
     */
    private void init() {
        // 配置宽高 重力
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is 85% of the screen width, so a 1080 px screen gives 918 px; the height
        // follows the content.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(params);

        // Both defaults are true here. The isCloseOut constructor later overrides the
        // outside-touch setting through setCanceledTouchOutside.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        tvTitle = findViewById(R.id.tv_title);
        tvDes = findViewById(R.id.tv_des);
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        // The listener runs before dismiss, so it still sees the dialog showing; with no listener
        // the tap only closes the dialog.
        tvOk.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.ok(CommonDialog.this);
            }
            dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.cancel(CommonDialog.this);
            }
            dismiss();
        });

    }
    /**
     * Sets the field and the dialog setting together so that back-key handling and outside-touch
     * closing always agree.
     */
    public CommonDialog setCanceledTouchOutside(boolean b) {
        isCanceledOnTouchOutside = b;
        setCanceledOnTouchOutside(b);
        return this;
    }

    /**
     * 设置确认按钮文字
     *
     * @param text
     * @return
     */
    public CommonDialog setOkText(String text) {
        tvOk.setText(text);
        return this;
    }

    /**
     * 设置取消按钮文字
     *
     * @param text
     * @return
     */
    public CommonDialog setCancelText(String text) {
        tvCancel.setText(text);
        return this;
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public CommonDialog setTitle(String title) {
        // Makes the title view visible before setting its text, so a title shows even if the
        // layout starts with it hidden.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public CommonDialog setTvTitleBold() {
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        return this;
    }

    /**
     * 设置内容
     *
     * @param des
     * @return
     */
    public CommonDialog setDes(String des) {
        tvDes.setText(des);
        return this;
    }

    /**
     * 设置des的gravity
     *
     * @param gravity
     * @return
     */
    public CommonDialog setDesGravity(int gravity) {
        tvDes.setGravity(gravity);
        return this;
    }

    public CommonDialog setDes(SpannableString des) {
        tvDes.setText(des);
        // LinkMovementMethod is what lets ClickableSpan ranges, such as those from SpanUtils,
        // receive taps. The SpannableStringBuilder overload does not set it.
        tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * des文字大小
     */
    public CommonDialog setTvDesSize(int desSize) {
        // TextView.setTextSize(float) treats the value as sp.
        tvDes.setTextSize(desSize);
        return this;
    }

    /**
     * 设置外边距
     */
    public CommonDialog setTvDesMargin(int left, int top, int right, int bottom) {
        // The cast requires the parent of tvDes to supply MarginLayoutParams; setMargins takes
        // pixel values.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvDes.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        tvDes.setLayoutParams(params);
        return this;
    }


    /**
     * 标题文字大小
     */
    public CommonDialog setTvTitleSize(int titleSize) {
        tvTitle.setTextSize(titleSize);
        return this;
    }

    /**
     * 内容文字颜色
     */
    public CommonDialog setTvDesColor(int color) {
        // color is a color resource id, not a color value, and it is resolved through the
        // context's resources.
        tvDes.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    /**
     * 确认按钮文字颜色
     */
    public CommonDialog setTvOkColor(int color) {
        tvOk.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    /**
     * 取消按钮文字颜色
     */
    public CommonDialog setTvCancelColor(int color) {
        tvCancel.setTextColor(getContext().getResources().getColor(color));
        return this;
    }
    /**
     * 标题文字颜色
     */
    public CommonDialog setTvTitleColor(int color) {
        tvTitle.setTextColor(getContext().getResources().getColor(color));
        return this;
    }
    public CommonDialog setDes(SpannableStringBuilder des) {
        tvDes.setText(des);
        return this;
    }

    public CommonDialog setTitle(SpannableStringBuilder title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public CommonDialog setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;

        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed only when outside-touch closing is off; otherwise the default
        // handling runs and the dialog closes, since init made it cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isCanceledOnTouchOutside) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both methods are called from the button handlers just before the dialog dismisses itself.
     */
    public interface ClickListener {
        void ok(CommonDialog dialog);

        void cancel(CommonDialog dialog);
    }
}
