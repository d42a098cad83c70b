/*
 * Supplies ConnectivityMonitor by taking a Context from its provider on each get call and passing
 * it to ConnectivityModule.provideConnectivityMonitor. create and the constructor are
 * interchangeable ways to build this factory.
 */
package landaZo.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.utils.conectivity.ConnectivityMonitor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityModule_ProvideConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {
  private final ConnectivityModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityModule_ProvideConnectivityMonitorFactory(ConnectivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // The Context is fetched again on each call and the module is asked again, so nothing here
    // reuses an earlier monitor.
    return provideConnectivityMonitor(module, contextProvider.get());
  }

  public static ConnectivityModule_ProvideConnectivityMonitorFactory create(
      ConnectivityModule module, Provider<Context> contextProvider) {
    return new ConnectivityModule_ProvideConnectivityMonitorFactory(module, contextProvider);
  }

  public static ConnectivityMonitor provideConnectivityMonitor(ConnectivityModule instance,
      Context context) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityMonitor(context));
  }
}
