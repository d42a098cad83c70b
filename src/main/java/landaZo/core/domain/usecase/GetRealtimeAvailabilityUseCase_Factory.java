/*
 * Wraps a GetConfigUseCase provider and builds a GetRealtimeAvailabilityUseCase around whatever
 * that provider returns on each get(); GetConfigUseCase_Factory can act as that provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRealtimeAvailabilityUseCase_Factory implements Factory<GetRealtimeAvailabilityUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetRealtimeAvailabilityUseCase_Factory(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetRealtimeAvailabilityUseCase get() {
    // Nothing is cached, so two calls give two use case objects, sharing a config use case only if
    // its binding is scoped.
    return newInstance(getConfigUseCaseProvider.get());
  }

  public static GetRealtimeAvailabilityUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetRealtimeAvailabilityUseCase_Factory(getConfigUseCaseProvider);
  }

  public static GetRealtimeAvailabilityUseCase newInstance(GetConfigUseCase gcuc) {
    return new GetRealtimeAvailabilityUseCase(gcuc);
  }
}
