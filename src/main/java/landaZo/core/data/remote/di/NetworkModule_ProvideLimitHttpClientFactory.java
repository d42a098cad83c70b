/*
 * Builds a second OkHttpClient through NetworkModule.provideLimitHttpClient, from the same seven
 * interceptor types the main client factory uses. It holds the module and one provider per
 * interceptor. get() resolves them all and hands them to the static provideLimitHttpClient, which
 * calls the module and rejects a null result. It yields the same OkHttpClient type as
 * provideHttpClient, so the Provider handed to a consumer, not the type, decides which of the two
 * clients that consumer gets.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import landaZo.core.data.remote.api.interceptor.AuthenticationInterceptor;
import landaZo.core.data.remote.api.interceptor.EndpointOverrideInterceptor;
import landaZo.core.data.remote.api.interceptor.ErrorHandlingInterceptor;
import landaZo.core.data.remote.api.interceptor.HeaderInterceptor;
import landaZo.core.data.remote.api.interceptor.MockInterceptor;
import landaZo.core.data.remote.api.interceptor.SDKAvailabilityInterceptor;

public final class NetworkModule_ProvideLimitHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<SDKAvailabilityInterceptor> sdkAvailabilityInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  private final Provider<EndpointOverrideInterceptor> endpointOverrideInterceptorProvider;

  /**
   * Unlike the main client factory, header comes before errorHandling here, mirroring
   * provideLimitHttpClient's signature. The interceptor types are all distinct, so a swap would
   * not compile.
   */
  public NetworkModule_ProvideLimitHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SDKAvailabilityInterceptor> sdkAvailabilityInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<EndpointOverrideInterceptor> endpointOverrideInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorHandlingInterceptorProvider = errorHandlingInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sdkAvailabilityInterceptorProvider = sdkAvailabilityInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.endpointOverrideInterceptorProvider = endpointOverrideInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All seven providers are resolved on every call, before the module method runs, and a
    // throwing provider aborts the build with the exception reaching the caller. Nothing is cached
    // at this level, so each call asks the module for a client again.
    return provideLimitHttpClient(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get(), errorHandlingInterceptorProvider.get(), authenticationInterceptorProvider.get(), sdkAvailabilityInterceptorProvider.get(), mockInterceptorProvider.get(), endpointOverrideInterceptorProvider.get());
  }

  /**
   * This only stores the providers, and none of them is invoked until get() is called.
   */
  public static NetworkModule_ProvideLimitHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SDKAvailabilityInterceptor> sdkAvailabilityInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<EndpointOverrideInterceptor> endpointOverrideInterceptorProvider) {
    return new NetworkModule_ProvideLimitHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider, errorHandlingInterceptorProvider, authenticationInterceptorProvider, sdkAvailabilityInterceptorProvider, mockInterceptorProvider, endpointOverrideInterceptorProvider);
  }

  /**
   * This is the direct form for callers that already hold the interceptors. It passes them to the
   * module in the same order as received, with header ahead of errorHandling.
   */
  public static OkHttpClient provideLimitHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor,
      ErrorHandlingInterceptor errorHandlingInterceptor,
      AuthenticationInterceptor authenticationInterceptor,
      SDKAvailabilityInterceptor sdkAvailabilityInterceptor, MockInterceptor mockInterceptor,
      EndpointOverrideInterceptor endpointOverrideInterceptor) {
    // A null client from the module becomes a NullPointerException here instead of reaching
    // consumers of the client.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitHttpClient(loggingInterceptor, headerInterceptor, errorHandlingInterceptor, authenticationInterceptor, sdkAvailabilityInterceptor, mockInterceptor, endpointOverrideInterceptor));
  }
}
