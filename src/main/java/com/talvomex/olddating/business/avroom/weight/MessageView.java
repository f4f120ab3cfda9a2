/*
 * Shows the chat room message list, with white sender labels and gift lines, plus a tip that
 * appears when messages arrive while the user is reading older ones. The adapter holds the same
 * list object as VideoTalkVm's chatRoomMessages, so callers add messages to that list and then
 * call addMessages or notifyDataSetChanged. Those calls pass through showTipsOrScrollToBottom.
 * needAutoScroll decides there between scrolling to the end and showing the tip. Touch events and
 * the idle scroll state switch it back and forth. SpannableBuilder builds each row's text from
 * colored spans and image spans that sit on placeholder characters.
 */
package com.talvomex.olddating.business.avroom.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.gift.GiftAttachment;
import com.talvomex.core.gift.GiftInfo;
import com.talvomex.core.gift.GiftReceiveInfo;
import com.talvomex.core.im.CustomAttachment;
import com.talvomex.olddating.R;
import com.talvomex.olddating.business.avroom.viewmodel.VideoTalkVm;
import com.talvomex.olddating.common.widget.CustomAutoWidthImageSpan;
import com.talvomex.olddating.common.widget.CustomImageSpan;
import com.talvomex.olddating.utils.Utils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MessageView extends FrameLayout {
    private static final String TAG = "MessageView";
    private Context context;
    private int newUserIconOffSet = ScreenUtil.dip2px(4);
    private MessageAdapter mMessageAdapter;
    private RecyclerView messageListView;

    private TextView tvBottomTip;
    private Disposable subscribe;
    private Disposable disposable;

    /**
     * needAutoScroll is false while a finger is down or moving on the list; on up or cancel it is
     * true only if the list is at its end. It is volatile because it is read and written from
     * several callbacks.
     */
    private volatile boolean scrollingToBottom;
    private volatile boolean needAutoScroll = true;

    /**
     * Vertical and not reversed. The scroll listener uses it to find the last completely visible
     * item.
     */
    private RecyclerViewNoBugLinearLayoutManager layoutManger;

    private int expLevelWidth;
    private int giftLength;
    private int expLevelHeight;
    private boolean isDeletingMessages;

    private static final int MAX_MESSAGE_SIZE = 300;
    private static final int BLOCK_MAX_MESSAGE_SIZE = 450;
    private OnClick onClick;
    /**
     * Colors are ARGB ints: roomTipColor is the tip background, green colors gift names, and
     * whiteColor is used for text and labels.
     */
    private final int roomTipColor = 0xFF7E91B7;
    private final int green = 0xFFFF604B;
    private int whiteColor = 0xFFFFFFFF;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public MessageView(@NonNull Context context) {
        // Each constructor delegates to the three-argument one, so init runs exactly once per
        // instance.
        this(context, null);

    }

    public MessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Scrolls to the newest message each time the view is attached.
        scrollToBottom();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only subscribe is disposed here.
        if (subscribe != null) {
            subscribe.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void clear() {
        if (mMessageAdapter != null) {
            // This clears the shared list held by VideoTalkVm, not a copy, because setData stored
            // the reference.
            mMessageAdapter.getData().clear();
            mMessageAdapter.notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        if (mMessageAdapter != null) {
            mMessageAdapter.notifyDataSetChanged();
        }
        // After a full refresh, either scroll to the end or show the tip, depending on
        // needAutoScroll.
        showTipsOrScrollToBottom();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private void init(Context context) {
        this.context = context;
        expLevelWidth = Utils.dip2px(context, 20);
        expLevelHeight = Utils.dip2px(context, 16);
        giftLength = Utils.dip2px(context, 14);
        layoutManger = new RecyclerViewNoBugLinearLayoutManager(context, OrientationHelper.VERTICAL
                , false);

        // The list fills the frame, inset 15dp left and right and 10dp top and bottom.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.rightMargin = Utils.dip2px(context, 15);
        params.leftMargin = Utils.dip2px(context, 15);
        params.topMargin = Utils.dip2px(context, 10);
        params.bottomMargin = Utils.dip2px(context, 10);


        messageListView = new RecyclerView(context);
        messageListView.setLayoutParams(params);
        messageListView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        messageListView.setHorizontalScrollBarEnabled(false);
        messageListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        needAutoScroll = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        needAutoScroll = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release, auto-scroll resumes only if the list cannot scroll further
                        // down, that is, if it already shows its end.
                        needAutoScroll = !messageListView.canScrollVertically(1);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        needAutoScroll = !messageListView.canScrollVertically(1);
                        break;
                }
                // Returning false lets RecyclerView handle the event itself, so scrolling still
                // works.
                return false;
            }
        });
        addView(messageListView);
        messageListView.setLayoutManager(layoutManger);

        // Adds a transparent gap of 3 between rows.
        messageListView.addItemDecoration(new DividerItemDecoration(context,
                layoutManger.getOrientation(), 3, R.color.transparent));

        mMessageAdapter = new MessageAdapter(getContext());
        // The adapter reads and mutates this list directly. Anything added to it must be followed
        // by a notify call.
        mMessageAdapter.setData(VideoTalkVm.get().chatRoomMessages);
        messageListView.setAdapter(mMessageAdapter);

        tvBottomTip = new TextView(context);
        LayoutParams params1 = new LayoutParams(Utils.dip2px(context, 100), Utils.dip2px(context, 30));
        params1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params1.bottomMargin = Utils.dip2px(context, 0);
        tvBottomTip.setLayoutParams(params1);
        tvBottomTip.setGravity(Gravity.CENTER);
        tvBottomTip.setTextColor(whiteColor);
        tvBottomTip.setBackgroundColor(roomTipColor);
        tvBottomTip.setText("有新消息");
        // Hidden until a message arrives while needAutoScroll is false.
        tvBottomTip.setVisibility(GONE);

        tvBottomTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tip jumps, without animation, to the last item and resumes
                // auto-scroll.
                needAutoScroll = true;
                tvBottomTip.setVisibility(View.GONE);
                messageListView.scrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        });
        addView(tvBottomTip);

        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The checks run only when scrolling stops, not on every scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.e(TAG, "onScrollStateChanged: SCROLL_STATE_IDLE");
                    //处于闲置状态
                    int lastCompletelyVisibleItemPosition = layoutManger.findLastCompletelyVisibleItemPosition();
                    // With an empty adapter, getItemCount()-1 is also -1, so both this branch and
                    // the next one run.
                    if (lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                        Logger.e(TAG, "lastCompletelyVisibleItemPosition : RecyclerView.NO_POSITION");
                        //没有完全可见的item 则恢复自动滑到最后
                        needAutoScroll = true;
                    }
                    // Once the user scrolls to the very last item, the tip is hidden and
                    // auto-scroll resumes.
                    if (lastCompletelyVisibleItemPosition == mMessageAdapter.getItemCount() - 1) {
                        Logger.e(TAG, "lastCompletelyVisibleItemPosition : 最后可见 ");
                        tvBottomTip.setVisibility(View.GONE);
                        needAutoScroll = true;
                        scrollToBottom();
                    }
                }

            }
        });


    }


    public void onCurrentRoomReceiveNewMsg(ChatRoomMessage messages) {
        addMessages(messages);
    }

    public void addMessages(ChatRoomMessage msg) {
        // The message must already be in the shared list: this only reports an insertion at the
        // last index and does not add msg.
        mMessageAdapter.notifyItemInserted(mMessageAdapter.getItemCount() - 1);
        showTipsOrScrollToBottom();
    }

    private void showTipsOrScrollToBottom() {
        // While the user reads older messages, new ones only show the tip. Beyond 450 items the
        // list still scrolls to the end.
        if (!needAutoScroll) {
            tvBottomTip.setVisibility(View.VISIBLE);
            if (mMessageAdapter.getItemCount() > 450) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount()-1);
            }

        } else {
            // With an empty list the target position is -1.
            messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount()-1);
        }
    }


    public void release() {
    }


    private Drawable getDrawable(int resId) {
        // Resources are resolved through the application context, not this view's context.
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(resId);
    }

    private int getPx(int px) {
        // Converts the given value from dp to pixels with the application context.
        return Utils.dip2px(BasicConfig.INSTANCE.getAppContext(), px);
    }

    public void scrollToBottom() {
        // Posted, so the scroll runs after pending layout, once the adapter count reflects newly
        // added messages.
        messageListView.post(() -> layoutManger.scrollToPositionWithOffset(
                mMessageAdapter.getItemCount() - 1, 0));
    }

    public interface OnClick {
        void onWelcomeClick(String content, long otherUid);

        void onFollowClick(long uid);

        void onAttentionRoom();
    }

    public static class SpannableBuilder {
        private SpannableStringBuilder builder;
        private TextView textView;


        public SpannableBuilder(TextView textView) {
            super();
            // U+202D is a left-to-right override. build closes it with U+202C, so each row is laid
            // out left to right whatever the script of its text.
            builder = new SpannableStringBuilder();
            /** 统一TextView的文字方向 */
            builder.append("\u202D");
            this.textView = textView;
        }


        public SpannableBuilder append(CharSequence text) {
            // Null or empty text is skipped and leaves the builder unchanged.
            if (TextUtils.isEmpty(text)) return this;
            builder.append(text);
            return this;
        }

        public SpannableBuilder append(String url, int px) {
            if (TextUtils.isEmpty(url)) return this;
            int index = builder.length();
            // Image appends put a single "-" in the text as the character the image span replaces.
            // The drawable given to the span here is transparent.
            builder.append("-");
            builder.setSpan(new CustomAutoWidthImageSpan(new ColorDrawable(0), textView, url, px), index, builder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(String url, int px, int pxH) {
            if (TextUtils.isEmpty(url)) return this;
            int index = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(new ColorDrawable(0), textView, url, px, pxH), index, builder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(@Nullable Drawable drawable, int px, int pxH) {
            if (drawable == null) return this;
            // The drawable's bounds are set to px by pxH before it is placed, so the span draws it
            // at that size.
            drawable.setBounds(0, 0, px, pxH);
            int index = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(drawable), index, builder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(@Nullable Drawable drawable, int px, int pxH, int start) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, px, pxH);
            // Inserting at start shifts the text after start by one character, including any
            // earlier image placeholders.
            builder.insert(start, "-");
            builder.setSpan(new CustomImageSpan(drawable), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(@Nullable Drawable drawable, int px, int pxH, @Nullable final View.OnClickListener onClickListener) {
            if (drawable == null) {
                return this;
            }
            drawable.setBounds(0, 0, px, pxH);
            int index = builder.length();
            builder.append("-");
            builder.setSpan(new CustomImageSpan(drawable), index, builder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The click span covers the same single character as the image. A ClickableSpan only
            // receives taps when the TextView has a movement method such as LinkMovementMethod.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClickListener.onClick(widget);
                }
            }, index, builder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder append(
                CharSequence text,
                Object... what) {
            if (TextUtils.isEmpty(text)) return this;
            int index = builder.length();
            builder.append(text);
            // Each non-null span covers only the text just appended. In setMsgText, "我：" spans
            // indices 1 to 3 after the override mark at 0, and the message content starts at 3.
            for (int i = 0; i < what.length; ++i) {
                if (what[i] == null) {
                    continue;
                }
                builder.setSpan(what[i], index, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public SpannableStringBuilder build() {
            // Each call appends another U+202C, so build is meant to be called once per builder.
            builder.append("\u202C");
            return builder;
        }
    }

    public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder>
            implements View.OnClickListener, View.OnLongClickListener {
        private List<IMMessage> data;
        private Context mContext;
        private String account;

        MessageAdapter(Context context) {
            super();
            this.mContext = context;
        }

        @Override
        public void onViewRecycled(@NonNull MessageViewHolder holder) {
            super.onViewRecycled(holder);
            try {
                ImageView ivGift = holder.ivGift;
                TextView tvContent = holder.tvContent;
                if (ivGift != null) {
                    Glide.with(context).clear(ivGift);
                }
                if (tvContent != null) {
                    Glide.with(context).clear(tvContent);
                }
            } catch (Exception e) {
            }
        }

        public void setData(List<IMMessage> data) {
            this.data = data;
        }

        public List<IMMessage> getData() {
            return data;
        }

        public void addData(IMMessage chatRoomMessage) {
            data.add(chatRoomMessage);
        }

        public void addData(List<IMMessage> chatRoomMessage) {
            data.addAll(chatRoomMessage);
        }


        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chatrrom_msg, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            // Binding reads the shared list by position, so the list must not change between a
            // data change and its notify call.
            convert(holder, data.get(position));

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MessageViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout msgContainer;
            private TextView tvContent;
            private ImageView ivGift;
            private TextView tvGiftNumber;
            private LinearLayout faceContainer;

            public MessageViewHolder(@NonNull View itemView) {
                super(itemView);
                msgContainer = itemView.findViewById(R.id.msg_container);
                tvContent = itemView.findViewById(R.id.tv_content);
                ivGift = itemView.findViewById(R.id.iv_gift);
                tvGiftNumber = itemView.findViewById(R.id.tv_gift_number);
                faceContainer = itemView.findViewById(R.id.face_container);
            }
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public boolean onLongClick(View v) {

            return false;
        }


        protected void convert(MessageViewHolder baseViewHolder, IMMessage item) {
            if (item == null) {
                return;
            }
            try {

                TextView tvContent = baseViewHolder.tvContent;
                LinearLayout faceContainer = baseViewHolder.faceContainer;
                ImageView ivGift = baseViewHolder.ivGift;
                TextView tvGiftNumber = baseViewHolder.tvGiftNumber;
                LinearLayout msgContainer = baseViewHolder.msgContainer;
                // Holders are reused, so each bind first resets the face container, gift image and
                // gift count left by an earlier row.
                faceContainer.setVisibility(View.GONE);
                msgContainer.setVisibility(View.VISIBLE);
                faceContainer.removeAllViews();
                ivGift.setVisibility(View.GONE);
                tvGiftNumber.setVisibility(View.GONE);
                dealChatRoomMessage(item, tvContent, baseViewHolder);
            } catch (Exception e) {
                LogUtil.e("公屏报错" + e.getLocalizedMessage());
                e.printStackTrace();
            }


        }

        public void dealChatRoomMessage(IMMessage chatRoomMessage, TextView tvContent, MessageViewHolder baseViewHolder) {
            if (chatRoomMessage == null) {
                return;
            }

            try {


                // Starting each bind with white, empty text means message types other than text
                // and gift end up as an empty row.
                tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
                tvContent.setOnClickListener(this);
                tvContent.setOnLongClickListener(this);
                // The message is kept as the view's tag. The adapter's click handler does nothing,
                // and its long-click handler returns false, so the long press is not consumed.
                tvContent.setTag(chatRoomMessage);
                tvContent.setText("");
                if (chatRoomMessage.getMsgType() == MsgTypeEnum.text) {
                    setMsgText(chatRoomMessage, tvContent);

                } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                    // Custom messages are assumed to carry a CustomAttachment. Any other
                    // attachment throws, and the exception is logged by the catch below.
                    CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();

                    // The attachment kind comes from getFirst(). Only CUSTOM_MSG_HEADER_TYPE_GIFT
                    // is rendered, as a gift line.
                    int first = attachment.getFirst();
                    switch (first) {
                        // 礼物消息
                        case CustomAttachment.CUSTOM_MSG_HEADER_TYPE_GIFT:
                            setMsgHeaderGift(tvContent, (GiftAttachment) chatRoomMessage.getAttachment());
                            break;
                    }
                }

            } catch (Exception ex) {
                Logger.e(ex.toString());


            }

        }


        private void setMsgText(IMMessage chatRoomMessage, TextView tvContent) {
            String userNick;
            // The sender is labelled "我：" when its account equals the current uid as a string,
            // otherwise "TA：".
            if (chatRoomMessage.getFromAccount().equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
                userNick = "我：";
            } else {
                userNick = "TA：";
            }

            // Sender label and content are both white. For "我：" plus "hi" the text becomes
            // override mark, "我：", "hi", then the closing mark from build.
            SpannableBuilder text = new SpannableBuilder(tvContent).
                    append(userNick, new ForegroundColorSpan(whiteColor)).
                    append(chatRoomMessage.getContent(), new ForegroundColorSpan(whiteColor));
            tvContent.setText(text.build());
        }

        private void setMsgHeaderGift(TextView tvContent, GiftAttachment giftAttachment) {
            // In gift lines the label is chosen by the receive info's uid, not by the message's
            // sender account.
            GiftReceiveInfo giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
            GiftInfo giftInfo = giftReceiveInfo.getGift();
            // A gift without GiftInfo leaves the row empty.
            if (giftInfo == null) {
                return;
            }
            String userNick;
            if (giftReceiveInfo.getUid() == AuthModel.get().getCurrentUid()) {
                userNick = "我：";
            } else {
                userNick = "TA：";
            }
            SpannableBuilder text = new SpannableBuilder(tvContent).
                    append(userNick, new ForegroundColorSpan(whiteColor)).
                    append(" 赠送了 ", new ForegroundColorSpan(whiteColor)).
                    append(giftInfo.getGiftName(), new ForegroundColorSpan(green));
            tvContent.setText(text.build());
        }
    }
}
