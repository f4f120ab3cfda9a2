/*
 * Declares the binding for the activity_userinfo_select_sex layout: ten final view fields, plus
 * two bindable variables, a nullable Integer sex and a shared click listener, whose setters are
 * left abstract. Callers obtain an instance through inflate or bind, then supply sex and click so
 * the concrete binding can reflect them in the views.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public abstract class ActivityUserinfoSelectSexBinding extends ViewDataBinding {

	public final TextView btnNext;

	public final ConstraintLayout clFemale;

	public final ConstraintLayout clMale;

	public final ImageView ivCheckFemale;

	public final ImageView ivCheckMale;

	public final ImageView ivFemale;

	public final ImageView ivMale;

	public final TextView tvAsk;

	public final TextView tvFemale;

	public final TextView tvMale;

	protected ActivityUserinfoSelectSexBinding(
		Object _bindingComponent, 
		View _root, 
		int _localFieldCount, 
		TextView btnNext, 
		ConstraintLayout clFemale, 
		ConstraintLayout clMale, 
		ImageView ivCheckFemale, 
		ImageView ivCheckMale, 
		ImageView ivFemale, 
		ImageView ivMale, 
		TextView tvAsk, 
		TextView tvFemale, 
		TextView tvMale
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnNext = btnNext;
		this.clFemale = clFemale;
		this.clMale = clMale;
		this.ivCheckFemale = ivCheckFemale;
		this.ivCheckMale = ivCheckMale;
		this.ivFemale = ivFemale;
		this.ivMale = ivMale;
		this.tvAsk = tvAsk;
		this.tvFemale = tvFemale;
		this.tvMale = tvMale;
	}

	/**
	 * Protected so the concrete binding can write it; null is a legal value, and the getter
	 * returns it without unboxing.
	 */
	@Bindable 
	protected Integer mSex;
	/**
	 * A single listener is shared, so the view passed to onClick is what tells which control was
	 * tapped.
	 */
	@Bindable 
	protected View.OnClickListener mClick;

	/**
	 * The implementation stores the value, marks it dirty and schedules a rebind rather than
	 * touching views directly.
	 */
	public abstract void setSex(@Nullable Integer Sex);
	public abstract void setClick(@Nullable View.OnClickListener Click);

	public @Nullable View.OnClickListener getClick() {
		return mClick;
	}
	public @Nullable Integer getSex() {
		return mSex;
	}

	public static ActivityUserinfoSelectSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component, which stays null unless the app set one through
		// DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityUserinfoSelectSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ((ActivityUserinfoSelectSexBinding)ViewDataBinding.<ActivityUserinfoSelectSexBinding>inflateInternal(inflater, R.layout.activity_userinfo_select_sex, root, attachToRoot, component));
	}

	public static ActivityUserinfoSelectSexBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityUserinfoSelectSexBinding inflate(LayoutInflater inflater, Object component) {
		return ((ActivityUserinfoSelectSexBinding)ViewDataBinding.<ActivityUserinfoSelectSexBinding>inflateInternal(inflater, R.layout.activity_userinfo_select_sex, null, false, component));
	}

	public static ActivityUserinfoSelectSexBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityUserinfoSelectSexBinding bind(View view, Object component) {
		// Binds a view that already holds this layout; the cast relies on the layout resolving to
		// this binding type.
		return ((ActivityUserinfoSelectSexBinding)ViewDataBinding.<ActivityUserinfoSelectSexBinding>bind(component, view, R.layout.activity_userinfo_select_sex));
	}

}
