/*
 * Makes GetUserIdUseCase objects from a UserRepository that its provider returns at each get();
 * RealtimeUseCase_Factory takes a provider of this same use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.UserRepository;

public final class GetUserIdUseCase_Factory implements Factory<GetUserIdUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserIdUseCase get() {
    // The lookup is deferred to this call, so constructing the factory never touches the
    // repository.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserIdUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserIdUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserIdUseCase newInstance(UserRepository repository) {
    return new GetUserIdUseCase(repository);
  }
}
