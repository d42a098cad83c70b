package landaZo.core.presentation.flow.reportreasons.screens.additionalinformation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.usecase.GetBrandColorUseCase;
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase;
import landaZo.core.domain.usecase.ViewActionCallbackUseCase;
import landaZo.core.domain.usecase.appeal.PostCommentAppealUseCase;

/**
 * Supplies ReportReasonsAdditionalInformationViewModel instances to the Dagger graph from five
 * dependencies: the report reasons use case, the view action callback, the config repository, the
 * comment appeal posting use case and the brand color use case. The constructor, or create, stores
 * one Provider for each. get() resolves them all and passes them to newInstance, which is the only
 * call to the view model constructor. The factory keeps no view model, so each get() yields a new
 * one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportReasonsAdditionalInformationViewModel_Factory implements Factory<ReportReasonsAdditionalInformationViewModel> {
    // Each field holds a Provider, not a resolved dependency. Resolution is therefore deferred
    // until get() and repeated on every call.
    private final Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider;

    private final Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<PostCommentAppealUseCase> postCommentAppealUseCaseProvider;

    private final Provider<GetBrandColorUseCase> brandColorUseCaseProvider;

    // The parameter order must stay the same across the constructor, create, newInstance and the
    // argument list in get(). Adding a dependency means changing all four.
    public ReportReasonsAdditionalInformationViewModel_Factory(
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

    // Arguments are evaluated left to right, so reportReasonsUseCaseProvider is resolved first and
    // brandColorUseCaseProvider last. If any provider throws, the earlier ones have already run
    // and no view model is returned.
    @Override
    public ReportReasonsAdditionalInformationViewModel get() {
        return newInstance(reportReasonsUseCaseProvider.get(), viewActionCallbackUseCaseProvider.get(), configRepositoryProvider.get(), postCommentAppealUseCaseProvider.get(), brandColorUseCaseProvider.get());
    }

    // This is a static equivalent of the constructor, and it does no extra validation.
    public static ReportReasonsAdditionalInformationViewModel_Factory create(
            Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider,
            Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<PostCommentAppealUseCase> postCommentAppealUseCaseProvider,
            Provider<GetBrandColorUseCase> brandColorUseCaseProvider) {
        return new ReportReasonsAdditionalInformationViewModel_Factory(reportReasonsUseCaseProvider, viewActionCallbackUseCaseProvider, configRepositoryProvider, postCommentAppealUseCaseProvider, brandColorUseCaseProvider);
    }

    // Builds the view model directly from five dependencies that have already been resolved,
    // without going through any Provider.
    public static ReportReasonsAdditionalInformationViewModel newInstance(
            ReportReasonsUseCase reportReasonsUseCase,
            ViewActionCallbackUseCase viewActionCallbackUseCase,
            ConfigRepository configRepository, PostCommentAppealUseCase postCommentAppealUseCase,
            GetBrandColorUseCase brandColorUseCase) {
        return new ReportReasonsAdditionalInformationViewModel(reportReasonsUseCase, viewActionCallbackUseCase, configRepository, postCommentAppealUseCase, brandColorUseCase);
    }
}
