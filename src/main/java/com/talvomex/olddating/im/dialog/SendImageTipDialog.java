/*
 * Tip dialog with a confirm button and a checkbox-style image. Confirm runs the optional OnOkClick
 * callback and then dismisses; the callback can be set with setOnOkClick or through the public
 * field. Tapping the image flips its selected state and saves the new value as a boolean under the
 * preference key "send_image_tip".
 */
package com.talvomex.olddating.im.dialog;

import android.content.Context;
import android.view.View;

import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseBindingDialog;
import com.talvomex.olddating.databinding.DialogSendImageTipBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.dialog_send_image_tip)
public class SendImageTipDialog extends BaseBindingDialog<DialogSendImageTipBinding> {

    public interface OnOkClick {
        void onClick();
    }

    public OnOkClick onOkClick;

    public void setOnOkClick(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    public SendImageTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed, and the dialog then just closes.
                if (onOkClick!=null){
                    onOkClick.onClick();
                }
                dismiss();
            }
        });

        mBinding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBinding.ivCheck.setSelected(!mBinding.ivCheck.isSelected());
                // The key is rewritten on each toggle, so the stored value follows the last state
                // shown.
                SharedPreferenceUtils.put("send_image_tip", mBinding.ivCheck.isSelected());

            }
        });
    }


}
