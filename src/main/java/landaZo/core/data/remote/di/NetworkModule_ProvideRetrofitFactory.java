/*
 * Produces a Retrofit instance by handing an OkHttpClient, a Converter.Factory and a
 * SharedPreferencesProvider to NetworkModule.provideRetrofit. get() resolves the three providers
 * on each call and forwards them to the static provideRetrofit, which rejects a null result.
 * NetworkModule has two methods that return an OkHttpClient, provideHttpClient and
 * provideLimitHttpClient. Whichever client provider is passed to create therefore decides which
 * client this Retrofit wraps.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in argument order: the client first, then the converter, then the
    // preferences. Nothing is kept between calls.
    return provideRetrofit(module, okHttpClientProvider.get(), converterFactoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, converterFactoryProvider, sharedPreferencesProvider);
  }

  /**
   * A null Retrofit from the module throws a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Converter.Factory converterFactory, SharedPreferencesProvider sharedPreferencesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, converterFactory, sharedPreferencesProvider));
  }
}
