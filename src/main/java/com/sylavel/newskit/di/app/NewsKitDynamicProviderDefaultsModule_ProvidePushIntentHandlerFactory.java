/*
 * Builds a PushIntentHandler by asking the module to create one from an OfflineManager. The
 * OfflineManager is pulled from its Provider only when get() runs, not at construction. The
 * module's result is checked for null before it is handed out.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.newskit.push.PushIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory
    implements Factory<PushIntentHandler> {
  private final NewsKitDynamicProviderDefaultsModule module;

  private final Provider<OfflineManager> managerProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(
      NewsKitDynamicProviderDefaultsModule module,
      Provider<OfflineManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PushIntentHandler get() {
    // A new OfflineManager request goes to the provider on every get(); whether the same instance
    // comes back depends on how that provider is bound.
    return providePushIntentHandler(module, managerProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory create(
      NewsKitDynamicProviderDefaultsModule module,
      Provider<OfflineManager> managerProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(module, managerProvider);
  }

  public static PushIntentHandler providePushIntentHandler(
      NewsKitDynamicProviderDefaultsModule instance, OfflineManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.providePushIntentHandler(manager));
  }
}
