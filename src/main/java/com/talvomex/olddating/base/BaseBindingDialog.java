/*
 * Base dialog that uses data binding and takes its layout from the ActLayoutRes annotation. The
 * constructor records a width from ScreenUtil.getDialogWidth and a wrap-content height. onCreate
 * inflates the layout, binds it, makes the dialog cancelable, and then calls the subclass's init.
 * onStart applies the size, a transparent background, a 0.5 dim and centre gravity to the window
 * each time the dialog starts.
 */
package com.talvomex.olddating.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

public abstract class BaseBindingDialog<T extends ViewDataBinding> extends AppCompatDialog {

    protected Context context;

    private int width;

    private int height;

    public BaseBindingDialog(Context context) {
        // Style 0 means the context theme's default dialog style is used.
        this(context, 0);
    }

    public BaseBindingDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        width = ScreenUtil.getDialogWidth();
        height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Any exception from show is printed instead of thrown, so callers never have to handle a
     * failed display.
     */
    public void openDialog() {
        try {
            this.show();
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    /**
     * Like openDialog, any exception from dismiss is printed and not rethrown.
     */
    public void closeDialog() {
        try {
            this.dismiss();
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and shape show
            // through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽高
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = width;
            windowParams.height = height;
            windowParams.dimAmount = 0.5f;
            windowParams.gravity = Gravity.CENTER;
            windowParams.x = 0;
            windowParams.y = 0;
            window.setAttributes(windowParams);
        }
    }

    /**
     * Set in onCreate, so subclasses can use it from init onward.
     */
    protected T mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getContext()).inflate(((ActLayoutRes) getClass().getAnnotation(ActLayoutRes.class)).value(), null);
        // The view was inflated with no parent, so getRootView returns the inflated view itself.
        setContentView(inflate.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.bind(inflate);
        // Runs last, after the binding exists, so subclass setup can rely on mBinding.
        init();
    }

    /**
     * Subclasses bind data and listeners here; it is called once from onCreate.
     */
    protected abstract void init();

}
