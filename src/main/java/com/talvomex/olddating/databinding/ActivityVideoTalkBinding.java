/*
 * Declares the binding for the activity_video_talk layout, exposing twenty-six views as final
 * fields and two bindable variables, a click listener and a VideoTalkVm view model, whose setters
 * are abstract. The static factories inflate the layout or bind an existing view through
 * ViewDataBinding, using the default component unless one is passed. Callers reach the views
 * through the fields.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;
import com.talvomex.olddating.business.avroom.viewmodel.VideoTalkVm;
import com.talvomex.olddating.business.avroom.weight.MessageView;
import com.talvomex.olddating.common.widget.CircleImageView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityVideoTalkBinding extends ViewDataBinding {

	public final com.zhpan.bannerview.BannerViewPager banner;

	public final EditText inputEdit;

	public final FrameLayout inputLayout;

	public final TextView inputSend;

	public final CircleImageView ivAvatar;

	public final ImageView ivBecallAnswer;

	public final ImageView ivBecallClose;

	public final ImageView ivClose;

	public final ImageView ivCloseVideo;

	public final TextView ivMic;

	public final ImageView ivMini;

	public final LinearLayout llBottom;

	public final LinearLayout llDie;

	public final LinearLayout llInput;

	public final MessageView messageView;

	/**
	 * Both fields are TextureViews, which render only once their SurfaceTexture is available, so
	 * anything drawing into them has to wait for that callback.
	 */
	public final TextureView ttBig;

	public final TextureView ttSmall;

	public final TextView tvCamera;

	public final TextView tvClose;

	public final TextView tvDiubao;

	public final TextView tvNick;

	public final TextView tvPrice;

	public final TextView tvSendGift;

	public final TextView tvSendMsg;

	public final TextView tvTip;

	public final TextView tvYanchi;

	/**
	 * Stores each view passed in; several parameters share a type, so the caller's argument order
	 * must match this list exactly, because a swap would still compile.
	 */
	protected ActivityVideoTalkBinding(
		Object _bindingComponent, 
		View _root, 
		int _localFieldCount, 
		com.zhpan.bannerview.BannerViewPager banner, 
		EditText inputEdit, 
		FrameLayout inputLayout, 
		TextView inputSend, 
		CircleImageView ivAvatar, 
		ImageView ivBecallAnswer, 
		ImageView ivBecallClose, 
		ImageView ivClose, 
		ImageView ivCloseVideo, 
		TextView ivMic, 
		ImageView ivMini, 
		LinearLayout llBottom, 
		LinearLayout llDie, 
		LinearLayout llInput, 
		MessageView messageView, 
		TextureView ttBig, 
		TextureView ttSmall, 
		TextView tvCamera, 
		TextView tvClose, 
		TextView tvDiubao, 
		TextView tvNick, 
		TextView tvPrice, 
		TextView tvSendGift, 
		TextView tvSendMsg, 
		TextView tvTip, 
		TextView tvYanchi
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.banner = banner;
		this.inputEdit = inputEdit;
		this.inputLayout = inputLayout;
		this.inputSend = inputSend;
		this.ivAvatar = ivAvatar;
		this.ivBecallAnswer = ivBecallAnswer;
		this.ivBecallClose = ivBecallClose;
		this.ivClose = ivClose;
		this.ivCloseVideo = ivCloseVideo;
		this.ivMic = ivMic;
		this.ivMini = ivMini;
		this.llBottom = llBottom;
		this.llDie = llDie;
		this.llInput = llInput;
		this.messageView = messageView;
		this.ttBig = ttBig;
		this.ttSmall = ttSmall;
		this.tvCamera = tvCamera;
		this.tvClose = tvClose;
		this.tvDiubao = tvDiubao;
		this.tvNick = tvNick;
		this.tvPrice = tvPrice;
		this.tvSendGift = tvSendGift;
		this.tvSendMsg = tvSendMsg;
		this.tvTip = tvTip;
		this.tvYanchi = tvYanchi;
	}

	/**
	 * Protected so the concrete binding can store it; the getter hands back the same reference,
	 * which is null until setClick runs.
	 */
	@Bindable 
	protected View.OnClickListener mClick;
	/**
	 * Null until setViewModel is called, so anything reading it through getViewModel has to handle
	 * that case.
	 */
	@Bindable 
	protected VideoTalkVm mViewModel;

	/**
	 * Both setters are abstract here; the concrete binding decides how each value reaches the
	 * views.
	 */
	public abstract void setClick(@Nullable View.OnClickListener Click);
	public abstract void setViewModel(@Nullable VideoTalkVm ViewModel);

	public @Nullable View.OnClickListener getClick() {
		return mClick;
	}
	public @Nullable VideoTalkVm getViewModel() {
		return mViewModel;
	}

	public static ActivityVideoTalkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the default component, which is null unless the app installed one through
		// DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityVideoTalkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// inflateInternal inflates the activity_video_talk layout and builds the binding that
		// matches it.
		return ((ActivityVideoTalkBinding)ViewDataBinding.<ActivityVideoTalkBinding>inflateInternal(inflater, R.layout.activity_video_talk, root, attachToRoot, component));
	}

	public static ActivityVideoTalkBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityVideoTalkBinding inflate(LayoutInflater inflater, Object component) {
		// Inflates with no parent, so the root has no parent layout params until the caller
		// attaches it.
		return ((ActivityVideoTalkBinding)ViewDataBinding.<ActivityVideoTalkBinding>inflateInternal(inflater, R.layout.activity_video_talk, null, false, component));
	}

	public static ActivityVideoTalkBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated 
	public static ActivityVideoTalkBinding bind(View view, Object component) {
		// Wraps a view already inflated from this layout, without inflating again.
		return ((ActivityVideoTalkBinding)ViewDataBinding.<ActivityVideoTalkBinding>bind(component, view, R.layout.activity_video_talk));
	}

}
