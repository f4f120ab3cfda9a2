/*
 * Adapter-driven marquee that keeps at most two item views, created and bound by a nested Adapter.
 * Each time the in-animation ends, it rebinds the off-screen view, so the next flip shows the next
 * entry. setAdapter must be called before the first in-animation ends, because the listener reads
 * the adapter without a null check. Adapter.notifyDateSetChange rebuilds the children. start and
 * stop record whether flipping is wanted, so a rebuild with several entries either resumes or
 * stays stopped.
 */
package com.talvomex.olddating.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * 广播的封装
 *
 */
public class BetterMarqueeView extends MarqueeView {

    private Adapter adapter;
    /**
     * The two views alternate; with displayed index d, the view at (d + 1) % 2 is the one off
     * screen.
     */
    private final int reuseViewSize = 2;
    /**
     * Flipping the caller asked for; kept across notifyDataSetChange so a rebuild restores it.
     */
    private boolean isFlipping = false;

    /**
     * 构造函数
     */
    public BetterMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BetterMarqueeView(Context context) {
        this(context, null);
    }

    /**
     * 动画
     */
    private void initView() {
        setInAndOutAnimation(inAnimResId, outAnimResId);
        getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With 3 entries, a rebuild binds child 0 to entry 0 and child 1 to entry 1,
                // leaving position at 1. When child 1 finishes entering, position becomes 2 and
                // child 0 is rebound to entry 2. The next end wraps position to 0.
                position++;
                if (position >= adapter.getSize()) {
                    position = 0;
                }
                View childView = getChildAt((getDisplayedChild() + 1) % reuseViewSize);
                if (childView != null) {
                    adapter.onBindViewHolder((ViewHolder) childView.getTag(), position);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void start(){
        // 只有一条或没有数据时不自动滚动
        if(adapter != null && adapter.getSize() > 1){
            setAutoStart(true);
            startFlipping();
        }
        // Set even when nothing flips, so a later rebuild with two or more entries starts
        // flipping.
        this.isFlipping = true;
    }

    public void stop(){
        stopFlipping();
        this.isFlipping = false;
    }

    /**
     * 设置适配器
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // The back-link lets Adapter.notifyDateSetChange reach the private rebuild.
        adapter.setBetterMarqueeView(this);
        notifyDataSetChange();
    }

    /**
     * 通知更新
     */
    private void notifyDataSetChange() {
        // Every rebuild starts from no children and no running animation. Two or more entries get
        // two views bound to entries 0 and 1, with position left at 1. One entry gets a single
        // view at 0 with flipping stopped. Zero entries leave the view empty.
        removeAllViews();
        clearAnimation();

        if (adapter.getSize() > 1) {
            if(this.isFlipping){
                startFlipping();
            }else{
                stopFlipping();
            }
            for (int i = 0; i < reuseViewSize; i++) {
                ViewHolder viewHolder = adapter.onCreateView(this);
                viewHolder.itemView.setTag(viewHolder);
                addView(viewHolder.itemView);
                adapter.onBindViewHolder(viewHolder, i);
                position = i;
            }
        } else if (adapter.getSize() > 0){
            stopFlipping();
            ViewHolder viewHolder = adapter.onCreateView(this);
            viewHolder.itemView.setTag(viewHolder);
            addView(viewHolder.itemView);
            adapter.onBindViewHolder(viewHolder, 0);
            position = 0;
        } else {
            stopFlipping();
        }
    }


    public static abstract class Adapter<VH extends ViewHolder> {

        private BetterMarqueeView betterMarqueeView;

        private void setBetterMarqueeView(BetterMarqueeView betterMarqueeView) {
            this.betterMarqueeView = betterMarqueeView;
        }

        public final void notifyDateSetChange(){
            // The adapter must first be passed to setAdapter; until then betterMarqueeView is
            // null.
            betterMarqueeView.notifyDataSetChange();
        }

        public abstract int getSize();

        public abstract VH onCreateView(ViewGroup parent);

        public abstract void onBindViewHolder(VH holder, int position);

    }

    public static abstract class ViewHolder{
        public View itemView;
        public ViewHolder(View itemView){
            // A null item view is rejected here so that setTag and addView never receive null.
            if(itemView == null){
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

}
