/*
 * Creates ConfigRepositoryImpl from a local and a remote config source plus a
 * ValidationTimeHandler. get resolves each provider once per call and passes the values to
 * newInstance, which builds the repository. No instance is kept between calls.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.config.ConfigDataSourceContract;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  /**
   * Local comes before remote here, the reverse of the ads and authorization factories. The
   * constructor, create, get and newInstance all keep the local-first order, matching
   * ConfigRepositoryImpl's constructor. Local and Remote are separate contract types, so a swap
   * would not compile.
   */
  private final Provider<ConfigDataSourceContract.Local> localSourceProvider;

  private final Provider<ConfigDataSourceContract.Remote> remoteSourceProvider;

  private final Provider<ValidationTimeHandler> validationTimeHandlerProvider;

  public ConfigRepositoryImpl_Factory(
      Provider<ConfigDataSourceContract.Local> localSourceProvider,
      Provider<ConfigDataSourceContract.Remote> remoteSourceProvider,
      Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.validationTimeHandlerProvider = validationTimeHandlerProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    return newInstance(
        localSourceProvider.get(), remoteSourceProvider.get(), validationTimeHandlerProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<ConfigDataSourceContract.Local> localSourceProvider,
      Provider<ConfigDataSourceContract.Remote> remoteSourceProvider,
      Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    return new ConfigRepositoryImpl_Factory(
        localSourceProvider, remoteSourceProvider, validationTimeHandlerProvider);
  }

  public static ConfigRepositoryImpl newInstance(
      ConfigDataSourceContract.Local localSource,
      ConfigDataSourceContract.Remote remoteSource,
      ValidationTimeHandler validationTimeHandler) {
    return new ConfigRepositoryImpl(localSource, remoteSource, validationTimeHandler);
  }
}
