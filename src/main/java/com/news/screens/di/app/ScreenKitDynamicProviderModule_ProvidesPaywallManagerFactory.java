/*
 * Gives Dagger a PaywallManager by asking a ScreenKitDynamicProviderModule for one. get() and the
 * static providesPaywallManager route through the same null-checked module call.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory implements Factory<PaywallManager> {
  /**
   * Assigned in the constructor and never changed. This is the only source of PaywallManager
   * values.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PaywallManager get() {
    // Each call reaches the module afresh; this class keeps no instance of its own.
    return providesPaywallManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(module);
  }

  public static PaywallManager providesPaywallManager(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException when the module yields null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesPaywallManager());
  }
}
