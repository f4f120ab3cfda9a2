/*
 * Shows a banner for an incoming message at the top of an activity's window, tracking banners in
 * mViewMap under the hashCode of the window's decor view. showTips is the entry point: it makes
 * sure mCompositeDisposable exists, then either slides a new MessageTipsView in through showView
 * or refreshes the tracked one through updateView. When the slide-in ends, a 5-second timer calls
 * detachView, which slides the banner up and then removes it. A tap on the banner, or release,
 * removes it at once through suddenDetachView, which also cancels the timers. Every method decides
 * what to do from the map entry, so the entry and the attached view are added and removed
 * together.
 */
package com.talvomex.olddating.im.weight;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.erban.liveness.utils.DisplayUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class MessageTipsHelper {

    /**
     * The key is the decor view's hashCode. An entry is added when the slide-in starts and removed
     * when the banner leaves the view tree.
     */
    private HashMap<Integer, MessageTipsView> mViewMap;
    /**
     * Created in showTips and disposed and nulled by suddenDetachView and release. The next
     * showTips creates a fresh one.
     */
    private CompositeDisposable mCompositeDisposable;

    public MessageTipsHelper() {
        if (mViewMap == null) {
            mViewMap = new HashMap<>();
        }
    }

    /**
     * Animated removal: the banner slides up 114 dp over 200 ms and leaves the view and the map
     * only when the animation ends. Until then the entry remains, so a showTips during the
     * slide-up updates the leaving banner instead of adding a new one. If no banner is tracked for
     * the window, nothing happens.
     */
    public void detachView(Activity context) {
        try {
            ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView();
            int hashCode = rootView.hashCode();
            if (mViewMap.containsKey(hashCode)) {
                MessageTipsView messageTipsView = mViewMap.get(hashCode);
                // Clears the listener so a tap during the slide-out no longer calls
                // suddenDetachView.
                messageTipsView.setOnTipClickListener(null);
                ObjectAnimator animator = ObjectAnimator.ofFloat(messageTipsView, "translationY", 0F, -DisplayUtils.dp2px(context, 114));
                animator.setDuration(200);
                animator.setInterpolator(new LinearInterpolator());
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        rootView.removeView(messageTipsView);
                        mViewMap.remove(hashCode);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                animator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The banner is added and registered in onAnimationStart rather than before start(), so it
     * appears only as the slide-in begins. Callers go through showTips, which checks the map
     * first.
     */
    public void showView(Activity context, IMMessage imMessage) {
        ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView();
        // The MATCH_PARENT width and height are replaced below by a fixed 359 x 108 dp box. It sits
        // centred just under the status bar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(context) ;
        layoutParams.width = DisplayUtils.dp2px(359);
        layoutParams.height = DisplayUtils.dp2px(108);
        layoutParams.gravity = Gravity.CENTER | Gravity.TOP;

        MessageTipsView messageTipsView = new MessageTipsView(context);
        messageTipsView.setContent(imMessage);
        // Tapping the banner removes it at once, with no animation.
        messageTipsView.setOnTipClickListener(()-> suddenDetachView(context));

        // Starts 114 dp above its resting place and moves down to translation 0 in 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(messageTipsView, "translationY", -DisplayUtils.dp2px(context, 114), 0);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                rootView.addView(messageTipsView, layoutParams);
                // Uses the same key that detachView, suddenDetachView and showTips compute from
                // the activity's decor view.
                mViewMap.put(rootView.hashCode(), messageTipsView);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Automatically hides the tip 5 seconds after it finishes sliding in. This needs
                // mCompositeDisposable to be non-null, which showTips ensures; without it, or if
                // the tip was already removed, no timer is started.
                if (mCompositeDisposable == null || mViewMap.get(rootView.hashCode()) != messageTipsView) {
                    return;
                }
                // The timer runs on the io scheduler and delivers on the main thread, so
                // detachView touches views on the UI thread. It is kept in the composite so
                // suddenDetachView and release can cancel it.
                Disposable subscribe = Single.timer(5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> detachView(context));
                mCompositeDisposable.add(subscribe);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * Only replaces the content. The timer started at slide-in is not reset, so a banner updated 4
     * s after it appeared still hides about 1 s later.
     */
    public void updateView(int hashCode, IMMessage imMessage) {
        if (mViewMap.containsKey(hashCode)) {
            MessageTipsView messageTipsView = mViewMap.get(hashCode);
            messageTipsView.setContent(imMessage);
        }
    }

    /**
     * 瞬间消失，不带动画
     */
    public void suddenDetachView(Activity context) {
        // Unlike detachView, this also disposes every pending auto-hide timer and drops the
        // composite, but only when a banner is tracked for this window.
        try {
            ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView();
            int hashCode = rootView.hashCode();
            if (mViewMap.containsKey(hashCode)) {
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.dispose();
                    mCompositeDisposable = null;
                }
                MessageTipsView messageTipsView = mViewMap.get(hashCode);
                messageTipsView.setOnTipClickListener(null);
                rootView.removeView(messageTipsView);
                mViewMap.remove(hashCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes this activity's banner at once, forgets every tracked entry and cancels all timers.
     * The helper can be used again afterwards because showTips recreates the composite.
     */
    public void release(Activity context) {
        suddenDetachView(context);
        if (mViewMap != null) {
            mViewMap.clear();
        }

        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    /**
     * Any exception from the window lookup or from showing the banner is printed and swallowed, so
     * a failed tip never reaches the caller.
     */
    public void showTips(Activity context, IMMessage imMessage) {
        try {
            // This must exist before showView's slide-in ends, or onAnimationEnd starts no
            // auto-hide timer.
            if (mCompositeDisposable == null) {
                mCompositeDisposable = new CompositeDisposable();
            }
            ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView();
            int hashCode = rootView.hashCode();
            if (!mViewMap.containsKey(hashCode)) {
                showView(context, imMessage);
            }else{
                updateView(hashCode,imMessage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
