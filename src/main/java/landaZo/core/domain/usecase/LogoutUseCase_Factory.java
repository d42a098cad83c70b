/*
 * Builds LogoutUseCase from an AuthorizationRepository and a ResetLocalSessionDataUseCase, both
 * resolved from providers on each get() and passed through newInstance() to the constructor. Since
 * one dependency is a use case, getting a LogoutUseCase also builds whatever that reset use case's
 * binding requires.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AuthorizationRepository;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * A use case provider rather than a repository; it is resolved afresh on every get().
   */
  private final Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider;

  public LogoutUseCase_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.resetLocalSessionDataUseCaseProvider = resetLocalSessionDataUseCaseProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The repository is resolved before the reset use case, following left-to-right argument
    // evaluation.
    return newInstance(authorizationRepositoryProvider.get(), resetLocalSessionDataUseCaseProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider) {
    return new LogoutUseCase_Factory(authorizationRepositoryProvider, resetLocalSessionDataUseCaseProvider);
  }

  public static LogoutUseCase newInstance(AuthorizationRepository repository,
      ResetLocalSessionDataUseCase rlsduc) {
    return new LogoutUseCase(repository, rlsduc);
  }
}
