/*
 * Near-empty MVP activity for TestPresenter: it builds its Dagger component with itself as
 * TestModule's view, inflates activity_test and loads no data. The other view callbacks show
 * messages as snackbars, start given intents and finish the activity, while the loading hooks do
 * nothing.
 */
package com.solravo.pfqg.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.pfqg.R;
import com.solravo.pfqg.di.component.DaggerTestComponent;
import com.solravo.pfqg.di.module.TestModule;
import com.solravo.pfqg.mvp.contract.TestContract;
import com.solravo.pfqg.mvp.presenter.TestPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class TestActivity extends DzBaseActivity<TestPresenter> implements TestContract.View {



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Only mPresenter is injected, through TestActivity_MembersInjector.
        DaggerTestComponent
                .builder()
                .appComponent(appComponent)
                .testModule(new TestModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_test;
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
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before ArmsUtils starts anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
