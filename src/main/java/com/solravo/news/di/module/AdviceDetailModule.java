/*
 * Binds AdviceDetailContract.Model to AdviceDetailModel so requests for the contract receive the
 * concrete model, which the graph must be able to build itself.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.AdviceDetailContract;
import com.solravo.news.mvp.model.AdviceDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdviceDetailModule {

    @Binds
    abstract AdviceDetailContract.Model bindAdviceDetailModel(AdviceDetailModel model);

}
