/*
 * Exposes the module's FollowManager as a Factory with a wildcard type argument, so consumers
 * receive a FollowManager<?> and learn nothing of its type argument.
 */
package com.news.screens.di.app;

import com.news.screens.repository.local.storage.FollowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideFollowManagerFactory implements Factory<FollowManager<?>> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FollowManager<?> get() {
    return provideFollowManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideFollowManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideFollowManagerFactory(module);
  }

  public static FollowManager<?> provideFollowManager(ScreenKitDynamicProviderModule module) {
    // The module's result passes through a null check; a null throws NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideFollowManager());
  }
}
