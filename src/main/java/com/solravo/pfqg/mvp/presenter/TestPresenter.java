/*
 * Presenter of the test screen: it only hands the injected model and view to BasePresenter and
 * adds no behaviour.
 */
package com.solravo.pfqg.mvp.presenter;

import com.solravo.pfqg.mvp.contract.TestContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class TestPresenter extends BasePresenter<TestContract.Model, TestContract.View> {

    @Inject
    public TestPresenter(TestContract.Model model, TestContract.View rootView) {
        super(model, rootView);
    }
}
