/*
 * Supplies ReportReasonsSubmitViewModel instances to the Dagger graph. It takes the same five
 * dependencies, in the same order, as the additional information screen's factory: report reasons,
 * the view action callback, config repository, comment appeal posting and brand color. The
 * constructor, or create, stores a Provider for each. get() resolves all five and passes them to
 * newInstance, the one place that calls the view model constructor. No state changes after
 * construction.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.usecase.GetBrandColorUseCase;
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase;
import landaZo.core.domain.usecase.ViewActionCallbackUseCase;
import landaZo.core.domain.usecase.appeal.PostCommentAppealUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportReasonsSubmitViewModel_Factory implements Factory<ReportReasonsSubmitViewModel> {
    // Each stored Provider is resolved again on every get(). Whether two view models share a
    // dependency is decided by that Provider's scoping.
    private final Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider;

    private final Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<PostCommentAppealUseCase> postCommentAppealUseCaseProvider;

    private final Provider<GetBrandColorUseCase> brandColorUseCaseProvider;

    // The constructor, create, newInstance and the get() argument list must keep the same
    // parameter order when a dependency is added or removed.
    public ReportReasonsSubmitViewModel_Factory(
            Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider,
            Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<PostCommentAppealUseCase> postCommentAppealUseCaseProvider,
            Provider<GetBrandColorUseCase> brandColorUseCaseProvider) {
        this.reportReasonsUseCaseProvider = reportReasonsUseCaseProvider;
        this.viewActionCallbackUseCaseProvider = viewActionCallbackUseCaseProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.postCommentAppealUseCaseProvider = postCommentAppealUseCaseProvider;
        this.brandColorUseCaseProvider = brandColorUseCaseProvider;
    }

    // Arguments are resolved left to right. If a provider throws, the providers listed before it
    // have already been called and no view model is created.
    @Override
    public ReportReasonsSubmitViewModel get() {
        return newInstance(reportReasonsUseCaseProvider.get(), viewActionCallbackUseCaseProvider.get(), configRepositoryProvider.get(), postCommentAppealUseCaseProvider.get(), brandColorUseCaseProvider.get());
    }

    public static ReportReasonsSubmitViewModel_Factory create(
            Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider,
            Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<PostCommentAppealUseCase> postCommentAppealUseCaseProvider,
            Provider<GetBrandColorUseCase> brandColorUseCaseProvider) {
        return new ReportReasonsSubmitViewModel_Factory(reportReasonsUseCaseProvider, viewActionCallbackUseCaseProvider, configRepositoryProvider, postCommentAppealUseCaseProvider, brandColorUseCaseProvider);
    }

    // Callers that already hold the five dependencies can construct the view model here directly,
    // without using the providers.
    public static ReportReasonsSubmitViewModel newInstance(
            ReportReasonsUseCase reportReasonsUseCase,
            ViewActionCallbackUseCase viewActionCallbackUseCase, ConfigRepository configRepository,
            PostCommentAppealUseCase postCommentAppealUseCase,
            GetBrandColorUseCase brandColorUseCase) {
        return new ReportReasonsSubmitViewModel(reportReasonsUseCase, viewActionCallbackUseCase, configRepository, postCommentAppealUseCase, brandColorUseCase);
    }
}
