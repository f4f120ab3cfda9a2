/*
 * Drives the float-window views from a BaseAvVm and an isVideo flag through a bit set of dirty
 * flags. Setters and observable callbacks set bits under the object lock and request a rebind.
 * executeBindings then takes and clears the bits, reads connectSuccess and, once connected, time
 * from the view model, and writes visibility and label text. Two unnamed views and the audio label
 * are shown only when isVideo is not true. Both labels show the call time once connected and the
 * wait_accept string before that.
 */
package com.talvomex.olddating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvomex.olddating.R;

public class LayoutFloatWindowBindingImpl extends LayoutFloatWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The texture view has an id but no bound expression, so mapBindings puts it in slot 5,
        // after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.textureView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LayoutFloatWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFloatWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for connectSuccess and slot 1 for time,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.TextureView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTimeAudio.setTag(null);
        this.tvTimeVideo.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; both main guards in executeBindings (0x14 and
                // 0x1b) include it, so every value is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the isVideo id and 11 the viewModel id; any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (7 == variableId) {
            setIsVideo((Boolean) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.talvomex.olddating.business.avroom.viewmodel.BaseAvVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(@Nullable Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            // Bit 0x4 marks isVideo as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talvomex.olddating.business.avroom.viewmodel.BaseAvVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks viewModel as changed, which makes the next pass re-read both
            // observables and re-register on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the updateRegistration calls in executeBindings, so the
                // casts depend on that order.
                return onChangeViewModelConnectSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConnectSuccess(androidx.databinding.ObservableBoolean ViewModelConnectSuccess, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is bit 0x1 set and true returned
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks time as changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvomex.olddating.business.avroom.viewmodel.BaseAvVm viewModel = mViewModel;
        java.lang.Boolean isVideo = mIsVideo;
        boolean viewModelConnectSuccessGet = false;
        androidx.databinding.ObservableBoolean viewModelConnectSuccess = null;
        java.lang.String tvTimeAudioAndroidStringViewModelConnectSuccessGet1 = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String tvTimeVideoAndroidStringViewModelConnectSuccessGet2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVideo = false;

        // 0x14 is isVideo (0x4) or full refresh (0x10); safeUnbox turns a null isVideo into false,
        // so with null the views are shown.
        if ((dirtyFlags & 0x14L) != 0) {
            // the bound views are shown only when this is not a video call
            androidxDatabindingViewDataBindingSafeUnboxIsVideo = !androidx.databinding.ViewDataBinding.safeUnbox(isVideo);
        }
        // 0x1b covers connectSuccess, time, viewModel and full refresh; a change in time alone
        // still re-reads connectSuccess, because the label choice depends on it.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.connectSuccess
                    viewModelConnectSuccess = viewModel.getConnectSuccess();
                }
                // Registering even a null value removes the listener held on a previous view
                // model's observable.
                updateRegistration(0, viewModelConnectSuccess);


                if (viewModelConnectSuccess != null) {
                    // read viewModel.connectSuccess.get()
                    viewModelConnectSuccessGet = viewModelConnectSuccess.get();
                }
            // Branch bits record which value the text needs: connected sets 0x40 and 0x100,
            // otherwise 0x20 and 0x80. For example, a connectSuccess change to true gives 0x1,
            // then 0x141, so the 0x140 guard below passes and time is read.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelConnectSuccessGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Time is read and observed only on the connected branch; when not connected
        // viewModelTimeGet stays null and is not used.
        if ((dirtyFlags & 0x140L) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                updateRegistration(1, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }

        if ((dirtyFlags & 0x1bL) != 0) {

                // show the call time once connected, otherwise the waiting text
                tvTimeAudioAndroidStringViewModelConnectSuccessGet1 = (viewModelConnectSuccessGet) ? viewModelTimeGet : tvTimeAudio.getResources().getString(R.string.wait_accept);
                tvTimeVideoAndroidStringViewModelConnectSuccessGet2 = (viewModelConnectSuccessGet) ? viewModelTimeGet : tvTimeVideo.getResources().getString(R.string.wait_accept);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The video label's visibility is not changed here; only these three views follow the
            // flag.
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsVideo);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxIsVideo);
            com.talvomex.olddating.common.bindadapter.ViewAdapter.setVisible(this.tvTimeAudio, androidxDatabindingViewDataBindingSafeUnboxIsVideo);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Both labels get the same choice, each resolving wait_accept from its own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAudio, tvTimeAudioAndroidStringViewModelConnectSuccessGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeVideo, tvTimeVideoAndroidStringViewModelConnectSuccessGet2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
