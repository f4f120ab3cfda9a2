/*
 * Ties view inflation, view lookup and visibility callbacks together for subclasses, and adds
 * helpers for starting activities, toasts and permission checks. The isFirstVisible flag is the
 * only visibility state. onResume and onHiddenChanged both reach it through dispatchVisible, so
 * whichever path first reports the fragment visible triggers onLazyLoad, and it does so once per
 * instance.
 */
package com.talvomex.olddating.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvomex.olddating.common.permission.PermissionActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.bravatro.xchat_android_library.utils.SingleToastUtil;

import java.util.List;

/**
 * Base fragment: inflates getRootLayoutId, then runs onFindViews and initiate once the view
 * exists. onLazyLoad runs the first time the fragment is visible; onVisibleChange on every
 * resume and hide/show.
 */
public abstract class BaseFragment extends RxFragment implements View.OnClickListener {

    protected Context mContext;
    private boolean isFirstVisible = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set in onAttach, which runs before onCreateView, so subclasses can use it from view
        // creation on.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getRootLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFindViews();
        initiate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden by a transaction still resumes, and this check keeps it from reporting
        // visible then. Its later show arrives through onHiddenChanged instead.
        if (!isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(!hidden);
    }

    private void dispatchVisible(boolean visible) {
        // first is true only on the first call with visible set to true. The flag is cleared
        // before onLazyLoad runs, so every later resume or show passes first as false. No dispatch
        // runs on pause, so onVisibleChange(true, false) can arrive several times in a row.
        boolean first = visible && isFirstVisible;
        if (first) {
            isFirstVisible = false;
            onLazyLoad();
        }
        onVisibleChange(visible, first);
    }

    public abstract int getRootLayoutId();

    public void onFindViews() {
    }

    public abstract void initiate();

    protected void onLazyLoad() {
    }

    protected void onVisibleChange(boolean isVisible, boolean isFirstVisible) {
    }

    @Override
    public void onClick(View v) {
    }

    protected void start(Class c) {
        startActivity(new Intent(getActivity(), c));
    }

    public void toast(String msg) {
        SingleToastUtil.showToast(msg);
    }

    /** Asks through the hosting BaseActivity, which keeps the listener and the request code. */
    public void checkPermission(PermissionActivity.CheckPermListener listener, int resString, @Nullable List<String> permName, String... mPerms) {
        ((BaseActivity) getActivity()).checkPermission(listener, resString, permName, mPerms);
    }
}
