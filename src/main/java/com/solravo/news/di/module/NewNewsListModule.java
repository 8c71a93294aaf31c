/*
 * Dagger module that binds NewNewsListModel as NewNewsListContract.Model, so any request for the
 * contract's model receives that class.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.NewNewsListContract;
import com.solravo.news.mvp.model.NewNewsListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewNewsListModule {

    //构建NewNewsListModule时,将Model的实现类传进来,这样就可以提供Model的实现类给presenter
    @Binds
    abstract NewNewsListContract.Model bindNewNewsListModel(NewNewsListModel model);
}
