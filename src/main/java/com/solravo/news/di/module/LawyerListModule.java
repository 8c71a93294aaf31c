/*
 * Binds LawyerListModel to LawyerListContract.Model, so requests for the contract receive a
 * LawyerListModel instance.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LawyerListContract;
import com.solravo.news.mvp.model.LawyerListModel;

import dagger.Binds;

@dagger.Module
public abstract class LawyerListModule {
    @Binds
    abstract LawyerListContract.Model bindLawyerListModel(LawyerListModel model);
}
