/*
 * Dagger factory that builds a VideoDynamicProvider with its no-argument constructor and then
 * injects the VideoIntentHelper provider through the members injector.
 */
package com.sylavel.newskit.video.di;

import com.sylavel.newskit.video.api.VideoIntentHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDynamicProvider_Factory implements Factory<VideoDynamicProvider> {
  private final Provider<VideoIntentHelper> valueProvider;

  public VideoDynamicProvider_Factory(Provider<VideoIntentHelper> valueProvider) {
    this.valueProvider = valueProvider;
  }

  @Override
  public VideoDynamicProvider get() {
    VideoDynamicProvider instance = newInstance();
    // Injection must follow construction. The provider itself is passed, not a resolved helper, so
    // no helper is created here.
    VideoDynamicProvider_MembersInjector.injectSetDefaultVideoIntentHelper(instance, valueProvider);
    return instance;
  }

  public static VideoDynamicProvider_Factory create(Provider<VideoIntentHelper> valueProvider) {
    return new VideoDynamicProvider_Factory(valueProvider);
  }

  public static VideoDynamicProvider newInstance() {
    return new VideoDynamicProvider();
  }
}
