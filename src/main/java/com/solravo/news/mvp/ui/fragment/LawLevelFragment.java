/*
 * Shows a dialog with a level text passed in at creation, which closes on its confirm button.
 * newInstance packs the text into the arguments, initView inflates the layout over a transparent
 * window, and initData fills in the text and wires the button.
 */
package com.solravo.news.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solravo.commonres.view.BaseDialogFragment;
import com.solravo.news.R;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class LawLevelFragment  extends BaseDialogFragment {
    @BindView(R.id.law_level_text)
    TextView levelTv;
    @BindView(R.id.law_level_confirm)
    QMUIRoundButton confirmBtn;
    /**
     * level is stored under "level", the key initData reads back. A missing key shows an empty string.
     */
    public static LawLevelFragment newInstance(String level){
        LawLevelFragment lawLevelFragment = new LawLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("level",level);
        lawLevelFragment.setArguments(bundle);
        return lawLevelFragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window background so only the layout's own drawing shows; this needs the
        // dialog to exist already when initView runs.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        return inflater.inflate(R.layout.dialog_law_level,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Back presses and outside touches do not close the dialog, so the confirm button is the
        // only way out.
        setCancelable(false);
        if(getArguments()!=null){
            String level = getArguments().getString("level","");
            levelTv.setText(level);
        }
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the dismiss go through even after the host has saved
                // its state.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
