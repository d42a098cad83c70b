/*
 * Supplies ReportReasonsPopupViewModel instances to the Dagger graph from two dependencies: the
 * view action callback use case and the brand color use case. get() resolves both providers and
 * passes the results to newInstance, which constructs the view model. Nothing is cached, so each
 * call gives a new view model.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.usecase.GetBrandColorUseCase;
import landaZo.core.domain.usecase.ViewActionCallbackUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportReasonsPopupViewModel_Factory implements Factory<ReportReasonsPopupViewModel> {
    private final Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider;

    private final Provider<GetBrandColorUseCase> brandColorUseCaseProvider;

    public ReportReasonsPopupViewModel_Factory(
            Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
            Provider<GetBrandColorUseCase> brandColorUseCaseProvider) {
        this.viewActionCallbackUseCaseProvider = viewActionCallbackUseCaseProvider;
        this.brandColorUseCaseProvider = brandColorUseCaseProvider;
    }

    // The callback provider is resolved before the brand color provider, following Java's
    // left-to-right argument evaluation.
    @Override
    public ReportReasonsPopupViewModel get() {
        return newInstance(viewActionCallbackUseCaseProvider.get(), brandColorUseCaseProvider.get());
    }

    public static ReportReasonsPopupViewModel_Factory create(
            Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
            Provider<GetBrandColorUseCase> brandColorUseCaseProvider) {
        return new ReportReasonsPopupViewModel_Factory(viewActionCallbackUseCaseProvider, brandColorUseCaseProvider);
    }

    // The argument order must match the view model constructor: callback first, then brand color.
    public static ReportReasonsPopupViewModel newInstance(
            ViewActionCallbackUseCase viewActionCallbackUseCase,
            GetBrandColorUseCase brandColorUseCase) {
        return new ReportReasonsPopupViewModel(viewActionCallbackUseCase, brandColorUseCase);
    }
}
