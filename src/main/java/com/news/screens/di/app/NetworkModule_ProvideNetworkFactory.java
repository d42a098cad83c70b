/*
 * Produces a Network by combining an OkHttpClient and a RequestBuilder through
 * NetworkModule.provideNetwork. The client Provider is typed only as OkHttpClient, so which client
 * it yields depends on how this factory is wired into the graph.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNetworkFactory implements Factory<Network> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RequestBuilder> requestBuilderProvider;

  public NetworkModule_ProvideNetworkFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RequestBuilder> requestBuilderProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public Network get() {
    // Each call fetches the client and then the request builder, and runs the module method again;
    // this class keeps no instance between calls.
    return provideNetwork(module, clientProvider.get(), requestBuilderProvider.get());
  }

  public static NetworkModule_ProvideNetworkFactory create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RequestBuilder> requestBuilderProvider) {
    return new NetworkModule_ProvideNetworkFactory(module, clientProvider, requestBuilderProvider);
  }

  public static Network provideNetwork(
      NetworkModule instance,
      OkHttpClient client,
      RequestBuilder requestBuilder) {
    // Fails with a NullPointerException if provideNetwork returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetwork(client, requestBuilder));
  }
}
