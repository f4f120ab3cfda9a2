/*
 * Gives typed access to the views of the activity_adduserinfosetnick layout: an action text view,
 * an editable text field, a plain view and a prompt text view, plus one click listener. Callers
 * get an instance from an inflate overload, which reads the layout, or from bind on a view already
 * inflated from it. The view fields are fixed once the constructor runs. The listener is stored by
 * a concrete subclass through setClick and read back through getClick.
 */
package com.talvomex.olddating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvomex.olddating.R;

public abstract class ActivityAdduserinfosetnickBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final EditText etNick;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvAsk;
    /**
     * Holds the listener last stored by the subclass's setClick; it stays null until one is
     * stored.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Stores the views already found in the inflated layout unchanged; the first three arguments
     * go straight to ViewDataBinding.
     */
    protected ActivityAdduserinfosetnickBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnNext, EditText etNick, View line, TextView tvAsk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etNick = etNick;
        this.line = line;
        this.tvAsk = tvAsk;
    }
    public abstract void setClick(@Nullable View.OnClickListener Click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityAdduserinfosetnickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so the caller need not supply one, then uses the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdduserinfosetnickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdduserinfosetnickBinding>inflateInternal(inflater, R.layout.activity_adduserinfosetnick, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAdduserinfosetnickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAdduserinfosetnickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached and placing it is up to the caller.
        return ViewDataBinding.<ActivityAdduserinfosetnickBinding>inflateInternal(inflater, R.layout.activity_adduserinfosetnick, null, false, component);
    }
    public static ActivityAdduserinfosetnickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAdduserinfosetnickBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view already inflated from this layout id; the result is cast to this type.
        return (ActivityAdduserinfosetnickBinding)bind(component, view, R.layout.activity_adduserinfosetnick);
    }
}
