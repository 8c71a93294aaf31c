/*
 * Binds LawyerDetailModel to LawyerDetailContract.Model; the abstract method has no body because
 * Dagger wires the binding itself.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.LawyerDetailContract;
import com.solravo.news.mvp.model.LawyerDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class LawyerDetailModule {
    @Binds
    abstract LawyerDetailContract.Model bindLawyerDetailModel(LawyerDetailModel model);
}
