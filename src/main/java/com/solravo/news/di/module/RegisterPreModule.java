/*
 * Dagger module that binds RegisterPreModel as RegisterPreContract.Model, so any request for the
 * contract's model receives that class.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.RegisterPreContract;
import com.solravo.news.mvp.model.RegisterPreModel;

import dagger.Binds;

@dagger.Module
public abstract class RegisterPreModule {

    //构建RegisterPreModule时,将Model的实现类传进来,这样就可以提供Model的实现类给presenter
    @Binds
    abstract RegisterPreContract.Model bindRegisterPreModel(RegisterPreModel model);
}
