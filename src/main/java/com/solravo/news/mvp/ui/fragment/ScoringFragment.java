/*
 * Dialog that lets the user pick a star rating and submit it through ScoringPresenter, together
 * with the type and id given to newInstance. The confirm button reads the arguments and the rating
 * at click time, and the presenter closes the dialog through killMyself. A listener set with
 * setOnDismissListener is told of each dismissal before the base class handles it.
 */
package com.solravo.news.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import butterknife.BindView;

import com.solravo.commonres.view.BaseDialogFragment;
import com.solravo.news.R;
import com.solravo.news.R2;
import com.solravo.news.di.component.DaggerScoringComponent;
import com.solravo.news.mvp.contract.ScoringContract;
import com.solravo.news.mvp.presenter.ScoringPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * ================================================
 * Description:评分Fg
 * ================================================
 */
public class ScoringFragment extends BaseDialogFragment<ScoringPresenter> implements ScoringContract.View {

    public static final String VIDEO = "2";
    public static final String ADVICE = "1";

    @BindView(R2.id.scoring_ratingbar)
    RatingBar      scoringRatingbar;
    @BindView(R2.id.scoring_confirm)
    QMUIRoundButton scoringConfirm;

    private DialogInterface.OnDismissListener mOnDismissListener;


    /**
     * Both values are read back by key when confirm is tapped, and a key that is missing then
     * becomes an empty string.
     */
    public static ScoringFragment newInstance(String type,String id) {
        ScoringFragment fragment = new ScoringFragment();
        Bundle args = new Bundle();
        args.putString("id",id);
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerScoringComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scoring, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        scoringConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating is truncated to an int before it becomes a string, so 3.5 stars is
                // sent as "3" and no stars as "0".
                mPresenter.scoring(getArguments().getString("type",""),getArguments().getString("id",""),(int) scoringRatingbar.getRating()+"");
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // dismissAllowingStateLoss still closes the dialog after the host's state has been saved,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's listener runs first, and a null listener is skipped.
        if (mOnDismissListener != null)
            mOnDismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }

    /**
     * Only one listener is kept, and setting a new one replaces the old one.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
