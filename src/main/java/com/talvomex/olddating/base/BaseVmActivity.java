package com.talvomex.olddating.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.talvomex.core.base.BaseViewModel;

/**
 * Binding activity with a view model. The layout comes from @ActLayoutRes on the subclass. The
 * binding gets this activity as its "click" variable and the model as "viewModel". init runs
 * before the model's onCreate, so it can hand the model what onCreate needs.
 */
public abstract class BaseVmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingActivity<V> {

    /** Variable ids of "click" and "viewModel" in the app's bindings. */
    private static final int BR_CLICK = 2;
    private static final int BR_VIEW_MODEL = 11;

    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = creatModel();
        mBinding.setVariable(BR_CLICK, this);
        mBinding.setVariable(BR_VIEW_MODEL, viewModel);
        init();
        if (viewModel != null) {
            viewModel.onCreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected abstract VM creatModel();

    protected abstract void init();
}
