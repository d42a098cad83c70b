/*
 * Adapts the module's login/register view-model factory method to Dagger's Factory interface. It
 * keeps a provider for each dependency, and each get() asks both providers for their current
 * values and builds a new, null-checked LoginRegisterViewModelFactory, matching the unscoped
 * module method.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.marketing.aqfer.AqferClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory implements Factory<LoginRegisterViewModelFactory> {
  // Providers rather than instances, so dependencies are resolved on every get(), not when this
  // factory is created.
  private final Provider<BlaizeServiceImpl> blaizeServiceProvider;

  private final Provider<AqferClient> aqferClientProvider;

  public NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory(
      Provider<BlaizeServiceImpl> blaizeServiceProvider,
      Provider<AqferClient> aqferClientProvider) {
    this.blaizeServiceProvider = blaizeServiceProvider;
    this.aqferClientProvider = aqferClientProvider;
  }

  @Override
  public LoginRegisterViewModelFactory get() {
    return getLoginRegisterViewModelFactory(blaizeServiceProvider.get(), aqferClientProvider.get());
  }

  public static NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory create(
      Provider<BlaizeServiceImpl> blaizeServiceProvider,
      Provider<AqferClient> aqferClientProvider) {
    return new NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory(blaizeServiceProvider, aqferClientProvider);
  }

  public static LoginRegisterViewModelFactory getLoginRegisterViewModelFactory(
      BlaizeServiceImpl blaizeService, AqferClient aqferClient) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of letting it enter the graph.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.getLoginRegisterViewModelFactory(blaizeService, aqferClient));
  }
}
