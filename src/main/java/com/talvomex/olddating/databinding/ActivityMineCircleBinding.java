/*
 * Declares typed fields for a layout holding a refresh container, a list and a text view. It also
 * declares one bindable variable, a click listener. The static inflate and bind factories lead to
 * ViewDataBinding calls with R.layout.activity_mine_circle. The views are fixed in final fields
 * when the protected constructor runs. The listener is written only through the abstract setClick
 * and read back with getClick.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talvomex.olddating.R;

/**
 * Views with ids in the activity_mine_circle layout and its bound variables.
 */
public abstract class ActivityMineCircleBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCircleList;

    @NonNull
    public final TextView tvSendCircle;

    /**
     * null until setClick stores a listener; getClick hands back whatever is held.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is forwarded to ViewDataBinding. The three views are kept in final fields
     * in the order given, so a subclass must pass refreshLayout, then the list, then the text
     * view.
     */
    protected ActivityMineCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView rvCircleList, TextView tvSendCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvCircleList = rvCircleList;
        this.tvSendCircle = tvSendCircle;
    }

    /**
     * Subclasses implement the storing; getClick reads only mClick, so a setter that skipped that
     * field would leave getClick returning null.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityMineCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mine_circle, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMineCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_mine_circle into root. attachToRoot decides whether the
        // inflated tree is added to root or only uses it for layout parameters.
        return ViewDataBinding.<ActivityMineCircleBinding>inflateInternal(inflater, R.layout.activity_mine_circle, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMineCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and defers to the two-argument overload below, which inflates
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mine_circle, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMineCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With null as parent and false for attaching, the returned binding's root is detached,
        // and its own layout parameters are not resolved.
        return ViewDataBinding.<ActivityMineCircleBinding>inflateInternal(inflater, R.layout.activity_mine_circle, null, false, component);
    }

    public static ActivityMineCircleBinding bind(@NonNull View view) {
        // Uses the default component. view is expected to come from activity_mine_circle, which
        // the cast in the next overload relies on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMineCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is asked for the activity_mine_circle layout id, and its result is cast to this
        // binding type.
        return (ActivityMineCircleBinding) bind(component, view, R.layout.activity_mine_circle);
    }
}
