/*
 * ViewFlipper that cycles headline gift entries, showing sender, recipient, gift name and
 * pictures. Its flip interval, animation duration and direction come from MarqueeViewStyle
 * attributes. startWithList stores the list, and start rebuilds from the first entry. With more
 * than one entry it flips; each time an in-animation ends, it advances position and fills the next
 * item view. getPosition reads back the entry index stored in the current view's tag.
 */
package com.talvomex.olddating.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talvomex.core.home.HeadLinesBean;
import com.talvomex.olddating.R;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.talvomex.olddating.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Flips through headline entries, filling one of at most three item views for each entry it
 * shows.
 */
public class HeadLineView extends ViewFlipper {

    /**
     * 几个方向的常量
     */
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    /**
     * These values are compared with the integer read from direction attribute index 1.
     */
    private static final int DIRECTION_TOP_TO_BOTTOM = 1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 3;

    /**
     * 文字的几个对齐方式
     */
    private static final int GRAVITY_LEFT = 0;
    /**
     * These values are compared with attribute index 2 and mapped to Gravity flags in init.
     */
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_RIGHT = 2;

    /**
     * 字幕滚动一次的时间
     */
    private int interval = 3000;

    /**
     * 是否设置了动画时间
     */
    private boolean hasSetAnimDuration = false;

    /**
     * 字幕动画时间
     */
    private int animDuration = 3000;

    /**
     * 字号
     */
    private int textSize = 14;

    /**
     * 字体颜色
     */
    private int textColor = 0xffffff;

    /**
     * 是否单行显示，默认false, 即可换行
     */
    private boolean singleLine = false;

    /**
     * 字体对齐方式
     */
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    /**
     * 标记，是否设置方向
     */
    private boolean hasSetDirection = false;

    /**
     * 滚动方向
     * 默认自下向上出现
     */
    private int direction = DIRECTION_BOTTOM_TO_TOP;

    /**
     * startWithList(list) uses these. init replaces them with the chosen direction's pair when the
     * direction attribute is set, and with anim_bottom_in and anim_top_out when it is not.
     */
    protected int inAnimResId = R.anim.anim_topmsg_bottom_in;
    protected int outAnimResId = R.anim.anim_topmsg_top_out;
    /**
     * Index of the entry most recently filled into a view; start resets it to 0, and each
     * in-animation end advances it.
     */
    protected int position;
    /**
     * setNotices replaces this list, and start reads entry 0, so it must hold at least one entry
     * when start runs.
     */
    private List<HeadLinesBean.ListBean> notices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * 构造函数
     */
    public HeadLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * 初始化控件
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by index: 0 duration, 1 direction, 2 gravity, 3 interval, 4 single
        // line, 5 colour, 6 text size.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);

        interval = a.getInteger(3, interval);

        // hasValue tells an explicit duration from the default, so loaded animations keep their
        // own duration unless one is set.
        hasSetAnimDuration = a.hasValue(0);
        animDuration = a.getInteger(0, animDuration);

        singleLine = a.getBoolean(4, false);
        if (a.hasValue(6)) {
            // The dimension arrives in pixels and is turned back into sp through Utils.px2sp.
            textSize = (int) a.getDimension(6, textSize);
            textSize = (int) Utils.px2sp(context, textSize);
        }
        textColor = a.getColor(5, textColor);

        // An unknown gravity value keeps the default of left and vertically centred.
        int gravityType = a.getInt(2, GRAVITY_LEFT);
        switch (gravityType) {
            case GRAVITY_LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        hasSetDirection = a.hasValue(1);
        direction = a.getInt(1, direction);
        // An unknown direction value keeps the animation pair from the field initializers.
        if (hasSetDirection) {
            switch (direction) {
                case DIRECTION_BOTTOM_TO_TOP:
                    inAnimResId = R.anim.anim_topmsg_bottom_in;
                    outAnimResId = R.anim.anim_topmsg_top_out;
                    break;
                case DIRECTION_TOP_TO_BOTTOM:
                    inAnimResId = R.anim.anim_top_in;
                    outAnimResId = R.anim.anim_bottom_out;
                    break;
                case DIRECTION_RIGHT_TO_LEFT:
                    inAnimResId = R.anim.anim_right_in;
                    outAnimResId = R.anim.anim_left_out;
                    break;
                case DIRECTION_LEFT_TO_RIGHT:
                    inAnimResId = R.anim.anim_left_in;
                    outAnimResId = R.anim.anim_right_out;
                    break;
            }
        } else {
            inAnimResId = R.anim.anim_bottom_in;
            outAnimResId = R.anim.anim_top_out;
        }

        a.recycle();

        // The flip interval is in milliseconds and is 3000 unless attribute 3 sets it.
        setFlipInterval(interval);
    }

