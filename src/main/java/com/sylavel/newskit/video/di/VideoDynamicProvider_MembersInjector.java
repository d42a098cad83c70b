/*
 * Dagger members injector that gives a VideoDynamicProvider its VideoIntentHelper provider through
 * setDefaultVideoIntentHelper. VideoDynamicProvider_Factory calls the static inject method right
 * after construction.
 */
package com.sylavel.newskit.video.di;

import com.sylavel.newskit.video.api.VideoIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDynamicProvider_MembersInjector implements MembersInjector<VideoDynamicProvider> {
  private final Provider<VideoIntentHelper> valueProvider;

  public VideoDynamicProvider_MembersInjector(Provider<VideoIntentHelper> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static MembersInjector<VideoDynamicProvider> create(
      Provider<VideoIntentHelper> valueProvider) {
    return new VideoDynamicProvider_MembersInjector(valueProvider);
  }

  @Override
  public void injectMembers(VideoDynamicProvider instance) {
    // The provider is forwarded without calling get, so this step resolves no helper.
    injectSetDefaultVideoIntentHelper(instance, valueProvider);
  }

  public static void injectSetDefaultVideoIntentHelper(VideoDynamicProvider instance,
      Provider<VideoIntentHelper> value) {
    instance.setDefaultVideoIntentHelper(value);
  }
}
