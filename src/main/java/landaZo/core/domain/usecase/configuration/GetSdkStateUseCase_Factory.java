/*
 * Supplies GetSdkStateUseCase objects to Dagger from just two providers, an SdkStateRepository and
 * a logger, so unlike its neighbours this use case gets no dispatchers or error handler. get()
 * resolves both providers and constructs a new instance each time through newInstance.
 */
package landaZo.core.domain.usecase.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.SdkStateRepository;
import landaZo.core.utils.logger.IOWLogger;

public final class GetSdkStateUseCase_Factory implements Factory<GetSdkStateUseCase> {
  private final Provider<SdkStateRepository> sdkStateRepositoryProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetSdkStateUseCase_Factory(Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.sdkStateRepositoryProvider = sdkStateRepositoryProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetSdkStateUseCase get() {
    // Repository first, logger second, matching the GetSdkStateUseCase constructor order.
    return newInstance(sdkStateRepositoryProvider.get(), owLoggerProvider.get());
  }

  public static GetSdkStateUseCase_Factory create(
      Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new GetSdkStateUseCase_Factory(sdkStateRepositoryProvider, owLoggerProvider);
  }

  public static GetSdkStateUseCase newInstance(SdkStateRepository sdkStateRepository,
      IOWLogger owLogger) {
    return new GetSdkStateUseCase(sdkStateRepository, owLogger);
  }
}
