package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.VideoRecordContract;
import com.solravo.news.mvp.model.VideoRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces VideoRecordContract.Model for Dagger: it fetches a VideoRecordModel from the provider
 * and passes it to VideoRecordModule.provideVideoRecordModel, which returns that same object, then
 * rejects null.
 */
public final class VideoRecordModule_ProvideVideoRecordModelFactory implements Factory<VideoRecordContract.Model> {
  private final VideoRecordModule module;

  /**
   * Asked on every get; this class stores nothing between calls.
   */
  private final Provider<VideoRecordModel> modelProvider;

  public VideoRecordModule_ProvideVideoRecordModelFactory(VideoRecordModule module,
      Provider<VideoRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoRecordContract.Model get() {
    // The module returns its argument unchanged, so a null here means the provider yielded null,
    // and that throws NullPointerException.
    return Preconditions.checkNotNull(module.provideVideoRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoRecordModule_ProvideVideoRecordModelFactory create(VideoRecordModule module,
      Provider<VideoRecordModel> modelProvider) {
    return new VideoRecordModule_ProvideVideoRecordModelFactory(module, modelProvider);
  }

  /**
   * Static twin of get for a caller that holds both the module and a model.
   */
  public static VideoRecordContract.Model proxyProvideVideoRecordModel(VideoRecordModule instance,
      VideoRecordModel model) {
    return Preconditions.checkNotNull(instance.provideVideoRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
