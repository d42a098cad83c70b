/*
 * Builds ErrorEventCreator instances for Dagger. The factory keeps three providers, and each get()
 * pulls one SharedPreferencesProvider, one UserRepository and one GetUserIdUseCase from them. It
 * passes them to newInstance, which calls the ErrorEventCreator constructor. create wraps the
 * supplied providers in a new factory, and newInstance lets a caller that already holds the three
 * dependencies build the object without providers.
 */
package landaZo.core.data.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.UserRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.domain.usecase.user.GetUserIdUseCase;

public final class ErrorEventCreator_Factory implements Factory<ErrorEventCreator> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public ErrorEventCreator_Factory(Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public ErrorEventCreator get() {
    // Every call builds a new ErrorEventCreator; whether the three dependencies are fresh or
    // shared depends only on the providers that were passed in.
    return newInstance(sharedPreferencesProvider.get(), userRepositoryProvider.get(), getUserIdUseCaseProvider.get());
  }

  public static ErrorEventCreator_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new ErrorEventCreator_Factory(sharedPreferencesProvider, userRepositoryProvider, getUserIdUseCaseProvider);
  }

  public static ErrorEventCreator newInstance(SharedPreferencesProvider sharedPreferencesProvider,
      UserRepository userRepository, GetUserIdUseCase getUserIdUseCase) {
    return new ErrorEventCreator(sharedPreferencesProvider, userRepository, getUserIdUseCase);
  }
}
