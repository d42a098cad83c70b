/*
 * Builds RefreshUserTokenUseCase from a UserRepository and an AuthorizationRepository, both taken
 * from their providers each time get() runs. create() only keeps the providers, and newInstance()
 * is the single place that calls the two-argument constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.data.repository.UserRepository;

public final class RefreshUserTokenUseCase_Factory implements Factory<RefreshUserTokenUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public RefreshUserTokenUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public RefreshUserTokenUseCase get() {
    // The user repository is resolved before the authorization repository; a failure in the first
    // leaves the second untouched.
    return newInstance(userRepositoryProvider.get(), authorizationRepositoryProvider.get());
  }

  public static RefreshUserTokenUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new RefreshUserTokenUseCase_Factory(userRepositoryProvider, authorizationRepositoryProvider);
  }

  /**
   * The parameter order matches the constructor, and the two types differ, so a swap fails to
   * compile.
   */
  public static RefreshUserTokenUseCase newInstance(UserRepository repository,
      AuthorizationRepository authorizationRepository) {
    return new RefreshUserTokenUseCase(repository, authorizationRepository);
  }
}
