/*
 * Dagger module that binds ScoringModel as ScoringContract.Model, so requests for the contract's
 * model receive that class.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ScoringContract;
import com.solravo.news.mvp.model.ScoringModel;

import dagger.Binds;

@dagger.Module
public abstract class ScoringModule {

    //构建ScoringModule时,将Model的实现类传进来,这样就可以提供Model的实现类给presenter
    @Binds
    abstract ScoringContract.Model bindScoringModel(ScoringModel model);
}
