/*
 * Supplies ReportReasonsAdditionalInformationViewModel instances through Dagger's Factory
 * interface. The constructor stores providers for a ReportReasonsUseCase, a ConfigRepository and a
 * GetBrandColorUseCase; get() calls each provider in that order and passes the three results to
 * newInstance, which calls the view model constructor. create() is the static route for building
 * the factory from the three providers.
 */
package landaZo.core.presentation.flow.reportreasons;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.usecase.GetBrandColorUseCase;
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase;

public final class ReportReasonsAdditionalInformationViewModel_Factory
    implements Factory<ReportReasonsAdditionalInformationViewModel> {
  private final Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetBrandColorUseCase> getBrandColorUseCaseProvider;

  public ReportReasonsAdditionalInformationViewModel_Factory(
      Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetBrandColorUseCase> getBrandColorUseCaseProvider) {
    this.reportReasonsUseCaseProvider = reportReasonsUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.getBrandColorUseCaseProvider = getBrandColorUseCaseProvider;
  }

  @Override
  public ReportReasonsAdditionalInformationViewModel get() {
    // A new view model is built on each call; the dependencies it receives are fresh or shared
    // depending on what each provider returns.
    return newInstance(
        reportReasonsUseCaseProvider.get(),
        configRepositoryProvider.get(),
        getBrandColorUseCaseProvider.get());
  }

  public static ReportReasonsAdditionalInformationViewModel_Factory create(
      Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetBrandColorUseCase> getBrandColorUseCaseProvider) {
    return new ReportReasonsAdditionalInformationViewModel_Factory(
        reportReasonsUseCaseProvider, configRepositoryProvider, getBrandColorUseCaseProvider);
  }

  /**
   * The argument order here matches the view model constructor and must stay aligned with get() if
   * a dependency is added or reordered.
   */
  public static ReportReasonsAdditionalInformationViewModel newInstance(
      ReportReasonsUseCase reportReasonsUseCase,
      ConfigRepository configRepository,
      GetBrandColorUseCase getBrandColorUseCase) {
    return new ReportReasonsAdditionalInformationViewModel(
        reportReasonsUseCase, configRepository, getBrandColorUseCase);
  }
}
