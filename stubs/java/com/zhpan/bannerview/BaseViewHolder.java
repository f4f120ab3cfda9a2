// Stand-in for BannerViewPager, which is not served: holds one banner page's view and binds its data.
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseViewHolder<T> {
    final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindData(T data, int position, int pageSize);

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }
}
