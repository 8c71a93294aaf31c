/*
 * Produces ShowBigImageContract.Model for Dagger: it fetches a ShowBigImageModel from the provider
 * and passes it to ShowBigImageModule.provideShowBigImageModel, which returns that same object,
 * then rejects null.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ShowBigImageContract;
import com.solravo.news.mvp.model.ShowBigImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowBigImageModule_ProvideShowBigImageModelFactory implements Factory<ShowBigImageContract.Model> {
  private final ShowBigImageModule module;

  /**
   * Asked on every get; this class stores nothing between calls.
   */
  private final Provider<ShowBigImageModel> modelProvider;

  public ShowBigImageModule_ProvideShowBigImageModelFactory(ShowBigImageModule module,
      Provider<ShowBigImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShowBigImageContract.Model get() {
    // The module returns its argument unchanged, so a null here means the provider yielded null,
    // and that throws NullPointerException.
    return Preconditions.checkNotNull(module.provideShowBigImageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShowBigImageModule_ProvideShowBigImageModelFactory create(
      ShowBigImageModule module, Provider<ShowBigImageModel> modelProvider) {
    return new ShowBigImageModule_ProvideShowBigImageModelFactory(module, modelProvider);
  }

  /**
   * Static twin of get for a caller that holds both the module and a model.
   */
  public static ShowBigImageContract.Model proxyProvideShowBigImageModel(ShowBigImageModule instance,
      ShowBigImageModel model) {
    return Preconditions.checkNotNull(instance.provideShowBigImageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
