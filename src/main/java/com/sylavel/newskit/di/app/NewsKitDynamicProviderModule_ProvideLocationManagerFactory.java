/*
 * Produces the ReelLocationManager for the object graph by forwarding each get() to the module's
 * provideLocationManager and rejecting a null result. The factory holds only the module passed to
 * create() or to the constructor.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.ReelLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideLocationManagerFactory implements Factory<ReelLocationManager> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideLocationManagerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ReelLocationManager get() {
    return provideLocationManager(module);
  }

  public static NewsKitDynamicProviderModule_ProvideLocationManagerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideLocationManagerFactory(module);
  }

  public static ReelLocationManager provideLocationManager(NewsKitDynamicProviderModule module) {
    // A NullPointerException is raised here when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLocationManager());
  }
}
