/*
 * Renders a centered system tip whose text comes from SysTipAttachment.text, coloring fixed
 * phrases and making two of them tappable. Each phrase is detected with contains and located with
 * lastIndexOf, so only its last occurrence gets spans. The span end offsets are hard-coded to the
 * phrase lengths, so changing a phrase string also means changing its offsets.
 */
package com.talvomex.olddating.im.chat;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.talvomex.core.im.SysTipAttachment;
import com.talvomex.olddating.App;
import com.talvomex.olddating.R;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

/**
 * 系统提示，关键字高亮并可点击
 */

public class MsgViewHolderSysTip  extends MsgViewHolderBase {

    private TextView textView;

    public MsgViewHolderSysTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_sys_tip;
    }

    @Override
    protected void inflateContentView() {
        textView = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        progressBar.setVisibility(View.GONE);
        unreadReceiptImageView.setVisibility(View.GONE);
        readReceiptImageView.setVisibility(View.GONE);
        flRead.setVisibility(View.GONE);

        SysTipAttachment attachment = (SysTipAttachment) message.getAttachment();
        String msg = attachment.text;


        // All spans go onto this one SpannableString, which is set on the text view only after
        // every phrase has been checked.
        SpannableString spGoldTextStyle = new SpannableString(msg);

        if (msg.contains("点我进行举报！")) {
            int index = msg.lastIndexOf("点我进行举报！");
            // The phrase is 7 characters long, so its spans cover index to index+7. For example,
            // if it is found at 10, characters 10 through 16 turn blue and become tappable.
            // Tapping only shows a toast.
            spGoldTextStyle.setSpan(new ForegroundColorSpan(App.instance().getResources().getColor(R.color.color_1A7DFF)), index, index + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spGoldTextStyle.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    SingleToastUtil.showToast("跳举报");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // 不加下划线，保留前景色
                }
            }, index, index + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (msg.contains("举报通过奖励水晶！")) {
            int index = msg.lastIndexOf("举报通过奖励水晶！");
            // This phrase is 9 characters, matching the +9 end offset. It is colored but not
            // clickable.
            spGoldTextStyle.setSpan(new ForegroundColorSpan(App.instance().getResources().getColor(R.color.color_FF604B)), index, index + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (msg.contains("剩余聊天次数：")) {
            int index = msg.lastIndexOf("剩余聊天次数：");
            // This skips the 7-character label and colors only the single character right after
            // it. For example, a text ending with the label followed by 3 gets just the 3
            // highlighted.
            spGoldTextStyle.setSpan(new ForegroundColorSpan(App.instance().getResources().getColor(R.color.color_FF604B)), index + 7, index + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (msg.contains("前往充值优惠首充")) {
            int index = msg.lastIndexOf("前往充值优惠首充");
            // The phrase is 8 characters long. Tapping it starts ChargeActivity with the holder's
            // context.
            spGoldTextStyle.setSpan(new ForegroundColorSpan(App.instance().getResources().getColor(R.color.color_1a7dff)), index, index + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spGoldTextStyle.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ChargeActivity.start(context);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // 不加下划线，保留前景色
                }
            }, index, index + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Set last, LinkMovementMethod is the one in effect. It is what sends taps to the
        // ClickableSpans above.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spGoldTextStyle);
    }

    protected boolean isMiddleItem() {
        return true;
    }


    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
