/*
 * Hands Dagger a TheaterRepository obtained from a ScreenKitDynamicProviderModule. get() delegates
 * to the static providesTheaterRepository, so both paths apply the same null check to the module's
 * result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.repositories.TheaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory implements Factory<TheaterRepository> {
  /**
   * Fixed at construction. All TheaterRepository values come from this module's
   * providesTheaterRepository.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TheaterRepository get() {
    // This class keeps no repository, so each call asks the module, and whether instances are
    // shared depends on it.
    return providesTheaterRepository(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory(module);
  }

  public static TheaterRepository providesTheaterRepository(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesTheaterRepository());
  }
}