    /**
     * 开始，必须是list
     */
    public void startWithList(List<HeadLinesBean.ListBean> list) {
        startWithList(list, inAnimResId, outAnimResId);
    }

    /**
     * 开始，必须是list，不能少于1条
     */
    public void startWithList(List<HeadLinesBean.ListBean> list, int animInResId, int animOutResId) {
        // Lists that Utils.isEmpty rejects are ignored, leaving the current views and flipping as
        // they were.
        if (Utils.isEmpty(list)) {
            return;
        }
        setNotices(list);
        start(animInResId, animOutResId);
    }

    /**
     * 开始自动滚动
     */
    protected boolean start(int animInResId, int animOutResId) {
        // 防止多次调用该方法时，跑马灯滚动错乱
        stopFlipping();
        removeAllViews();
        clearAnimation();
        // With a single entry, no animation is loaded and flipping does not start, so that one
        // view stays.
        position = 0;
        addView(createView(notices.get(0)), generateDefaultLayoutParams());
        if (notices.size() > 1) {
            setInAndOutAnimation(animInResId, animOutResId);
            startFlipping();
        }

        // The listener goes on whatever in-animation is set, including one left from an earlier
        // start, and replaces any earlier listener on it.
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // position wraps to 0 after the last entry, e.g. with 3 entries it runs 1, 2,
                    // 0, 1.
                    position++;
                    if (position >= notices.size()) {
                        position = 0;
                    }
                    View view = createView(notices.get(position));
                    // createView may return a reused child that is already attached, so only a
                    // newly inflated view is added.
                    if (view.getParent() == null) {
                        addView(view);
                    }
                }
            });
        }

        return true;
    }

    /**
     * 创建显示的View
     */
    private View createView(HeadLinesBean.ListBean msg) {
        // At most three item views: the one after the shown one is reused once it exists.
        // A new one is inflated without a parent, so addView supplies the layout params.
        View view = getChildAt((getDisplayedChild() + 1) % 3);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_headlineview, null, false);
        }
        // getPosition reads this entry index back from the shown view.
        view.setTag(Integer.valueOf(position));
        CircleImageView ivSendAvater = view.findViewById(R.id.iv_send_avater);
        TextView tvSendName = view.findViewById(R.id.tv_send_name);
        TextView tvGetName = view.findViewById(R.id.tv_get_name);
        TextView tvGiftName = view.findViewById(R.id.tv_gift_name);
        ImageView ivGift = view.findViewById(R.id.iv_gift);
        tvSendName.setText(msg.getSenderName());
        tvGetName.setText(msg.getRecipientName());
        tvGiftName.setText(msg.getGiftName());
        ImageLoadUtils.loadImage(ivGift,msg.getGiftPicUrl(),R.drawable.default_user_head);
        ImageLoadUtils.loadAvatar(ivSendAvater,msg.getSenderAvatar());
        return view;
    }

    /**
     * 获取position
     */
    public int getPosition() {
        // Valid only after start has added a view; the cast fails on a child without an Integer
        // tag.
        return (Integer) getCurrentView().getTag();
    }

    public List<HeadLinesBean.ListBean> getNotices(){
        return notices;
    }

    /**
     * 设置需要显示的数据
     */
    public void setNotices(List<HeadLinesBean.ListBean> notices) {
        // The list is kept by reference, so later changes appear in the next createView; views
        // already filled keep their old text.
        this.notices = notices;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置动画
     */
    protected void setInAndOutAnimation(int inAnimResId, int outAnimResId) {
        // Both animations are loaded again on every call, and animDuration overrides their own
        // durations only when the attribute was set.
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        if (hasSetAnimDuration) {
            inAnim.setDuration(animDuration);
        }
        setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        if (hasSetAnimDuration) {
            outAnim.setDuration(animDuration);
        }
        setOutAnimation(outAnim);
    }

    /**
     * 构造一个条目点击的监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
