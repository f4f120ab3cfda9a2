/*
 * Binds the activity_user_photos_modify layout and exposes its GridView as a final field. Each
 * static inflate and bind entry point funnels into ViewDataBinding, either inflating the layout
 * fresh or wrapping a view that already holds it.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public abstract class ActivityUserPhotosModifyBinding extends ViewDataBinding {

	public final GridView gridView;

	protected ActivityUserPhotosModifyBinding(
		Object _bindingComponent, 
		View _root, 
		int _localFieldCount, 
		GridView gridView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.gridView = gridView;
	}

	public static ActivityUserPhotosModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Passes the process-wide default component from DataBindingUtil, which is null unless the
		// app installed one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityUserPhotosModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot false, root only supplies layout params, and the caller must add the
		// returned root view itself.
		return ((ActivityUserPhotosModifyBinding)ViewDataBinding.<ActivityUserPhotosModifyBinding>inflateInternal(inflater, R.layout.activity_user_photos_modify, root, attachToRoot, component));
	}

	public static ActivityUserPhotosModifyBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityUserPhotosModifyBinding inflate(LayoutInflater inflater, Object component) {
		// No parent is given, so the inflated root has no parent layout params until it is added
		// somewhere.
		return ((ActivityUserPhotosModifyBinding)ViewDataBinding.<ActivityUserPhotosModifyBinding>inflateInternal(inflater, R.layout.activity_user_photos_modify, null, false, component));
	}

	public static ActivityUserPhotosModifyBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityUserPhotosModifyBinding bind(View view, Object component) {
		return ((ActivityUserPhotosModifyBinding)ViewDataBinding.<ActivityUserPhotosModifyBinding>bind(component, view, R.layout.activity_user_photos_modify));
	}

}
