/*
 * Produces a Retrofit instance through NetworkModule.provideRetrofitWithLimit, which takes the
 * same three inputs as the plain Retrofit factory: an OkHttpClient, a Converter.Factory and a
 * SharedPreferencesProvider. get() resolves the providers on every call and forwards them to the
 * static provideRetrofitWithLimit. That method turns a null module result into a
 * NullPointerException. The two Retrofit factories differ only in which module method they call,
 * so the OkHttpClient provider passed to create is what ties this one to a particular client.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class NetworkModule_ProvideRetrofitWithLimitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public NetworkModule_ProvideRetrofitWithLimitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers run on each call, client first, and any exception they throw stops the
    // build and reaches the caller.
    return provideRetrofitWithLimit(module, okHttpClientProvider.get(), converterFactoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitWithLimitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new NetworkModule_ProvideRetrofitWithLimitFactory(module, okHttpClientProvider, converterFactoryProvider, sharedPreferencesProvider);
  }

  public static Retrofit provideRetrofitWithLimit(NetworkModule instance, OkHttpClient okHttpClient,
      Converter.Factory converterFactory, SharedPreferencesProvider sharedPreferencesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithLimit(okHttpClient, converterFactory, sharedPreferencesProvider));
  }
}
