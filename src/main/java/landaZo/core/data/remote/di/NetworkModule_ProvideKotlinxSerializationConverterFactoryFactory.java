/*
 * Wraps a Json instance into a Retrofit Converter.Factory through
 * NetworkModule.provideKotlinxSerializationConverterFactory. get() resolves the Json provider and
 * passes the result to the static method, which rejects a null factory. The resulting
 * Converter.Factory is one of the inputs of both Retrofit factories.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class NetworkModule_ProvideKotlinxSerializationConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideKotlinxSerializationConverterFactoryFactory(NetworkModule module,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // The Json provider is queried on each call, so whether separate converters share one Json
    // object depends on that provider.
    return provideKotlinxSerializationConverterFactory(module, jsonProvider.get());
  }

  public static NetworkModule_ProvideKotlinxSerializationConverterFactoryFactory create(
      NetworkModule module, Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideKotlinxSerializationConverterFactoryFactory(module, jsonProvider);
  }

  /**
   * A null converter factory from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static Converter.Factory provideKotlinxSerializationConverterFactory(NetworkModule instance,
      Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideKotlinxSerializationConverterFactory(json));
  }
}
