// Stand-in for the NIM UIKit, which is not served: base of one message row in the message list.
// The row (time, avatars, send state, bubble) is the kit's; a subclass fills the bubble with its
// content layout.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.talvomex.olddating.R;

public abstract class MsgViewHolderBase {
    protected Context context;
    /** The whole row. */
    protected View view;
    protected IMMessage message;
    protected TextView timeTextView;
    protected ProgressBar progressBar;
    protected FrameLayout flRead;
    protected ImageView readReceiptImageView;
    protected ImageView unreadReceiptImageView;

    private LinearLayout body;
    private ImageView avatarLeft;
    private ImageView avatarRight;
    private FrameLayout contentContainer;

    /** Built by the adapter through this constructor, one instance per row view. */
    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
    }

    /** The layout put into the bubble. */
    protected abstract int getContentResId();

    /** Finds the content views, once per row view. */
    protected abstract void inflateContentView();

    /** Shows {@link #message} in the content views. */
    protected abstract void bindContentView();

    /** A middle item (notice) is centred, with no avatars and no bubble. */
    protected boolean isMiddleItem() {
        return false;
    }

    /** Bubble of a received message; 0 for none. */
    protected int leftBackground() {
        return R.drawable.nim_message_left_bg;
    }

    /** Bubble of a sent message; 0 for none. */
    protected int rightBackground() {
        return R.drawable.nim_message_right_bg;
    }

    /** A tap on the bubble. */
    protected void onItemClick() {
    }

    protected boolean isReceivedMessage() {
        return !TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** Builds the row view; called by the adapter. */
    public View create(ViewGroup parent) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.nim_message_item, parent, false);
        timeTextView = findViewById(R.id.nim_message_item_time);
        body = findViewById(R.id.nim_message_item_body);
        avatarLeft = findViewById(R.id.nim_message_item_avatar_left);
        avatarRight = findViewById(R.id.nim_message_item_avatar_right);
        flRead = findViewById(R.id.nim_message_item_read);
        progressBar = findViewById(R.id.nim_message_item_progress);
        readReceiptImageView = findViewById(R.id.nim_message_item_read_receipt);
        unreadReceiptImageView = findViewById(R.id.nim_message_item_unread_receipt);
        contentContainer = findViewById(R.id.nim_message_item_content);
        inflater.inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        contentContainer.setOnClickListener(v -> onItemClick());
        for (ImageView avatar : new ImageView[]{avatarLeft, avatarRight}) {
            avatar.setOnClickListener(v -> {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (listener != null) {
                    listener.onAvatarClicked(context, message);
                }
            });
            avatar.setOnLongClickListener(v -> {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (listener != null) {
                    listener.onAvatarLongClicked(context, message);
                }
                return listener != null;
            });
        }
        return view;
    }

    /** Shows a message in this row; the time line shows when showTime. Called by the adapter. */
    public void bind(IMMessage message, boolean showTime) {
        this.message = message;
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        timeTextView.setText(TimeUtil.getDateTimeString(message.getTime(), "MM-dd HH:mm"));
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        body.setGravity(Gravity.CENTER_VERTICAL
                | (middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END));
        showAvatar(avatarLeft, !middle && received);
        showAvatar(avatarRight, !middle && !received);
        contentContainer.setBackgroundResource(middle ? 0 : received ? leftBackground() : rightBackground());
        // Only a message of ours that is still on its way shows the progress.
        flRead.setVisibility(middle || received ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(message.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        bindContentView();
    }

    private void showAvatar(ImageView avatar, boolean show) {
        avatar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
            Glide.with(avatar).load(info == null ? null : info.getAvatar())
                    .placeholder(R.drawable.nim_avatar_default).circleCrop().into(avatar);
        }
    }
}
