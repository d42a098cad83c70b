/*
 * Supplies an SdkStateDataSource by calling CoreLocalModule's no-argument method, either through
 * get() or directly through the static helper.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.cache.datasource.SdkStateDataSource;

public final class CoreLocalModule_ProvideSdkStateLocalDataSourceFactory implements Factory<SdkStateDataSource> {
  private final CoreLocalModule module;

  public CoreLocalModule_ProvideSdkStateLocalDataSourceFactory(CoreLocalModule module) {
    this.module = module;
  }

  @Override
  public SdkStateDataSource get() {
    return provideSdkStateLocalDataSource(module);
  }

  public static CoreLocalModule_ProvideSdkStateLocalDataSourceFactory create(CoreLocalModule module) {
    return new CoreLocalModule_ProvideSdkStateLocalDataSourceFactory(module);
  }

  public static SdkStateDataSource provideSdkStateLocalDataSource(CoreLocalModule instance) {
    // The null check turns a null module result into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkStateLocalDataSource());
  }
}
