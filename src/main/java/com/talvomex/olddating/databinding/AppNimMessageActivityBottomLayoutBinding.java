/*
 * Declares the binding for the app_nim_message_activity_bottom_layout layout: an emoticon picker,
 * four image views and the enclosing LinearLayout, all exposed as final fields with no bindable
 * variables. The static inflate and bind methods produce an instance through ViewDataBinding, and
 * the concrete binding fills the fields from the view tree.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.talvomex.olddating.R;

public abstract class AppNimMessageActivityBottomLayoutBinding extends ViewDataBinding {

	public final EmoticonPickerView emoticonPickerView;

	public final ImageView ivAudio;

	public final ImageView ivGift;

	public final ImageView ivImage;

	public final ImageView ivVideo;

	/**
	 * The layout's root container; the other five views are found inside it.
	 */
	public final LinearLayout messageActivityBottomLayout;

	/**
	 * The argument order must match this list: picker, audio, gift, image, video, then the root.
	 */
	protected AppNimMessageActivityBottomLayoutBinding(
		Object _bindingComponent, 
		View _root, 
		int _localFieldCount, 
		EmoticonPickerView emoticonPickerView, 
		ImageView ivAudio, 
		ImageView ivGift, 
		ImageView ivImage, 
		ImageView ivVideo, 
		LinearLayout messageActivityBottomLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emoticonPickerView = emoticonPickerView;
		this.ivAudio = ivAudio;
		this.ivGift = ivGift;
		this.ivImage = ivImage;
		this.ivVideo = ivVideo;
		this.messageActivityBottomLayout = messageActivityBottomLayout;
	}

	public static AppNimMessageActivityBottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the default component, which is null unless the app installed one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static AppNimMessageActivityBottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates the layout and attaches it to root only when attachToRoot is true.
		return ((AppNimMessageActivityBottomLayoutBinding)ViewDataBinding.<AppNimMessageActivityBottomLayoutBinding>inflateInternal(inflater, R.layout.app_nim_message_activity_bottom_layout, root, attachToRoot, component));
	}

	public static AppNimMessageActivityBottomLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static AppNimMessageActivityBottomLayoutBinding inflate(LayoutInflater inflater, Object component) {
		// Inflated with no parent, so the caller attaches the returned root.
		return ((AppNimMessageActivityBottomLayoutBinding)ViewDataBinding.<AppNimMessageActivityBottomLayoutBinding>inflateInternal(inflater, R.layout.app_nim_message_activity_bottom_layout, null, false, component));
	}

	public static AppNimMessageActivityBottomLayoutBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static AppNimMessageActivityBottomLayoutBinding bind(View view, Object component) {
		// Wraps an existing view of this layout without inflating anything.
		return ((AppNimMessageActivityBottomLayoutBinding)ViewDataBinding.<AppNimMessageActivityBottomLayoutBinding>bind(component, view, R.layout.app_nim_message_activity_bottom_layout));
	}

}
