/*
 * Supplies MyContract.Model to a Dagger graph: each get() takes a MyModel from modelProvider and
 * passes it to MyModule.provideMyModel. create and the constructor only store the module and
 * provider. proxyProvideMyModel makes the same module call on a MyModel the caller already holds.
 */
package com.solravo.news.di.module;

import com.solravo.news.mvp.contract.MyContract;
import com.solravo.news.mvp.model.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  private final Provider<MyModel> modelProvider;

  public MyModule_ProvideMyModelFactory(MyModule module, Provider<MyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {
    // modelProvider is asked before the module, and a null result from the module throws
    // NullPointerException with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(module.provideMyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyModule_ProvideMyModelFactory create(MyModule module,
      Provider<MyModel> modelProvider) {
    return new MyModule_ProvideMyModelFactory(module, modelProvider);
  }

  public static MyContract.Model proxyProvideMyModel(MyModule instance, MyModel model) {
    return Preconditions.checkNotNull(instance.provideMyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
