/*
 * Lets an adapter reach each row's data-binding object: the binding is looked up once from the
 * item view when the holder is created, then reused for every item bound to that holder.
 */
package com.talvomex.olddating.common.bindadapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * View holder whose item view is bound through data binding.
 */
public class BindingViewHolder extends BaseViewHolder {

    private final ViewDataBinding binding;

    public BindingViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    /**
     * BaseAdapter.convert uses this to set the item variable and flush the bindings.
     */
    public ViewDataBinding getBinding() {
        return binding;
    }
}
