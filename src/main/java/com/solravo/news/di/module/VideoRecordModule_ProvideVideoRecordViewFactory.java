package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.VideoRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives Dagger the View stored in a VideoRecordModule, reading it through provideVideoRecordView
 * on each request.
 */
public final class VideoRecordModule_ProvideVideoRecordViewFactory implements Factory<VideoRecordContract.View> {
  private final VideoRecordModule module;

  public VideoRecordModule_ProvideVideoRecordViewFactory(VideoRecordModule module) {
    this.module = module;
  }

  @Override
  public VideoRecordContract.View get() {
    // The module returns the View passed to its constructor, so building the module with null
    // makes this throw NullPointerException on first use.
    return Preconditions.checkNotNull(module.provideVideoRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoRecordModule_ProvideVideoRecordViewFactory create(VideoRecordModule module) {
    return new VideoRecordModule_ProvideVideoRecordViewFactory(module);
  }

  /**
   * Same lookup and check as get, without a factory object.
   */
  public static VideoRecordContract.View proxyProvideVideoRecordView(VideoRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideVideoRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
