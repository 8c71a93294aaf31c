/*
 * Tells Dagger to supply the injected TestRecordModel, unchanged, wherever
 * TestRecordContract.Model is asked for.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.TestRecordContract;
import com.solravo.news.mvp.model.TestRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TestRecordModule {

    @Binds
    abstract TestRecordContract.Model bindTestRecordModel(TestRecordModel model);
}
