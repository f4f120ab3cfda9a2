/*
 * Shows a small popup at the window's top-left with block and report actions for a target account.
 * The block label is chosen once, in init, from whether the target is in the current user's
 * blacklist from NimFriendModel. Each tap calls the ClickListener, if one is set, and then
 * dismisses the dialog.
 */
package com.talvomex.olddating.circle.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.talvomex.olddating.R;
import com.talvomex.olddating.im.NimFriendModel;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class UserInfoSettingDialog extends AppCompatDialog {

    private ClickListener mClickListener;
    private String mTarget;

    /**
     * Builds the dialog without a target, so init runs with mTarget still null.
     */
    public UserInfoSettingDialog(Context context, ClickListener listener) {
        super(context, R.style.CommonDialogDialog);
        setContentView(R.layout.dialog_userinfosetting);
        mClickListener = listener;
        init();
    }

    public UserInfoSettingDialog(Context context, String target, ClickListener listener) {
        super(context, R.style.CommonDialogDialog);
        setContentView(R.layout.dialog_userinfosetting);
        mClickListener = listener;
        // mTarget must be set before init, because init reads it to pick the block label.
        mTarget = target;
        init();
    }

    private void init() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Wrap-content size with top-left gravity places the popup at the window's top-left corner
        // instead of the centre.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        getWindow().setDimAmount(0.35f);
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        TextView tv_block = findViewById(R.id.tv_block);
        TextView tv_report = findViewById(R.id.tv_report);
        List<String> myBlackListAccount = NimFriendModel.get().getMyBlackListAccount();
        // The label is set only here and never refreshed, so it reflects the blacklist as it was
        // when the dialog was built.
        if (!ListUtils.isListEmpty(myBlackListAccount) && myBlackListAccount.contains(mTarget)) {
            tv_block.setText("取消拉黑");
        }else {
            tv_block.setText("拉黑");
        }

        // The listener is optional, and the dialog dismisses after the tap either way.
        tv_block.setOnClickListener(v -> {
            if (null != mClickListener) {
                mClickListener.onClickBlock();
            }
            dismiss();
        });

        tv_report.setOnClickListener(v -> {
            if (null != mClickListener) {
                mClickListener.onClickReport();
            }
            dismiss();
        });
    }


    /**
     * The caller implements this to carry out the block or report; the dialog itself makes no
     * network calls.
     */
    public interface ClickListener{
        void onClickBlock();
        void onClickReport();
    }

}
