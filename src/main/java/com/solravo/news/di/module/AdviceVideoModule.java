/*
 * Routes AdviceVideoContract.Model to AdviceVideoModel; the binding is unscoped, so lifetime
 * follows however AdviceVideoModel itself is scoped.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.AdviceVideoContract;
import com.solravo.news.mvp.model.AdviceVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AdviceVideoModule {

    @Binds
    abstract AdviceVideoContract.Model bindAdviceVideoModel(AdviceVideoModel model);

}
