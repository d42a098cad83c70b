/*
 * Builds UnFollowUseCase objects for dependency injection. On every call, get asks the stored
 * ProfileRepository provider for a repository and passes it to newInstance, which runs the
 * constructor. create only wraps a provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ProfileRepository;

public final class UnFollowUseCase_Factory implements Factory<UnFollowUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public UnFollowUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnFollowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UnFollowUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new UnFollowUseCase_Factory(repositoryProvider);
  }

  public static UnFollowUseCase newInstance(ProfileRepository repository) {
    return new UnFollowUseCase(repository);
  }
}
