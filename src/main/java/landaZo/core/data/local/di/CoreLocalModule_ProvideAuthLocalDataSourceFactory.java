/*
 * Exposes the CoreLocalModule authorization data source through Dagger's Factory interface; it
 * needs no other dependencies, so get() only calls the module method on the stored module and
 * turns a null result into a NullPointerException.
 */
package landaZo.core.data.local.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.local.datasource.AuthorizationLocalDataSource;

public final class CoreLocalModule_ProvideAuthLocalDataSourceFactory implements Factory<AuthorizationLocalDataSource> {
  private final CoreLocalModule module;

  public CoreLocalModule_ProvideAuthLocalDataSourceFactory(CoreLocalModule module) {
    this.module = module;
  }

  /**
   * The module method runs on every call; any reuse of the result is up to the module or an
   * enclosing scope.
   */
  @Override
  public AuthorizationLocalDataSource get() {
    return provideAuthLocalDataSource(module);
  }

  public static CoreLocalModule_ProvideAuthLocalDataSourceFactory create(CoreLocalModule module) {
    return new CoreLocalModule_ProvideAuthLocalDataSourceFactory(module);
  }

  public static AuthorizationLocalDataSource provideAuthLocalDataSource(CoreLocalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthLocalDataSource());
  }
}
