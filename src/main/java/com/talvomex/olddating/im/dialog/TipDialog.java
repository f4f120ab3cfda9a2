/*
 * Single-message dialog whose text and confirm label can be supplied through the three-argument
 * constructor; otherwise the layout's own text stays. Tapping confirm calls the OnOkListner if one
 * is set, and the dialog does not dismiss itself there.
 */
package com.talvomex.olddating.im.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseBindingDialog;
import com.talvomex.olddating.databinding.DialogTipBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.dialog_tip)
public class TipDialog extends BaseBindingDialog<DialogTipBinding> {

    public interface OnOkListner {
        void onOkClick();
    }

    private OnOkListner onOkListner;

    private String content;
    private String ok;

    public void setOnOkListner(OnOkListner onOkListner) {
        this.onOkListner = onOkListner;
    }

    public TipDialog(Context context) {
        super(context);
    }

    public TipDialog(Context context,String content,String ok) {
        super(context);
        this.content = content;
        this.ok = ok;
    }

    @Override
    protected void init() {
        // Null or empty content, as with the one-argument constructor, leaves tvContent unchanged,
        // and the same rule applies to ok below.
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvContent.setText(content);
        }

        if (!TextUtils.isEmpty(ok)) {
            mBinding.tvSure.setText(ok);
        }
        mBinding.tvSure.setOnClickListener(v -> {
            if (onOkListner != null) {
                onOkListner.onOkClick();
            }
        });
    }
}
