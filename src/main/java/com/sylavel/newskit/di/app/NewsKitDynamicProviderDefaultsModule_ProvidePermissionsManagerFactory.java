/*
 * Supplies the NKPermissionsManager binding by calling the module's no-argument
 * providePermissionsManager method. get() and the static helper share that single path, and the
 * result is null-checked before it is returned.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.NKPermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory
    implements Factory<NKPermissionsManager> {
  private final NewsKitDynamicProviderDefaultsModule module;

  public NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory(
      NewsKitDynamicProviderDefaultsModule module
  ) {
    this.module = module;
  }

  @Override
  public NKPermissionsManager get() {
    return providePermissionsManager(module);
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory create(
      NewsKitDynamicProviderDefaultsModule module) {
    return new NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory(module);
  }

  public static NKPermissionsManager providePermissionsManager(
      NewsKitDynamicProviderDefaultsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
