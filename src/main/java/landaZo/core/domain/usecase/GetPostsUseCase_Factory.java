/*
 * Builds GetPostsUseCase objects for dependency injection. On every call, get asks the stored
 * ProfileRepository provider for a repository and passes it to newInstance, which runs the
 * constructor. create only wraps a provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ProfileRepository;

public final class GetPostsUseCase_Factory implements Factory<GetPostsUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public GetPostsUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPostsUseCase_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new GetPostsUseCase_Factory(repositoryProvider);
  }

  public static GetPostsUseCase newInstance(ProfileRepository repository) {
    return new GetPostsUseCase(repository);
  }
}
