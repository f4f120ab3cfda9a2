package com.talvomex.olddating.common.bindadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Adapter for data-binding item layouts: each item is set as the binding variable brId, and the
 * views in clickIds report taps through the item-child click listener.
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BindingViewHolder> {

    private final int brId;
    private final int[] clickIds;

    public BaseAdapter(int layoutResId, int brId) {
        this(layoutResId, brId, new int[0]);
    }

    public BaseAdapter(int layoutResId, int brId, int[] clickIds) {
        super(layoutResId);
        this.brId = brId;
        this.clickIds = clickIds;
    }

    @Override
    protected void convert(BindingViewHolder helper, T item) {
        helper.getBinding().setVariable(brId, item);
        helper.getBinding().executePendingBindings();
        for (int id : clickIds) {
            helper.addOnClickListener(id);
        }
    }
}
