/*
 * Shows the offer for the new-user gift pack and lets the user claim it. The text names the amount
 * from the pack's first suit item; the button sends the claim through PackModel and, on success,
 * shows a toast and closes. The back key is consumed and outside taps are ignored, so back and
 * outside taps leave the dialog open.
 */
package com.talvomex.olddating.home.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.talvomex.core.home.GiftPackBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.home.viewmodel.PackModel;
import com.talvomex.olddating.utils.ScreenUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NewUserPackDialog extends AppCompatDialog {
    private GiftPackBean mGiftPackBean;

    /**
     * The gift pack may be null; init checks for this before reading from it.
     */
    public NewUserPackDialog(@NonNull Context context, GiftPackBean giftPackBean) {
        super(context, R.style.CommonDialogDialog);
        setContentView(R.layout.dialog_newuserpack);
        mGiftPackBean = giftPackBean;
        init();
    }

    private void init() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(attributes);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        TextView tv_content = findViewById(R.id.tv_content);
        // If the pack is null or has no suit items, tv_content keeps the text set in the layout.
        if (mGiftPackBean != null) {
            List<GiftPackBean.SuitItemsBean> suitItems = mGiftPackBean.getSuitItems();
            if (!ListUtils.isListEmpty(suitItems)) {
                // Only the first suit item is read, and its platform value is shown as the diamond
                // count in the message.
                GiftPackBean.SuitItemsBean suitItemsBean = suitItems.get(0);
                String platformValue = suitItemsBean.getPlatformValue();
                tv_content.setText("登录就送"+platformValue+"钻石");
            }
        }
        findViewById(R.id.btn_get).setOnClickListener(view->{
            // A new claim request is sent on each tap. Dismissal happens only inside the success
            // callback, so the dialog stays open if the claim does not succeed.
            PackModel.get().receiveNewUserPack()
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            SingleToastUtil.showToast(getContext(),"领取新人礼包成功");
                            dismiss();
                        }
                    });
        });
    }

    /**
     * 拦截back按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it does not cancel the dialog; every other key goes on to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Left empty so the default back-press handling, which would cancel the dialog, does not run.
     */
    @Override
    public void onBackPressed() {
    }
}
