/*
 * Builds SendErrorEventUseCase objects for dependency injection from an AnalyticsRepository
 * provider. On every call, get asks that provider and passes the result to newInstance, which runs
 * the constructor. create only wraps the provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AnalyticsRepository;

public final class SendErrorEventUseCase_Factory implements Factory<SendErrorEventUseCase> {
  private final Provider<AnalyticsRepository> repositoryProvider;

  public SendErrorEventUseCase_Factory(Provider<AnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendErrorEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendErrorEventUseCase_Factory create(
      Provider<AnalyticsRepository> repositoryProvider) {
    return new SendErrorEventUseCase_Factory(repositoryProvider);
  }

  public static SendErrorEventUseCase newInstance(AnalyticsRepository repository) {
    return new SendErrorEventUseCase(repository);
  }
}
