/*
 * Supplies an SdkStateRepository built by CoreRepositoryModule over an SdkStateDataSource; each
 * get resolves the data source provider and passes the value through the static provide method,
 * which enforces a non-null result.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.SdkStateDataSource;
import landaZo.core.data.repository.SdkStateRepository;

public final class CoreRepositoryModule_ProvideSdkStateRepositoryFactory implements Factory<SdkStateRepository> {
  private final CoreRepositoryModule module;

  /**
   * Resolved lazily: the data source is not requested until the first get call.
   */
  private final Provider<SdkStateDataSource> sdkStateDataSourceProvider;

  public CoreRepositoryModule_ProvideSdkStateRepositoryFactory(CoreRepositoryModule module,
      Provider<SdkStateDataSource> sdkStateDataSourceProvider) {
    this.module = module;
    this.sdkStateDataSourceProvider = sdkStateDataSourceProvider;
  }

  @Override
  public SdkStateRepository get() {
    // Every call repeats the resolution, so no repository is held by this factory.
    return provideSdkStateRepository(module, sdkStateDataSourceProvider.get());
  }

  public static CoreRepositoryModule_ProvideSdkStateRepositoryFactory create(
      CoreRepositoryModule module, Provider<SdkStateDataSource> sdkStateDataSourceProvider) {
    return new CoreRepositoryModule_ProvideSdkStateRepositoryFactory(module, sdkStateDataSourceProvider);
  }

  public static SdkStateRepository provideSdkStateRepository(CoreRepositoryModule instance,
      SdkStateDataSource sdkStateDataSource) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkStateRepository(sdkStateDataSource));
  }
}
