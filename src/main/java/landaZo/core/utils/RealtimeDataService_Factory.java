/*
 * Creates RealtimeDataService objects by taking a RealtimeUseCase from the stored provider and
 * passing it to the service's constructor; newInstance builds one directly from a ready use case.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.usecase.conversation.RealtimeUseCase;

public final class RealtimeDataService_Factory implements Factory<RealtimeDataService> {
  private final Provider<RealtimeUseCase> realtimeUseCaseProvider;

  public RealtimeDataService_Factory(Provider<RealtimeUseCase> realtimeUseCaseProvider) {
    this.realtimeUseCaseProvider = realtimeUseCaseProvider;
  }

  @Override
  public RealtimeDataService get() {
    // A new service is built on every call, so callers that need one shared instance have to keep
    // the result themselves.
    return newInstance(realtimeUseCaseProvider.get());
  }

  public static RealtimeDataService_Factory create(
      Provider<RealtimeUseCase> realtimeUseCaseProvider) {
    return new RealtimeDataService_Factory(realtimeUseCaseProvider);
  }

  public static RealtimeDataService newInstance(RealtimeUseCase realtimeUseCase) {
    return new RealtimeDataService(realtimeUseCase);
  }
}
