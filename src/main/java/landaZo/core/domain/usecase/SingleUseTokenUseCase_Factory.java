/*
 * Supplies SingleUseTokenUseCase objects whose only dependency is a ProfileRepository; get
 * resolves the stored provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ProfileRepository;

public final class SingleUseTokenUseCase_Factory implements Factory<SingleUseTokenUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SingleUseTokenUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SingleUseTokenUseCase get() {
    // The provider is queried on every call, so each get builds a new use case around the
    // repository it returns.
    return newInstance(profileRepositoryProvider.get());
  }

  public static SingleUseTokenUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SingleUseTokenUseCase_Factory(profileRepositoryProvider);
  }

  public static SingleUseTokenUseCase newInstance(ProfileRepository profileRepository) {
    return new SingleUseTokenUseCase(profileRepository);
  }
}
