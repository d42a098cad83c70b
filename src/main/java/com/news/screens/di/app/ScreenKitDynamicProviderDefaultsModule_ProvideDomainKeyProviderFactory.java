/*
 * Supplies a DomainKeyProvider by delegating to the module's provideDomainKeyProvider, either
 * through get() on an instance from create() or through the static helper.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory implements Factory<DomainKeyProvider> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public DomainKeyProvider get() {
    return provideDomainKeyProvider(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory(module);
  }

  public static DomainKeyProvider provideDomainKeyProvider(
      ScreenKitDynamicProviderDefaultsModule module) {
    // The module method takes no dependencies; checkNotNullFromProvides throws a
    // NullPointerException if it returns null, so injection fails at once instead of passing null
    // along.
    return Preconditions.checkNotNullFromProvides(module.provideDomainKeyProvider());
  }
}
