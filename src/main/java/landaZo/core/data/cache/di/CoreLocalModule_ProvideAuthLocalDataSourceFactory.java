/*
 * Supplies an AuthorizationLocalDataSource through CoreLocalModule's no-argument method. Both
 * get() and the static helper lead to that single call, and the result is null-checked.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.cache.datasource.AuthorizationLocalDataSource;

public final class CoreLocalModule_ProvideAuthLocalDataSourceFactory implements Factory<AuthorizationLocalDataSource> {
  private final CoreLocalModule module;

  public CoreLocalModule_ProvideAuthLocalDataSourceFactory(CoreLocalModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationLocalDataSource get() {
    // No dependency is looked up here, and each call runs the module method again.
    return provideAuthLocalDataSource(module);
  }

  public static CoreLocalModule_ProvideAuthLocalDataSourceFactory create(CoreLocalModule module) {
    return new CoreLocalModule_ProvideAuthLocalDataSourceFactory(module);
  }

  public static AuthorizationLocalDataSource provideAuthLocalDataSource(CoreLocalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthLocalDataSource());
  }
}
