/*
 * Hands out an AuthorizationLocalDataSource built by LocalModule with no further dependencies, so
 * get() simply forwards to the static method with the stored module.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.cache.datasource.AuthorizationLocalDataSource;

public final class LocalModule_ProvideAuthLocalDataSourceFactory implements Factory<AuthorizationLocalDataSource> {
  private final LocalModule module;

  public LocalModule_ProvideAuthLocalDataSourceFactory(LocalModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationLocalDataSource get() {
    return provideAuthLocalDataSource(module);
  }

  public static LocalModule_ProvideAuthLocalDataSourceFactory create(LocalModule module) {
    return new LocalModule_ProvideAuthLocalDataSourceFactory(module);
  }

  public static AuthorizationLocalDataSource provideAuthLocalDataSource(LocalModule instance) {
    // Calls provideAuthorizationLocalDataSource on the module and throws NullPointerException if
    // it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationLocalDataSource());
  }
}
