/*
 * Supplies an EndpointOverrideInterceptor by calling
 * NetworkModule.provideEndpointOverrideInterceptor. That method takes no inputs, so the factory
 * stores only the module. Each get() call invokes the module method again, and nothing is cached
 * here.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.remote.api.interceptor.EndpointOverrideInterceptor;

public final class NetworkModule_ProvideEndpointOverrideInterceptorFactory implements Factory<EndpointOverrideInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideEndpointOverrideInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EndpointOverrideInterceptor get() {
    return provideEndpointOverrideInterceptor(module);
  }

  public static NetworkModule_ProvideEndpointOverrideInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideEndpointOverrideInterceptorFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException
   * instead of passing it on.
   */
  public static EndpointOverrideInterceptor provideEndpointOverrideInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointOverrideInterceptor());
  }
}
