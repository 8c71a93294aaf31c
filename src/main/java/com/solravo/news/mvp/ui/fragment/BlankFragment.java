/*
 * Fragment with no logic, state or arguments of its own; it only inflates the fragment_blank
 * layout.
 */
package com.solravo.news.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solravo.news.R;

public class BlankFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        return view;
    }
}
