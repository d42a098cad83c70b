/*
 * Holds three Providers, for the app repository, the app config and the color style helper, passed
 * in that order through the constructor or create.
 */
package com.news.screens.tooltips;

import javax.inject.Provider;

public final class TooltipViewModelFactory_Factory {
  private final Provider appRepositoryProvider;

  private final Provider appConfigProvider;

  private final Provider colorStyleHelperProvider;

  public TooltipViewModelFactory_Factory(Provider appRepositoryProvider,
      Provider appConfigProvider, Provider colorStyleHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  /**
   * The static entry point takes the same arguments in the same order and forwards them straight
   * to the constructor.
   */
  public static TooltipViewModelFactory_Factory create(
      Provider appRepositoryProvider, Provider appConfigProvider,
      Provider colorStyleHelperProvider) {
    return new TooltipViewModelFactory_Factory(appRepositoryProvider, appConfigProvider, colorStyleHelperProvider);
  }
}
