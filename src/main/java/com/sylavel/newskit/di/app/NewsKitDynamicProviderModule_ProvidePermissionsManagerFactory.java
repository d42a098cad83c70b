/*
 * Supplies an NKPermissionsManager for injection. get() calls the static
 * providePermissionsManager, which asks the module for a manager and checks that it is non-null
 * before returning it.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory implements Factory<NKPermissionsManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public NKPermissionsManager get() {
    return providePermissionsManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidePermissionsManagerFactory(module);
  }

  public static NKPermissionsManager providePermissionsManager(NewsKitDynamicProviderModule module) {
    // On null, checkNotNullFromProvides throws a NullPointerException, and nothing here
    // substitutes another manager.
    return Preconditions.checkNotNullFromProvides(module.providePermissionsManager());
  }
}
