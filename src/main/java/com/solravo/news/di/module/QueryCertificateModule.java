/*
 * Dagger module that binds QueryCertificateModel as QueryCertificateContract.Model, so requests
 * for the contract's model receive that class.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.QueryCertificateContract;
import com.solravo.news.mvp.model.QueryCertificateModel;

import dagger.Binds;

@dagger.Module
public abstract class QueryCertificateModule {

    //构建QueryCertificateModule时,将Model的实现类传进来,这样就可以提供Model的实现类给presenter
    @Binds
    abstract QueryCertificateContract.Model bindQueryCertificateModel(QueryCertificateModel model);
}
