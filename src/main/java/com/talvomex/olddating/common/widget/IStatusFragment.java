/*
 * Lets a caller give a status fragment one click listener.
 */
package com.talvomex.olddating.common.widget;

import android.view.View;

public interface IStatusFragment {
    void setListener(View.OnClickListener listener);
}
