/* Stand-in for the QiYu (unicorn) customer service SDK, which is not served: its chat screen, a plain text. */
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ServiceMessageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setText(getArguments().getString("text"));
        return text;
    }
}
