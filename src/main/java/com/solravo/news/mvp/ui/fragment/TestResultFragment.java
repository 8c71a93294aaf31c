package com.solravo.news.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solravo.news.R;
import com.solravo.news.mvp.model.entity2.TestResult;

/**
 * 答题结果: the score of the paper handed in and one button. Back does not close it; the button
 * runs the listener the host set (QuestionActivity dismisses and finishes), or only dismisses.
 */
public class TestResultFragment extends DialogFragment {

    private View.OnClickListener mOnClickListener;

    public static TestResultFragment newInstance(TestResult result) {
        TestResultFragment fragment = new TestResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("result", result);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_result, container, false);
        TestResult result = (TestResult) getArguments().getSerializable("result");
        String score = result.getData() == null ? null : result.getData().getScore();
        // A survey has no score, so its message is shown instead.
        ((TextView) view.findViewById(R.id.test_result_score)).setText(TextUtils.isEmpty(score) ? result.getMsg() : score + "分");
        view.findViewById(R.id.test_result_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
        return view;
    }
}
