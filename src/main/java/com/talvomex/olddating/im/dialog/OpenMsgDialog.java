/*
 * Two-button dialog. Cancel only closes it. Confirm passes the dialog's context to
 * NotificationUtils.gotoSet and then closes it. The layout comes from the @ActLayoutRes
 * annotation, and its views are reached through mBinding.
 */
package com.talvomex.olddating.im.dialog;

import android.content.Context;
import android.view.View;

import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseBindingDialog;
import com.talvomex.olddating.databinding.DialogOpenMsgBinding;
import com.talvomex.olddating.utils.NotificationUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * The annotation names the layout whose generated binding class is DialogOpenMsgBinding, the type
 * parameter below.
 */
@ActLayoutRes(R.layout.dialog_open_msg)
public class OpenMsgDialog extends BaseBindingDialog<DialogOpenMsgBinding> {


    public OpenMsgDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationUtils.gotoSet(getContext());
                dismiss();
            }
        });
    }
}
