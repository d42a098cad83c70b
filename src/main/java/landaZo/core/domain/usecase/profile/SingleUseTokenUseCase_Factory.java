/*
 * Builds SingleUseTokenUseCase objects for Dagger. It takes a profile repository provider plus
 * dispatchers, error handler and logger providers. get() resolves the four providers in that order
 * on every call and forwards the values to newInstance, which constructs a new use case. create
 * and the constructor only store the providers.
 */
package landaZo.core.domain.usecase.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ProfileRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SingleUseTokenUseCase_Factory implements Factory<SingleUseTokenUseCase> {
  // Only the profile repository is specific to this use case; the other three provider types are
  // the same ones the notification factories take.
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public SingleUseTokenUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public SingleUseTokenUseCase get() {
    // Each call builds a new SingleUseTokenUseCase, and the factory keeps no state besides the
    // four providers, so nothing carries over from one built object to the next through it.
    return newInstance(profileRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static SingleUseTokenUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new SingleUseTokenUseCase_Factory(profileRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static SingleUseTokenUseCase newInstance(ProfileRepository profileRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new SingleUseTokenUseCase(profileRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
