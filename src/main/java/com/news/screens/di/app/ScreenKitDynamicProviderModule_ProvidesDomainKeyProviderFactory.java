/*
 * Wraps the module's DomainKeyProvider method as a Factory, so the component can request the
 * provider on demand. Both get() and the static method end in the same null-checked module call.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module yields on this call; repeated calls are not cached here.
   */
  @Override
  public DomainKeyProvider get() {
    return providesDomainKeyProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory(module);
  }

  public static DomainKeyProvider providesDomainKeyProvider(
      ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesDomainKeyProvider());
  }
}
