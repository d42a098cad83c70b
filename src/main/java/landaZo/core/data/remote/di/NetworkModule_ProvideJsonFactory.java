/*
 * Supplies the kotlinx.serialization Json instance from NetworkModule.provideJson, which takes no
 * inputs. get() calls the module afresh each time, and a null result raises a
 * NullPointerException. The Json it returns is the input of the converter factory.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideJsonFactory implements Factory<Json> {
  private final NetworkModule module;

  public NetworkModule_ProvideJsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static NetworkModule_ProvideJsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideJsonFactory(module);
  }

  public static Json provideJson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
