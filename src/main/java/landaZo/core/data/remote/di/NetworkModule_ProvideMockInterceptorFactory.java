/*
 * Supplies a MockInterceptor from NetworkModule.provideMockInterceptor, which takes no inputs, so
 * only the module is stored. Each get() calls the module again, and checkNotNullFromProvides turns
 * a null result into a NullPointerException. The interceptor is an input to both OkHttpClient
 * factories.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.remote.api.interceptor.MockInterceptor;

public final class NetworkModule_ProvideMockInterceptorFactory implements Factory<MockInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideMockInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MockInterceptor get() {
    return provideMockInterceptor(module);
  }

  public static NetworkModule_ProvideMockInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMockInterceptorFactory(module);
  }

  public static MockInterceptor provideMockInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMockInterceptor());
  }
}
