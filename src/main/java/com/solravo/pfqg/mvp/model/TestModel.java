/*
 * Activity-scoped model for TestContract that adds nothing to BaseModel: Dagger builds it with the
 * app's repository manager, which it passes straight to BaseModel.
 */
package com.solravo.pfqg.mvp.model;

import com.solravo.pfqg.mvp.contract.TestContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class TestModel extends BaseModel implements TestContract.Model {

    @Inject
    public TestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
