/*
 * Shows a GiftPanel in a full-screen, bottom-gravity dialog with no background dim. The
 * constructor builds the panel, wires its dismissContainer hook to close this dialog, and sets the
 * layout. The panel is bound to that layout only once the window attaches. It is destroyed and
 * dropped on detach, and after that setting a button listener has no effect.
 */
package com.talvomex.olddating.business.avroom.gift;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.talvomex.olddating.R;
import com.talvomex.olddating.databinding.FragmentGiftPanelBinding;

public class GiftDialogV2 extends AppCompatDialog {

    private GiftPanel giftPanel;

    public GiftDialogV2(@NonNull Context context, long targetUid, boolean isAddFriend) {
        super(context, R.style.ErbanBottomSheetDialog);
        // This anonymous subclass supplies the panel's close hook, which GiftPanel calls when the
        // root view is tapped.
        giftPanel = new GiftPanel(context, targetUid) {
            @Override
            public void dismissContainer() {
                GiftDialogV2.this.dismiss();
            }
        }.isAddFriend(isAddFriend);
        init();
    }

    public GiftDialogV2(@NonNull Context context, long targetUid) {
        this(context, targetUid, false);
    }

    private void init() {
        setCanceledOnTouchOutside(true);

        setContentView(R.layout.fragment_gift_panel);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().setDimAmount(0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view = findViewById(R.id.root);
        // Without the root view there is nothing to bind, so the dialog closes instead of passing
        // null to the panel.
        if (view == null) {
            dismiss();
            return;
        }
        FragmentGiftPanelBinding binding = DataBindingUtil.bind(view);
        giftPanel.init(binding);
    }

    @Override
    public void onDetachedFromWindow() {
        if (giftPanel != null) {
            giftPanel.destroy();
            // Nulling the field makes a repeated detach skip destroy.
            giftPanel = null;
        }
        super.onDetachedFromWindow();
    }

    public void setGiftDialogV2BtnClickListener(GiftPanel.OnGiftDialogBtnClickListener onGiftDialogBtnClickListener) {
        if (giftPanel != null) {
            giftPanel.setOnGiftDialogBtnClickListener(onGiftDialogBtnClickListener);
        }
    }
}
