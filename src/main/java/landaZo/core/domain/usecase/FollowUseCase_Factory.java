/*
 * Builds FollowUseCase objects for dependency injection. On every call, get asks the stored
 * ProfileRepository provider for a repository and passes it to newInstance, which runs the
 * constructor. create only wraps a provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ProfileRepository;

public final class FollowUseCase_Factory implements Factory<FollowUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public FollowUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FollowUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new FollowUseCase_Factory(repositoryProvider);
  }

  public static FollowUseCase newInstance(ProfileRepository repository) {
    return new FollowUseCase(repository);
  }
}
