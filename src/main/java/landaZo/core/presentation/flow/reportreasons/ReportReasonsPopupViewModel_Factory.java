/*
 * Supplies ReportReasonsPopupViewModel instances through Dagger's Factory interface: get() fetches
 * a GetBrandColorUseCase from the stored provider and passes it to newInstance, which calls the
 * view model constructor.
 */
package landaZo.core.presentation.flow.reportreasons;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.usecase.GetBrandColorUseCase;

public final class ReportReasonsPopupViewModel_Factory
    implements Factory<ReportReasonsPopupViewModel> {
  private final Provider<GetBrandColorUseCase> getBrandColorUseCaseProvider;

  public ReportReasonsPopupViewModel_Factory(
      Provider<GetBrandColorUseCase> getBrandColorUseCaseProvider) {
    this.getBrandColorUseCaseProvider = getBrandColorUseCaseProvider;
  }

  @Override
  public ReportReasonsPopupViewModel get() {
    // Each call constructs a new view model, while the GetBrandColorUseCase is shared only if its
    // provider returns the same object.
    return newInstance(getBrandColorUseCaseProvider.get());
  }

  public static ReportReasonsPopupViewModel_Factory create(
      Provider<GetBrandColorUseCase> getBrandColorUseCaseProvider) {
    return new ReportReasonsPopupViewModel_Factory(getBrandColorUseCaseProvider);
  }

  public static ReportReasonsPopupViewModel newInstance(
      GetBrandColorUseCase getBrandColorUseCase) {
    return new ReportReasonsPopupViewModel(getBrandColorUseCase);
  }
}
