/*
 * Supplies ReportReasonsSubmitViewModel instances through Dagger's Factory interface. Providers
 * for a ReportReasonsUseCase, a ConfigRepository and a GetBrandColorUseCase are stored at
 * construction; get() calls them in that order and passes the results to newInstance, which calls
 * the view model constructor with the same argument order. create() builds the factory from the
 * three providers without calling any of them.
 */
package landaZo.core.presentation.flow.reportreasons;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.usecase.GetBrandColorUseCase;
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase;

public final class ReportReasonsSubmitViewModel_Factory
    implements Factory<ReportReasonsSubmitViewModel> {
  private final Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetBrandColorUseCase> getBrandColorUseCaseProvider;

  public ReportReasonsSubmitViewModel_Factory(
      Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetBrandColorUseCase> getBrandColorUseCaseProvider) {
    this.reportReasonsUseCaseProvider = reportReasonsUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.getBrandColorUseCaseProvider = getBrandColorUseCaseProvider;
  }

  @Override
  public ReportReasonsSubmitViewModel get() {
    // Every get() yields a distinct view model, whereas the injected dependencies may be shared
    // depending on each provider's scoping.
    return newInstance(
        reportReasonsUseCaseProvider.get(),
        configRepositoryProvider.get(),
        getBrandColorUseCaseProvider.get());
  }

  public static ReportReasonsSubmitViewModel_Factory create(
      Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetBrandColorUseCase> getBrandColorUseCaseProvider) {
    return new ReportReasonsSubmitViewModel_Factory(
        reportReasonsUseCaseProvider, configRepositoryProvider, getBrandColorUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without going
   * through providers.
   */
  public static ReportReasonsSubmitViewModel newInstance(
      ReportReasonsUseCase reportReasonsUseCase,
      ConfigRepository configRepository,
      GetBrandColorUseCase getBrandColorUseCase) {
    return new ReportReasonsSubmitViewModel(
        reportReasonsUseCase, configRepository, getBrandColorUseCase);
  }
}
