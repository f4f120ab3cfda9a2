/*
 * Declares the view handles of the layout_audio_bar layout, four ImageViews and a Chronometer for
 * the elapsed time, with no bound variables. The static inflate overloads without a component and
 * the one-argument bind add DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with R.layout.layout_audio_bar.
 * LayoutAudioBarBindingImpl finds the five views by id and passes them to the constructor, and
 * callers drive playback controls and the timer directly.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

/**
 * Views with ids in the layout_audio_bar layout.
 */
public abstract class LayoutAudioBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVoiceDelete;

    @NonNull
    public final ImageView ivVoicePause;

    @NonNull
    public final ImageView ivVoicePlay;

    /**
     * A Chronometer rather than a TextView, so callers use its start and stop methods to count
     * elapsed time.
     */
    @NonNull
    public final Chronometer tvVoiceTime;

    @NonNull
    public final ImageView voiceIcon;

    /**
     * _localFieldCount is the number of observed local fields; the subclass passes 0.
     */
    protected LayoutAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivVoiceDelete, ImageView ivVoicePause, ImageView ivVoicePlay,
            Chronometer tvVoiceTime, ImageView voiceIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVoiceDelete = ivVoiceDelete;
        this.ivVoicePause = ivVoicePause;
        this.ivVoicePlay = ivVoicePlay;
        this.tvVoiceTime = tvVoiceTime;
        this.voiceIcon = voiceIcon;
    }

    @NonNull
    public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component along with the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_audio_bar, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_audio_bar, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutAudioBarBinding>inflateInternal(inflater, R.layout.layout_audio_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_audio_bar, null, false, component)
     */
    @NonNull
    @Deprecated
    public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root itself.
        return ViewDataBinding.<LayoutAudioBarBinding>inflateInternal(inflater, R.layout.layout_audio_bar, null, false, component);
    }

    public static LayoutAudioBarBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static LayoutAudioBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against R.layout.layout_audio_bar and casts the result to this type.
        return (LayoutAudioBarBinding) bind(component, view, R.layout.layout_audio_bar);
    }
}
