/*
 * Tells Dagger to hand out the injected ServiceModel, with no wrapping, wherever
 * ServiceContract.Model is requested.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ServiceContract;
import com.solravo.news.mvp.model.ServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceModule {

    @Binds
    abstract ServiceContract.Model bindServiceModel(ServiceModel model);
}
