/*
 * Returns to Dagger the PersonalContract.View stored in a PersonalModule, read through
 * providePersonalView on every get(). create wraps a module in a new factory, and
 * proxyProvidePersonalView reads the view from a given module directly.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvidePersonalViewFactory implements Factory<PersonalContract.View> {
  private final PersonalModule module;

  public PersonalModule_ProvidePersonalViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.View get() {
    // A module built with a null view makes this throw NullPointerException when the view is
    // injected.
    return Preconditions.checkNotNull(module.providePersonalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalModule_ProvidePersonalViewFactory create(PersonalModule module) {
    return new PersonalModule_ProvidePersonalViewFactory(module);
  }

  public static PersonalContract.View proxyProvidePersonalView(PersonalModule instance) {
    return Preconditions.checkNotNull(instance.providePersonalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
