/*
 * Supplies the NetworkErrorHandler created by NetworkModule without other dependencies; get()
 * passes the stored module to the static provideNetworkErrorHandler.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.remote.NetworkErrorHandler;

public final class NetworkModule_ProvideNetworkErrorHandlerFactory implements Factory<NetworkErrorHandler> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkErrorHandlerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkErrorHandler get() {
    return provideNetworkErrorHandler(module);
  }

  public static NetworkModule_ProvideNetworkErrorHandlerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkErrorHandlerFactory(module);
  }

  public static NetworkErrorHandler provideNetworkErrorHandler(NetworkModule instance) {
    // checkNotNullFromProvides turns a null handler from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkErrorHandler());
  }
}
