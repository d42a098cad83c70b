/*
 * Provides the PushIntentHandler through a Factory bound to one module at construction. Each get()
 * calls providePushIntentHandler again, so any sharing of one handler instance comes from the
 * module or from a scope outside this class.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.push.PushIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory implements Factory<PushIntentHandler> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PushIntentHandler get() {
    return providePushIntentHandler(module);
  }

  public static NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory(module);
  }

  public static PushIntentHandler providePushIntentHandler(NewsKitDynamicProviderModule module) {
    // A null handler from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePushIntentHandler());
  }
}
