/*
 * Binds ColumnPagerContract.Model to ColumnPagerModel; the abstract module only declares this
 * mapping and creates no objects itself.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ColumnPagerContract;
import com.solravo.news.mvp.model.ColumnPagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ColumnPagerModule {

    @Binds
    abstract ColumnPagerContract.Model bindColumnPagerModel(ColumnPagerModel model);

}
