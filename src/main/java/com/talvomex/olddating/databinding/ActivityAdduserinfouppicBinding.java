/*
 * Exposes the views of the activity_adduserinfouppic layout: one main image, three avatar images
 * each paired with a close image, two description texts, a further text view and a next button.
 * Two bindable inputs drive the layout: the Boolean mFemale and one click listener shared by
 * several views. A subclass implements both setters, and the getters return whatever it last
 * stored. Instances come from an inflate overload or from bind on an already inflated view.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public abstract class ActivityAdduserinfouppicBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final ImageView ivAvater1;
    @NonNull
    public final ImageView ivAvater2;
    @NonNull
    public final ImageView ivAvater3;
    @NonNull
    public final ImageView ivClose1;
    @NonNull
    public final ImageView ivClose2;
    @NonNull
    public final ImageView ivClose3;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvDes1;
    @NonNull
    public final TextView tvDes2;
    @NonNull
    public final TextView tvUpLoad;
    /**
     * May be null; ActivityAdduserinfouppicBindingImpl unboxes null as false when it sets the
     * close-image visibility.
     */
    @Bindable
    protected Boolean mFemale;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Stores the eleven views passed in; ActivityAdduserinfouppicBindingImpl supplies them from
     * fixed slots of its bindings array, so this parameter order must match that call.
     */
    protected ActivityAdduserinfouppicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnNext, ImageView ivAvater1, ImageView ivAvater2,
        ImageView ivAvater3, ImageView ivClose1, ImageView ivClose2, ImageView ivClose3,
        ImageView ivPic, TextView tvDes1, TextView tvDes2, TextView tvUpLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivAvater1 = ivAvater1;
        this.ivAvater2 = ivAvater2;
        this.ivAvater3 = ivAvater3;
        this.ivClose1 = ivClose1;
        this.ivClose2 = ivClose2;
        this.ivClose3 = ivClose3;
        this.ivPic = ivPic;
        this.tvDes1 = tvDes1;
        this.tvDes2 = tvDes2;
        this.tvUpLoad = tvUpLoad;
    }
    /**
     * In ActivityAdduserinfouppicBindingImpl this stores the value, sets dirty bit 0x1 and
     * requests a rebind.
     */
    public abstract void setFemale(@Nullable Boolean Female);
    @Nullable
    public Boolean getFemale() {
        return mFemale;
    }
    public abstract void setClick(@Nullable View.OnClickListener Click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityAdduserinfouppicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdduserinfouppicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdduserinfouppicBinding>inflateInternal(inflater, R.layout.activity_adduserinfouppic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAdduserinfouppicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdduserinfouppicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the root view detached.
        return ViewDataBinding.<ActivityAdduserinfouppicBinding>inflateInternal(inflater, R.layout.activity_adduserinfouppic, null, false, component);
    }
    public static ActivityAdduserinfouppicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAdduserinfouppicBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view already inflated from this layout; the result is cast to this type.
        return (ActivityAdduserinfouppicBinding)bind(component, view, R.layout.activity_adduserinfouppic);
    }
}
