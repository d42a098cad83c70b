/*
 * Produces a RequestParamsBuilder for Dagger by asking a ScreenKitDynamicProviderModule. Both the
 * instance path through get() and the static providesRequestParamsBuilder finish in the same
 * module call and null check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.RequestParamsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory implements Factory<RequestParamsBuilder> {
  /**
   * Module reference set once at construction. All RequestParamsBuilder values originate from it.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RequestParamsBuilder get() {
    // Nothing is cached here, so whether callers share one builder or get new ones depends on the
    // module method.
    return providesRequestParamsBuilder(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory(module);
  }

  public static RequestParamsBuilder providesRequestParamsBuilder(
      ScreenKitDynamicProviderModule module) {
    // If the module hands back null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesRequestParamsBuilder());
  }
}
