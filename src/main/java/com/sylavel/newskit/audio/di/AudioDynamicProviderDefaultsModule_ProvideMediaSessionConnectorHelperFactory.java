/*
 * Produces a MediaSessionConnectorHelper by passing a MediaModelTransform, taken from its
 * provider, to the module's provideMediaSessionConnectorHelper method.
 */
package com.sylavel.newskit.audio.di;

import com.sylavel.newskit.audio.api.MediaModelTransform;
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory implements Factory<MediaSessionConnectorHelper> {
  private final AudioDynamicProviderDefaultsModule module;

  // Asked for a transform on each get, so the connector helper gets whatever transform the
  // provider supplies at that time.
  private final Provider<MediaModelTransform> transformProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory(
      AudioDynamicProviderDefaultsModule module,
      Provider<MediaModelTransform> transformProvider) {
    this.module = module;
    this.transformProvider = transformProvider;
  }

  // Builds a new helper through the module on every call; nothing is stored here.
  @Override
  public MediaSessionConnectorHelper get() {
    return provideMediaSessionConnectorHelper(module, transformProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory create(
      AudioDynamicProviderDefaultsModule module,
      Provider<MediaModelTransform> transformProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory(module, transformProvider);
  }

  // A null from the module is not passed on: checkNotNullFromProvides throws a
  // NullPointerException.
  public static MediaSessionConnectorHelper provideMediaSessionConnectorHelper(
      AudioDynamicProviderDefaultsModule module, MediaModelTransform transform) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaSessionConnectorHelper(transform));
  }
}
