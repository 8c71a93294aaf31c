/*
 * Dagger module that binds ScoreListModel as ScoreListContract.Model, so requests for the
 * contract's model receive that class.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ScoreListContract;
import com.solravo.news.mvp.model.ScoreListModel;

import dagger.Binds;

@dagger.Module
public abstract class ScoreListModule {

    //构建ScoreListModule时,将Model的实现类传进来,这样就可以提供Model的实现类给presenter
    @Binds
    abstract ScoreListContract.Model bindScoreListModel(ScoreListModel model);
}
