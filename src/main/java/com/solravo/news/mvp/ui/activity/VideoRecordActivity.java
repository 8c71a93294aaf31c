/*
 * An MVP screen that shows the activity_video_record layout and does no work in initData. Its
 * presenter is injected by the component built in setupActivityComponent, with this activity
 * handed to the module as the view. The view callbacks only show a snackbar, start an intent or
 * finish.
 */
package com.solravo.news.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.news.R;
import com.solravo.news.di.component.DaggerVideoRecordComponent;
import com.solravo.news.di.module.VideoRecordModule;
import com.solravo.news.mvp.contract.VideoRecordContract;
import com.solravo.news.mvp.presenter.VideoRecordPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Nothing opens this screen and its contract is empty: it shows an empty page.
 */
@Route(path = "/news/VideoRecordActivity")
public class VideoRecordActivity extends DzBaseActivity<VideoRecordPresenter> implements VideoRecordContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract's view, and inject fills the presenter
        // field the base class uses.
        DaggerVideoRecordComponent
                .builder()
                .appComponent(appComponent)
                .videoRecordModule(new VideoRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is shown.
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
        // Closes the screen when the presenter asks the view to go away.
        finish();
    }
}
