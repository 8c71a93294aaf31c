/*
 * Produces PersonalContract.Model for Dagger: each get() takes a PersonalModel from modelProvider
 * and passes it through PersonalModule.providePersonalModel, which returns it unchanged. The
 * constructor and create only hold on to the module and provider. proxyProvidePersonalModel
 * applies the same module call to a model the caller supplies.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.PersonalContract;
import com.solravo.news.mvp.model.PersonalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalModule_ProvidePersonalModelFactory implements Factory<PersonalContract.Model> {
  private final PersonalModule module;

  private final Provider<PersonalModel> modelProvider;

  public PersonalModule_ProvidePersonalModelFactory(PersonalModule module,
      Provider<PersonalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalContract.Model get() {
    // The provider is queried before the module, and a null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePersonalModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalModule_ProvidePersonalModelFactory create(PersonalModule module,
      Provider<PersonalModel> modelProvider) {
    return new PersonalModule_ProvidePersonalModelFactory(module, modelProvider);
  }

  public static PersonalContract.Model proxyProvidePersonalModel(PersonalModule instance,
      PersonalModel model) {
    return Preconditions.checkNotNull(instance.providePersonalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
