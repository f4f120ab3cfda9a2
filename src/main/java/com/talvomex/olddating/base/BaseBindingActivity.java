/*
 * Base activity that uses data binding. A subclass names its layout with the ActLayoutRes
 * annotation; onCreate inflates that layout after the base layout is set up, binds it, and adds it
 * full size into the baseRoot container, so the shared title bar stays in place.
 */
package com.talvomex.olddating.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseActivity {

    public V mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeBinding();
        // The ActLayoutRes annotation is required; without it getAnnotation returns null and this
        // line throws.
        View inflate = getLayoutInflater().inflate(((ActLayoutRes) getClass().getAnnotation(ActLayoutRes.class)).value(), null);
        mBinding = DataBindingUtil.bind(inflate);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.setLayoutParams(layoutParams);
        ViewGroup rootView = (ViewGroup) findView(R.id.baseRoot);
        rootView.addView(inflate);
    }

    /**
     * Hook that runs after the base layout is set up and before the subclass layout is inflated.
     */
    public void beforeBinding() {

    }

    protected V getBinding() {
        if (mBinding == null) {
            // Fallback only: setContentView replaces the whole base layout, title bar included,
            // with the annotated layout.
            mBinding = DataBindingUtil.setContentView(this, ((ActLayoutRes) getClass().getAnnotation(ActLayoutRes.class)).value());
        }
        return mBinding;
    }

}
