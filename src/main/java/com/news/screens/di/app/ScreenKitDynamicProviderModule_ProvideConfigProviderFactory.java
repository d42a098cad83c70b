/*
 * Wraps a module so its ConfigProvider method can be used as a Factory; get() carries no state
 * beyond the module and calls through on every request.
 */
package com.news.screens.di.app;

import com.news.screens.util.config.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  private final ScreenKitDynamicProviderModule module;

  /**
   * The module must be supplied here; create() is an equivalent static shortcut to this
   * constructor.
   */
  public ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideConfigProviderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideConfigProviderFactory(module);
  }

  public static ConfigProvider provideConfigProvider(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideConfigProvider());
  }
}
