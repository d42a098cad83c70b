/*
 * Builds the main OkHttpClient by passing seven injected interceptors to
 * NetworkModule.provideHttpClient. The factory stores the module and one provider per interceptor.
 * get() resolves every provider and forwards the results to the static provideHttpClient, which
 * calls the module and rejects a null client. The module method decides how the interceptors are
 * arranged inside the client. This class only fixes the order in which the arguments are gathered
 * and passed.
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

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<SDKAvailabilityInterceptor> sdkAvailabilityInterceptorProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  private final Provider<EndpointOverrideInterceptor> endpointOverrideInterceptorProvider;

  /**
   * The parameters follow the module method's parameter order, with errorHandling before header.
   * Every interceptor has a distinct type, so a misplaced argument fails to compile rather than
   * being silently swapped.
   */
  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SDKAvailabilityInterceptor> sdkAvailabilityInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<EndpointOverrideInterceptor> endpointOverrideInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.errorHandlingInterceptorProvider = errorHandlingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.sdkAvailabilityInterceptorProvider = sdkAvailabilityInterceptorProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
    this.endpointOverrideInterceptorProvider = endpointOverrideInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all seven providers before the module runs, so if any provider throws, no
    // client is built and the exception propagates from here. Nothing is cached, so repeated calls
    // reach the module again unless the module or the providers hand back shared instances.
    return provideHttpClient(module, loggingInterceptorProvider.get(), errorHandlingInterceptorProvider.get(), headerInterceptorProvider.get(), authenticationInterceptorProvider.get(), sdkAvailabilityInterceptorProvider.get(), mockInterceptorProvider.get(), endpointOverrideInterceptorProvider.get());
  }

  /**
   * This static entry point only wires the providers without resolving them, so no interceptor is
   * created until get() runs.
   */
  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorHandlingInterceptor> errorHandlingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<SDKAvailabilityInterceptor> sdkAvailabilityInterceptorProvider,
      Provider<MockInterceptor> mockInterceptorProvider,
      Provider<EndpointOverrideInterceptor> endpointOverrideInterceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggingInterceptorProvider, errorHandlingInterceptorProvider, headerInterceptorProvider, authenticationInterceptorProvider, sdkAvailabilityInterceptorProvider, mockInterceptorProvider, endpointOverrideInterceptorProvider);
  }

  /**
   * Callers that already hold ready-made interceptors can use this directly and bypass the
   * providers. The arguments reach provideHttpClient in exactly the order received.
   */
  public static OkHttpClient provideHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, ErrorHandlingInterceptor errorHandlingInterceptor,
      HeaderInterceptor headerInterceptor,
      AuthenticationInterceptor authenticationInterceptor,
      SDKAvailabilityInterceptor sdkAvailabilityInterceptor, MockInterceptor mockInterceptor,
      EndpointOverrideInterceptor endpointOverrideInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(loggingInterceptor, errorHandlingInterceptor, headerInterceptor, authenticationInterceptor, sdkAvailabilityInterceptor, mockInterceptor, endpointOverrideInterceptor));
  }
}
