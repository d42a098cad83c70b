/*
 * Makes GetUserSSOKeyUseCase objects, each built around the UserRepository its provider returns
 * when get() runs, through the shared newInstance() path.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.UserRepository;

public final class GetUserSSOKeyUseCase_Factory implements Factory<GetUserSSOKeyUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserSSOKeyUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserSSOKeyUseCase get() {
    // A null provider passed to the constructor is only detected here, as a NullPointerException.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserSSOKeyUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserSSOKeyUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserSSOKeyUseCase newInstance(UserRepository repository) {
    return new GetUserSSOKeyUseCase(repository);
  }
}
