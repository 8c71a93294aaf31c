/*
 * Dagger module that binds ResetPasswordModel as ResetPasswordContract.Model, so any request for
 * the contract's model receives that class.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ResetPasswordContract;
import com.solravo.news.mvp.model.ResetPasswordModel;

import dagger.Binds;

@dagger.Module
public abstract class ResetPasswordModule {

    //构建ResetPasswordModule时,将Model的实现类传进来,这样就可以提供Model的实现类给presenter
    @Binds
    abstract ResetPasswordContract.Model bindResetPasswordModel(ResetPasswordModel model);
}
