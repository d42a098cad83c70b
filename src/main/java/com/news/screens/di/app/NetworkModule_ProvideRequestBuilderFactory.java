/*
 * Supplies a RequestBuilder from NetworkModule.provideRequestBuilder, which takes no dependencies,
 * so get() needs only the module held since construction.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRequestBuilderFactory implements Factory<RequestBuilder> {
  private final NetworkModule module;

  public NetworkModule_ProvideRequestBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RequestBuilder get() {
    return provideRequestBuilder(module);
  }

  public static NetworkModule_ProvideRequestBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRequestBuilderFactory(module);
  }

  public static RequestBuilder provideRequestBuilder(NetworkModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestBuilder());
  }
}
