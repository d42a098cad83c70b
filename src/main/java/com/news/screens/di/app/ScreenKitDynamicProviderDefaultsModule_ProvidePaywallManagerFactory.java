/*
 * Supplies a PaywallManager from the module's no-argument providePaywallManager. get() is routed
 * through the static helper, so the null check applies on both paths.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public PaywallManager get() {
    // The only state held is the module, so each call reaches the module method again, and this
    // factory never keeps the returned PaywallManager.
    return providePaywallManager(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory(module);
  }

  public static PaywallManager providePaywallManager(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallManager());
  }
}
