/*
 * Banner view inflated from view_message_tips that shows a message's sender avatar, the nickname,
 * and the content prefixed with that sender's unread count. setContent fills it from an IMMessage
 * and remembers the sender's account. A tap anywhere opens the one-to-one chat with that account
 * and then notifies the listener, which MessageTipsHelper uses to remove the banner at once.
 */
package com.talvomex.olddating.im.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talvomex.core.manager.IMMessageManager;
import com.talvomex.olddating.R;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.talvomex.olddating.utils.ImageLoadUtils;

public class MessageTipsView extends FrameLayout {
    ImageView mAvatar;
    TextView tvName;
    TextView tvContent;

    private String mFromAccount;
    private String mFromNick;
    private String mContent;

    private OnTipClickListener mOnTipClickListener;

    public MessageTipsView(Context context) {
        this(context, null);
    }

    public MessageTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attached to this FrameLayout, so the returned view is the banner itself and the click
        // listener covers the whole banner.
        View view = LayoutInflater.from(context).inflate(R.layout.view_message_tips, this, true);
        mAvatar = view.findViewById(R.id.avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvContent = view.findViewById(R.id.tv_content);
        // Reads mFromAccount at tap time, so the tap opens the chat of the sender from the latest
        // setContent.
        view.setOnClickListener(v -> {
            NimP2PMessageActivity.start(context, mFromAccount);
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onTipClick();
            }
        });
    }

    public void setContent(IMMessage imMessage) {
        // A null message is ignored and the previous content stays on screen.
        if (imMessage == null) {
            return;
        }
        mFromAccount = imMessage.getFromAccount();
        mFromNick = imMessage.getFromNick();
        mContent = imMessage.getContent();
        // With an empty account the previous avatar stays, and the same holds for an empty
        // nickname below.
        if(!TextUtils.isEmpty(mFromAccount)){
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(mFromAccount);
            ImageLoadUtils.loadAvatar(mAvatar, userInfo.getAvatar());
        }

        if(!TextUtils.isEmpty(mFromNick)){
            tvName.setText(mFromNick);
        }

        // The prefix caps at 99. For example, 3 unread with content "hi" shows "[3条]hi", and 120
        // shows "[99+]hi". Empty content uses the fixed new-message text instead.
        int unreadCount = IMMessageManager.get().queryUnreadRecent(mFromAccount);
        if(!TextUtils.isEmpty(mContent)){
            if(unreadCount > 99){
                tvContent.setText("[99+]" + mContent);
            }else{
                tvContent.setText("[" + unreadCount + "条]" + mContent);
            }
        }else{
            if(unreadCount > 99){
                tvContent.setText("[99+]您有一条新消息");
            }else{
                tvContent.setText("[" + unreadCount + "条]您有一条新消息");
            }
        }
    }

    public interface OnTipClickListener {
        void onTipClick();
    }

    /**
     * Passing null removes the callback; a tap still opens the chat.
     */
    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        mOnTipClickListener = onTipClickListener;
    }
}
