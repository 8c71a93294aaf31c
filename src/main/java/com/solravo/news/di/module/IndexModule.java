/*
 * Binds IndexModel to IndexContract.Model, so requests for the contract receive an IndexModel.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.IndexContract;
import com.solravo.news.mvp.model.IndexModel;

import dagger.Binds;

@dagger.Module
public abstract class IndexModule {
    @Binds
    abstract IndexContract.Model bindIndexModel(IndexModel model);
}
