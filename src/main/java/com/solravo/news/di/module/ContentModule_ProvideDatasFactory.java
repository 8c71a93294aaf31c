/*
 * Exposes the module's list binding as a Dagger Factory and null-checks the result. create wraps a
 * module; the static proxy calls a given module directly.
 */
package com.solravo.news.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ContentModule_ProvideDatasFactory
    implements Factory<List<MultiItemEntity>> {

  private final ContentModule module;

  public ContentModule_ProvideDatasFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public List<MultiItemEntity> get() {
    // Each call reaches provideDatas, which makes a new empty ArrayList, so two calls give two
    // separate lists unless a scoping provider wraps this factory.
    return Preconditions.checkNotNull(
        module.provideDatas(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentModule_ProvideDatasFactory create(ContentModule module) {
    return new ContentModule_ProvideDatasFactory(module);
  }

  /** Proxies {@link ContentModule#provideDatas()}. */
  public static List<MultiItemEntity> proxyProvideDatas(ContentModule instance) {
    return Preconditions.checkNotNull(instance.provideDatas(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
