/*
 * Exposes the CoreLocalModule SdkStateDataSource binding as a Dagger Factory; with no
 * dependencies, get() only calls the module method on the stored module, and a null return raises
 * a NullPointerException.
 */
package landaZo.core.data.local.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.local.datasource.SdkStateDataSource;

public final class CoreLocalModule_ProvideSdkStateLocalDataSourceFactory implements Factory<SdkStateDataSource> {
  private final CoreLocalModule module;

  public CoreLocalModule_ProvideSdkStateLocalDataSourceFactory(CoreLocalModule module) {
    this.module = module;
  }

  @Override
  public SdkStateDataSource get() {
    return provideSdkStateLocalDataSource(module);
  }

  public static CoreLocalModule_ProvideSdkStateLocalDataSourceFactory create(
      CoreLocalModule module) {
    return new CoreLocalModule_ProvideSdkStateLocalDataSourceFactory(module);
  }

  /**
   * Static so callers already holding a module can obtain the data source without building a
   * factory.
   */
  public static SdkStateDataSource provideSdkStateLocalDataSource(CoreLocalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkStateLocalDataSource());
  }
}
