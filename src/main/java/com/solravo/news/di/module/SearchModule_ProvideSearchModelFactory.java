/*
 * Supplies SearchContract.Model to a Dagger graph: every get() takes a SearchModel from
 * modelProvider and passes it to SearchModule.provideSearchModel. The constructor and create only
 * store the module and provider, so nothing is built until get() runs. proxyProvideSearchModel
 * applies the same module call to a SearchModel the caller already holds.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.SearchContract;
import com.solravo.news.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module,
      Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // modelProvider.get() runs before the module method, and a null result from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideSearchModelFactory create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  public static SearchContract.Model proxyProvideSearchModel(SearchModule instance,
      SearchModel model) {
    return Preconditions.checkNotNull(instance.provideSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
