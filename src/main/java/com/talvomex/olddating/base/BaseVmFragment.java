package com.talvomex.olddating.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.core.base.BaseViewModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * Binding fragment with a view model. The layout comes from @ActLayoutRes on the subclass. The
 * binding gets this fragment as "click" and the model as "viewModel". The model's onCreate runs
 * after onFindViews and initiate; creatModel may return null.
 */
public abstract class BaseVmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    /** Variable ids of "click" and "viewModel" in the app's bindings. */
    private static final int BR_CLICK = 2;
    private static final int BR_VIEW_MODEL = 11;

    protected V mBinding;
    private VM viewModel;

    @Override
    public int getRootLayoutId() {
        return getClass().getAnnotation(ActLayoutRes.class).value();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false);
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        viewModel = creatModel();
        mBinding.setVariable(BR_CLICK, this);
        mBinding.setVariable(BR_VIEW_MODEL, viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            viewModel.onCreate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected abstract VM creatModel();
}
