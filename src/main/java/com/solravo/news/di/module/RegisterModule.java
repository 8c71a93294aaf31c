/*
 * Dagger module that binds RegisterModel as RegisterContract.Model, so requests for the contract's
 * model receive that class.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.RegisterContract;
import com.solravo.news.mvp.model.RegisterModel;

import dagger.Binds;

@dagger.Module
public abstract class RegisterModule {

    //构建RegisterModule时,将Model的实现类传进来,这样就可以提供Model的实现类给presenter
    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}
