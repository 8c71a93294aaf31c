/*
 * Maps requests for AdviceListContract.Model onto AdviceListModel; being abstract, the module
 * supplies no instances of its own.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.AdviceListContract;
import com.solravo.news.mvp.model.AdviceListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdviceListModule {

    @Binds
    abstract AdviceListContract.Model bindAdviceListModel(AdviceListModel model);

}
