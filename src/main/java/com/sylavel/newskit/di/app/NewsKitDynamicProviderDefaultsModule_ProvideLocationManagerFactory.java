/*
 * Obtains a ReelLocationManager from the module, giving it the Android Application from the
 * injected provider. get() resolves the application and calls the static provideLocationManager,
 * which forwards to the module and rejects null.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import com.sylavel.newskit.data.ReelLocationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory implements Factory<ReelLocationManager> {
  private final NewsKitDynamicProviderDefaultsModule module;

  private final Provider<Application> appProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ReelLocationManager get() {
    // The application is fetched on every call, and the module method runs each time.
    return provideLocationManager(module, appProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Application> appProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory(module, appProvider);
  }

  public static ReelLocationManager provideLocationManager(NewsKitDynamicProviderDefaultsModule instance, Application app) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(app));
  }
}
