/*
 * Dagger module that binds QuestionModel as QuestionContract.Model, so requests for the contract's
 * model receive that class.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.QuestionContract;
import com.solravo.news.mvp.model.QuestionModel;

import dagger.Binds;

@dagger.Module
public abstract class QuestionModule {

    //构建QuestionModule时,将Model的实现类传进来,这样就可以提供Model的实现类给presenter
    @Binds
    abstract QuestionContract.Model bindQuestionModel(QuestionModel model);
}
