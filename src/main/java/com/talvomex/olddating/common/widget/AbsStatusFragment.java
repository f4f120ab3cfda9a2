/*
 * Base fragment for status screens: it keeps the click listener handed over through
 * IStatusFragment for subclasses and shows a short network toast using the application context.
 */
package com.talvomex.olddating.common.widget;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.talvomex.olddating.R;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

public abstract class AbsStatusFragment extends Fragment implements IStatusFragment {
    /**
     * Null until setListener is called; subclasses read it directly.
     */
    protected View.OnClickListener mLoadListener;

    @Override
    public void setListener(View.OnClickListener listener) {
        mLoadListener = listener;
    }

    public void checkNetToast() {
        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), R.string.str_network_not_capable, Toast.LENGTH_SHORT)
            .show();
    }

}
