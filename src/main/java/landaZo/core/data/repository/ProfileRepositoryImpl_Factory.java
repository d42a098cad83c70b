/*
 * Creates ProfileRepositoryImpl from a single remote profile source. The provider is kept at
 * construction and resolved only when get runs.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.profile.ProfileDataSourceContract;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ProfileDataSourceContract.Remote> remoteSourceProvider;

  public ProfileRepositoryImpl_Factory(Provider<ProfileDataSourceContract.Remote> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // newInstance is the only place the constructor is called, so get and direct callers build the
    // repository the same way.
    return newInstance(remoteSourceProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<ProfileDataSourceContract.Remote> remoteSourceProvider) {
    return new ProfileRepositoryImpl_Factory(remoteSourceProvider);
  }

  public static ProfileRepositoryImpl newInstance(ProfileDataSourceContract.Remote remoteSource) {
    return new ProfileRepositoryImpl(remoteSource);
  }
}
