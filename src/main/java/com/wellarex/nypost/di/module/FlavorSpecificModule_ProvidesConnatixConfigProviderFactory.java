/*
 * Supplies the video config provider on demand: get() pulls a RemoteConfig from the held provider
 * on every call and passes it to the static helper. The helper calls the module method and
 * null-checks its result.
 */
package com.wellarex.nypost.di.module;

import com.news.screens.util.remoteconfig.RemoteConfig;
import com.wellarex.nypost.connatix.ConnatixConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FlavorSpecificModule_ProvidesConnatixConfigProviderFactory implements Factory<ConnatixConfigProvider> {
  /**
   * Resolved lazily, once per get() call, not when the factory is built.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  public FlavorSpecificModule_ProvidesConnatixConfigProviderFactory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ConnatixConfigProvider get() {
    return providesConnatixConfigProvider(remoteConfigProvider.get());
  }

  public static FlavorSpecificModule_ProvidesConnatixConfigProviderFactory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new FlavorSpecificModule_ProvidesConnatixConfigProviderFactory(remoteConfigProvider);
  }

  public static ConnatixConfigProvider providesConnatixConfigProvider(RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null here.
    return Preconditions.checkNotNullFromProvides(FlavorSpecificModule.providesConnatixConfigProvider(remoteConfig));
  }
}
