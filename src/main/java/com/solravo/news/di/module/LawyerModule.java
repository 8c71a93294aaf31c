/*
 * Binds LawyerModel to LawyerContract.Model, so requests for the contract receive a LawyerModel.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LawyerContract;
import com.solravo.news.mvp.model.LawyerModel;

import dagger.Binds;

@dagger.Module
public abstract class LawyerModule {
    @Binds
    abstract LawyerContract.Model bindLawyerModel(LawyerModel model);
}
