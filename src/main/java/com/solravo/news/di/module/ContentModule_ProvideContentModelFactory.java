/*
 * Builds the content model for injection. get asks the provider for a ContentModel, runs it
 * through the module's provide method, and throws a NullPointerException with the fixed message if
 * the result is null. create wraps a module and a provider; the static proxy applies the same
 * check for a caller that already holds a model.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.ContentContract;
import com.solravo.news.mvp.model.ContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideContentModelFactory
    implements Factory<ContentContract.Model> {
  private final ContentModule module;

  /**
   * Source of the concrete ContentModel; it is asked again on each call to get.
   */
  private final Provider<ContentModel> modelProvider;

  public ContentModule_ProvideContentModelFactory(
      ContentModule module, Provider<ContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContentContract.Model get() {
    // Any reuse of one model across calls depends on how this provider was wrapped, not on this
    // class.
    return Preconditions.checkNotNull(
        module.provideContentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentModule_ProvideContentModelFactory create(
      ContentModule module, Provider<ContentModel> modelProvider) {
    return new ContentModule_ProvideContentModelFactory(module, modelProvider);
  }

  /** Proxies {@link ContentModule#provideContentModel(ContentModel)}. */
  public static ContentContract.Model proxyProvideContentModel(
      ContentModule instance, ContentModel model) {
    return Preconditions
        .checkNotNull(instance.provideContentModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
