/*
 * Lets anything asking for CallContract.Model receive CallModel instead, which must itself be
 * obtainable from the graph.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.CallContract;
import com.solravo.news.mvp.model.CallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CallModule {

    @Binds
    abstract CallContract.Model bindCallModel(CallModel model);

}
