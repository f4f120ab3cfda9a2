// Stand-in for BannerViewPager, which is not served: a ViewPager paging the adapter's items, with
// a page indicator on top and page clicks reported by position. Pages turn by swiping only.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private final IndicatorView indicatorView;
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        indicatorView.setIndicatorOptions(indicatorOptions);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicatorView, lp);
        float dot = 3 * getResources().getDisplayMetrics().density;
        setIndicatorSliderRadius((int) dot, (int) dot);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.onPageSelected(position);
            }
        });
    }

    /** Only the plain style (0), one full-width page at a time, is used. */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        // The argument is ignored here, while in the library a multi-page style also shows parts
        // of the neighbouring pages.
        return this;
    }

    /** 0 draws round dots; other styles draw rounded bars. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicatorOptions.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        indicatorOptions.setSliderWidth(normalRadius * 2, checkedRadius * 2);
        indicatorOptions.setSliderHeight(normalRadius * 2);
        indicatorOptions.setSliderGap(normalRadius * 2);
        indicatorView.notifyDataChanged();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorOptions.setSliderColor(normalColor, checkedColor);
        indicatorView.invalidate();
        return this;
    }

    /** 0 centre, 2 start, 4 end, along the bottom edge. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | (gravity == 2 ? Gravity.START : gravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        indicatorView.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicatorView.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Pages turn by swiping; there is no automatic turning to switch off. */
    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        // The argument is ignored here, while the library turns pages on a timer whenever auto
        // play is on.
        return this;
    }

    /** Shows one page per item, through the adapter set before; the indicator shows from two pages on. */
    public void create(List<T> data) {
        final List<T> items = new ArrayList<>(data);
        // The pager's count is the item count, so swiping stops at the first and last page; the
        // library can loop from the last page back to the first.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Every page is inflated and bound with view type 0 here, while the library's
                // adapter can give each position its own view type.
                View view = LayoutInflater.from(container.getContext()).inflate(adapter.getLayoutId(0), container, false);
                VH holder = adapter.createViewHolder(container, view, 0);
                adapter.onBind(holder, items.get(position), position, items.size());
                view.setOnClickListener(v -> {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicatorOptions.setPageSize(items.size());
        indicatorOptions.setCurrentPosition(0);
        indicatorView.setVisibility(items.size() > 1 ? VISIBLE : GONE);
        indicatorView.notifyDataChanged();
    }
}
