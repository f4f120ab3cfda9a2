/*
 * Binds the activity_whoseeme layout and exposes its SmartRefreshLayout and RecyclerView as final
 * fields, with no bindable variables. The static inflate and bind methods route through
 * ViewDataBinding, with an optional component.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWhoseemeBinding extends ViewDataBinding {

	public final SmartRefreshLayout refreshLayout;

	/**
	 * A separate field from the refresh container, so its adapter and layout manager are set on it
	 * directly.
	 */
	public final RecyclerView rvList;

	protected ActivityWhoseemeBinding(
		Object _bindingComponent, 
		View _root, 
		int _localFieldCount, 
		SmartRefreshLayout refreshLayout, 
		RecyclerView rvList
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.refreshLayout = refreshLayout;
		this.rvList = rvList;
	}

	public static ActivityWhoseemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Delegates with DataBindingUtil's default component, which is null unless the app set
		// one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityWhoseemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot false the layout root comes back unattached, and root is used only for
		// layout params.
		return ((ActivityWhoseemeBinding)ViewDataBinding.<ActivityWhoseemeBinding>inflateInternal(inflater, R.layout.activity_whoseeme, root, attachToRoot, component));
	}

	public static ActivityWhoseemeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityWhoseemeBinding inflate(LayoutInflater inflater, Object component) {
		return ((ActivityWhoseemeBinding)ViewDataBinding.<ActivityWhoseemeBinding>inflateInternal(inflater, R.layout.activity_whoseeme, null, false, component));
	}

	public static ActivityWhoseemeBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityWhoseemeBinding bind(View view, Object component) {
		// Binds a view that is already inflated; no new views are created.
		return ((ActivityWhoseemeBinding)ViewDataBinding.<ActivityWhoseemeBinding>bind(component, view, R.layout.activity_whoseeme));
	}

}
