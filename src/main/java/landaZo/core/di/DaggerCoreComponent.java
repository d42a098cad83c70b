/*
 * Wires the SDK core's object graph and hands the finished objects to screens, views and the SDK
 * manager. The builder collects modules, fills in defaults for the optional ones and fails when
 * the Android or network module is missing. The component then fills its provider fields in seven
 * initialize steps that must run in order, because each later step reads fields an earlier step
 * stored. Four placeholder providers break the dependency cycles and are filled before the
 * constructor returns. Providers wrapped in DoubleCheck keep one instance per component; the rest
 * build a new object on each get().
 */
package landaZo.core.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoCoroutineScope;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.LandaZoSdkManager_MembersInjector;
import landaZo.core.analytics.AnalyticsHelper;
import landaZo.core.analytics.AnalyticsHelper_MembersInjector;
import landaZo.core.analytics.AnalyticsManager;
import landaZo.core.android.OWAccessoryViewManagerInternal;
import landaZo.core.android.configuration.AdditionalConfigurationProvider;
import landaZo.core.android.di.AndroidModule;
import landaZo.core.android.di.AndroidModule_ProvideAccessoryManagerInternalFactory;
import landaZo.core.android.di.AndroidModule_ProvideAdditionalConfigurationProviderFactory;
import landaZo.core.android.di.AndroidModule_ProvideContextFactory;
import landaZo.core.android.di.AndroidModule_ProvidePermissionsProviderFactory;
import landaZo.core.android.di.AndroidModule_ProvideResourceProviderFactory;
import landaZo.core.android.di.AndroidModule_ProvideSharedPreferencesFactory;
import landaZo.core.data.local.datasource.CommentLocalDataSource_Factory;
import landaZo.core.data.local.datasource.ConversationLocalDataSource_Factory;
import landaZo.core.data.local.di.CoreLocalModule;
import landaZo.core.data.local.di.CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory;
import landaZo.core.data.local.di.CoreLocalModule_ProvideAuthLocalDataSourceFactory;
import landaZo.core.data.local.di.CoreLocalModule_ProvideConfigLocalDataSourceFactory;
import landaZo.core.data.local.di.CoreLocalModule_ProvideNotificationLocalDataSourceFactory;
import landaZo.core.data.local.di.CoreLocalModule_ProvideSdkStateLocalDataSourceFactory;
import landaZo.core.data.local.di.CoreLocalModule_ProvideUserLocalDataSourceFactory;
import landaZo.core.data.remote.api.interceptor.AuthenticationInterceptor_Factory;
import landaZo.core.data.remote.api.interceptor.HeaderInterceptor_Factory;
import landaZo.core.data.remote.api.interceptor.SDKAvailabilityInterceptor_Factory;
import landaZo.core.data.remote.di.CoreRemoteModule;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAppealRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideCommentRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideConfigRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideConversationRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideNotificationRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideProfileRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideUserRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreServiceModule;
import landaZo.core.data.remote.di.CoreServiceModule_ProvideAnalyticsServiceFactory;
import landaZo.core.data.remote.di.CoreServiceModule_ProvideAppealServiceFactory;
import landaZo.core.data.remote.di.CoreServiceModule_ProvideAuthorizationServiceFactory;
import landaZo.core.data.remote.di.CoreServiceModule_ProvideCommentServiceFactory;
import landaZo.core.data.remote.di.CoreServiceModule_ProvideConfigServiceFactory;
import landaZo.core.data.remote.di.CoreServiceModule_ProvideConversationServiceFactory;
import landaZo.core.data.remote.di.CoreServiceModule_ProvideNotificationServiceFactory;
import landaZo.core.data.remote.di.CoreServiceModule_ProvideProfileServiceFactory;
import landaZo.core.data.remote.di.CoreServiceModule_ProvideUserServiceFactory;
import landaZo.core.data.remote.di.NetworkModule;
import landaZo.core.data.remote.di.NetworkModule_ProvideEndpointOverrideInterceptorFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideErrorHandlingInterceptorFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideHttpClientFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideJsonFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideKotlinxSerializationConverterFactoryFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideLimitHttpClientFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideLoggingInterceptorFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideMockInterceptorFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideRetrofitFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideRetrofitWithLimitFactory;
import landaZo.core.data.repository.AnalyticsRepository;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.ConfigRepository;
import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.data.repository.NotificationsRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.data.repository.di.CoreRepositoryModule;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAnalyticsRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAppealRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAuthorizationRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideCommentLabelsServiceFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideCommentRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideConfigRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideConversationRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideErrorHandlerFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideNotificationsRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideProfileRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideSdkStateRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideUserRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideValidationTimeHandlerFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideVotingServiceFactory;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.CreateCommentMenuDataUseCase_Factory;
import landaZo.core.domain.usecase.GetCommentWithRelationsByIdUseCase_Factory;
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase_Factory;
import landaZo.core.domain.usecase.RateCommentUseCase_Factory;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.analytics.SendEventUseCase_Factory;
import landaZo.core.domain.usecase.appeal.GetAppealOptionsUseCase_Factory;
import landaZo.core.domain.usecase.appeal.IsEligibleToAppealUseCase_Factory;
import landaZo.core.domain.usecase.appeal.PostCommentAppealUseCase_Factory;
import landaZo.core.domain.usecase.auth.CompleteSSOUseCase;
import landaZo.core.domain.usecase.auth.GetAuthStateUseCase_Factory;
import landaZo.core.domain.usecase.auth.GetSocialNetworkUrlUseCase_Factory;
import landaZo.core.domain.usecase.auth.LogoutUseCase;
import landaZo.core.domain.usecase.auth.LogoutUseCase_Factory;
import landaZo.core.domain.usecase.auth.RefreshUserTokenUseCase_Factory;
import landaZo.core.domain.usecase.auth.ResetLocalSessionDataUseCase;
import landaZo.core.domain.usecase.auth.ResetLocalSessionDataUseCase_Factory;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase_Factory;
import landaZo.core.domain.usecase.auth.StartSSOUseCase;
import landaZo.core.domain.usecase.configuration.DisableSdkUseCase_Factory;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase_Factory;
import landaZo.core.domain.usecase.configuration.GetConnectNetworksUseCase_Factory;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase_Factory;
import landaZo.core.domain.usecase.configuration.GetTranslationTextOverridesUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase_Factory;
import landaZo.core.domain.usecase.conversation.CalculateRepliesLoadingStateUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ClearLocalCacheDataUseCase;
import landaZo.core.domain.usecase.conversation.ClearThreadCacheDataUseCase_Factory;
import landaZo.core.domain.usecase.conversation.CloudinarySignUseCase_Factory;
import landaZo.core.domain.usecase.conversation.CreateCommentUseCase_Factory;
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase_Factory;
import landaZo.core.domain.usecase.conversation.GetCommentThreadConversationUseCase_Factory;
import landaZo.core.domain.usecase.conversation.GetConversationCountersUseCase;
import landaZo.core.domain.usecase.conversation.GetConversationRepliesUseCase_Factory;
import landaZo.core.domain.usecase.conversation.GetConversationUseCasePaging_Factory;
import landaZo.core.domain.usecase.conversation.GetLocalConversationUseCase_Factory;
import landaZo.core.domain.usecase.conversation.GetRealtimeAvailabilityUseCase_Factory;
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase_Factory;
import landaZo.core.domain.usecase.conversation.HideCommentRepliesUseCase_Factory;
import landaZo.core.domain.usecase.conversation.LoadRepliesFromRemoteUseCase_Factory;
import landaZo.core.domain.usecase.conversation.MarkBlitzCommentViewedUseCase_Factory;
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ObserveConversationUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ObserveLiveIndicatorTypeUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ObservePreConversationCommentsUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ObserveThreadCommentsUseCase_Factory;
import landaZo.core.domain.usecase.conversation.RankCommentUseCase_Factory;
import landaZo.core.domain.usecase.conversation.RealtimeUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ResetLiveIndicatorUseCase_Factory;
import landaZo.core.domain.usecase.conversation.ShowBlitzCommentsUseCase_Factory;
import landaZo.core.domain.usecase.conversation.TypingCommentUseCase_Factory;
import landaZo.core.domain.usecase.conversation.UnhideLocalRepliesUseCase_Factory;
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase_Factory;
import landaZo.core.domain.usecase.filtertabs.GetFilterTabsMetadataUseCase_Factory;
import landaZo.core.domain.usecase.notifications.GetNotificationByIdUseCase_Factory;
import landaZo.core.domain.usecase.notifications.MarkAllNotificationsAsReadUseCase_Factory;
import landaZo.core.domain.usecase.notifications.MarkNotificationAsReadUseCase_Factory;
import landaZo.core.domain.usecase.notifications.ResetUnseenNotificationsUseCase_Factory;
import landaZo.core.domain.usecase.profile.SingleUseTokenUseCase_Factory;
import landaZo.core.domain.usecase.user.GetUserIdUseCase_Factory;
import landaZo.core.domain.usecase.user.GetUserMentionsUseCase_Factory;
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase_Factory;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase_Factory;
import landaZo.core.presentation.flow.clarity.CommentClarityFragment;
import landaZo.core.presentation.flow.clarity.CommentClarityVM;
import landaZo.core.presentation.flow.clarity.CommentClarityVM_Factory;
import landaZo.core.presentation.flow.clarity.CommunityGuidelinesFragment;
import landaZo.core.presentation.flow.clarity.CommunityGuidelinesVM;
import landaZo.core.presentation.flow.clarity.CommunityGuidelinesVM_Factory;
import landaZo.core.presentation.flow.comment.CommentCreationFragment;
import landaZo.core.presentation.flow.comment.CommentCreationVM;
import landaZo.core.presentation.flow.comment.CommentCreationVM_Factory;
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment;
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationVM;
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationVM_Factory;
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment;
import landaZo.core.presentation.flow.commentThread.CommentThreadVM;
import landaZo.core.presentation.flow.commentThread.CommentThreadVM_Factory;
import landaZo.core.presentation.flow.conversation.ConversationVM;
import landaZo.core.presentation.flow.conversation.ConversationVM_Factory;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.presentation.flow.login.LoginActivity;
import landaZo.core.presentation.flow.login.LoginActivity_MembersInjector;
import landaZo.core.presentation.flow.login.LoginVM;
import landaZo.core.presentation.flow.login.LoginVM_Factory;
import landaZo.core.presentation.flow.notifications.NotificationAvatar;
import landaZo.core.presentation.flow.notifications.NotificationAvatar_MembersInjector;
import landaZo.core.presentation.flow.notifications.NotificationsFragment;
import landaZo.core.presentation.flow.notifications.NotificationsVM;
import landaZo.core.presentation.flow.notifications.NotificationsVM_Factory;
import landaZo.core.presentation.flow.preconversation.PreConversationFragment;
import landaZo.core.presentation.flow.preconversation.PreConversationVM;
import landaZo.core.presentation.flow.preconversation.PreConversationVM_Factory;
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel;
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel_Factory;
import landaZo.core.data.utils.ErrorEventCreator_Factory;
import landaZo.core.domain.usecase.SendErrorEventUseCase_Factory;
import landaZo.core.presentation.flow.profile.ProfileFragment;
import landaZo.core.presentation.flow.profile.ProfileVM;
import landaZo.core.presentation.flow.profile.ProfileVM_Factory;
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment;
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupVM;
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupVM_Factory;
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitVM;
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitVM_Factory;
import landaZo.core.presentation.flow.zoom.FullScreenImageActivity;
import landaZo.core.presentation.flow.zoom.FullScreenImageActivity_MembersInjector;
import landaZo.core.presentation.flow.zoom.FullScreenImageFragment;
import landaZo.core.presentation.flow.zoom.FullScreenImageVM;
import landaZo.core.presentation.flow.zoom.FullScreenImageVM_Factory;
import landaZo.core.presentation.navigation.NavigationActivity;
import landaZo.core.presentation.navigation.NavigationActivity_MembersInjector;
import landaZo.core.sample.ui.BaseFragment_MembersInjector;
import landaZo.core.utils.AuthenticationRenewer_Factory;
import landaZo.core.utils.OWApplicationLifecycleListener;
import landaZo.core.utils.RealtimeDataService;
import landaZo.core.utils.RealtimeDataService_Factory;
import landaZo.core.utils.ViewableTimeEventHelper_Factory;
import landaZo.core.utils.WebSDKProvider_Factory;
import landaZo.core.view.filtertabs.FilterTabsVM;
import landaZo.core.view.filtertabs.FilterTabsVM_Factory;
import landaZo.core.view.filtertabs.FilterTabsView;
import landaZo.core.view.filtertabs.FilterTabsView_MembersInjector;
import landaZo.core.view.socialreviews.SocialReviewsSummaryVM;
import landaZo.core.view.socialreviews.SocialReviewsSummaryVM_Factory;
import landaZo.core.view.socialreviews.SocialReviewsSummaryView;
import landaZo.core.view.socialreviews.SocialReviewsSummaryView_MembersInjector;

/**
 * Abstract, so it is never instantiated itself. Its one static method is the only way in, and the
 * concrete builder and component stay private, so callers see only CoreComponent and
 * CoreComponent.Builder.
 */
public abstract class DaggerCoreComponent {

    /** Obtain a builder to initialize a [CoreComponent]. */
    public static CoreComponent.Builder builder() {
        // Each call returns a fresh Builder, and each build() on it creates a separate
        // CoreComponentImpl with its own DoubleCheck caches. Two components made this way share no
        // singletons: each has its own HTTP clients, database, repositories and view model
        // factory.
        return new Builder();
    }

    /**
     * Collects the modules needed by [Builder.build] to create a [CoreComponent].
     */
    private static final class Builder implements CoreComponent.Builder {
        /**
         * The module fields stay null until their setter runs, and build() replaces the null
         * optional ones with default instances. No setter in this builder assigns coreLocalModule,
         * so build() always gives it a new CoreLocalModule.
         */
        private AnalyticsModule analyticsModule;
        private AndroidModule androidModule;
        private ConnectivityModule connectivityModule;
        private CoreLocalModule coreLocalModule;
        private CoreRemoteModule coreRemoteModule;
        private CoreRepositoryModule coreRepositoryModule;
        private CoreServiceModule coreServiceModule;
        private NetworkModule networkModule;

        /**
         * Sets the platform module.
         *
         * @param androidModule An instance of [AndroidModule]
         * @see AndroidModule
         * @return This [Builder].
         */
        @Override
        public Builder androidModule(AndroidModule androidModule) {
            // checkNotNull throws NullPointerException at once on a null module, so a null
            // argument fails here rather than later in build(). A second call replaces the earlier
            // module, and returning this lets the setters be chained in any order.
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }

        /**
         * Sets the network module.
         *
         * @param networkModule An instance of [NetworkModule].
         * @see NetworkModule
         * @return This [Builder].
         */
        @Override
        public Builder networkModule(NetworkModule networkModule) {
            // This module is required, so build() throws if this setter is never called. The
            // network module provides both HTTP clients, both Retrofit instances, the Json
            // converter and the logging, mock, endpoint-override and error-handling interceptors.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Sets the remote data source module.
         *
         * @param coreRemoteModule An instance of [CoreRemoteModule].
         * @see CoreRemoteModule
         * @return This [Builder].
         */
        @Override
        public Builder remoteModule(CoreRemoteModule coreRemoteModule) {
            // Optional. If it is never called, build() substitutes a new CoreRemoteModule.
            // Supplying one changes how each remote data source wraps its service, because every
            // remote data source in the graph comes from this module's provide methods.
            this.coreRemoteModule = Preconditions.checkNotNull(coreRemoteModule);
            return this;
        }

        /**
         * Sets the repository module.
         *
         * @param coreRepositoryModule An instance of [CoreRepositoryModule].
         * @see CoreRepositoryModule
         * @return This [Builder].
         */
        @Override
        public Builder repositoryModule(CoreRepositoryModule coreRepositoryModule) {
            // Optional. The supplied module builds every repository in the graph. It also builds
            // the error handler, the validation time handler and the comment labels and voting
            // services, all of which the component caches once.
            this.coreRepositoryModule = Preconditions.checkNotNull(coreRepositoryModule);
            return this;
        }

        /**
         * Sets the remote service module.
         *
         * @param coreServiceModule An instance of [CoreServiceModule].
         * @see CoreServiceModule
         * @return This [Builder].
         */
        @Override
        public Builder serviceModule(CoreServiceModule coreServiceModule) {
            // Optional. Its provide methods turn one of the two Retrofit instances into each
            // service. The authorization and analytics services sit on the plain Retrofit, and the
            // config, user, notification, conversation, comment, profile and appeal services sit
            // on the limited one.
            this.coreServiceModule = Preconditions.checkNotNull(coreServiceModule);
            return this;
        }

        /**
         * Sets the analytics module.
         *
         * @param analyticsModule An instance of [AnalyticsModule].
         * @see AnalyticsModule
         * @return This [Builder].
         */
        @Override
        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            // Optional. The analytics module supplies two things: the logger, which is resolved
            // again on every use, and the AnalyticsManager, which the component caches once. It
            // does not supply the AnalyticsRepository; that comes from the repository module.
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * Sets the connectivity module.
         *
         * @param connectivityModule An instance of [ConnectivityModule].
         * @see ConnectivityModule
         * @return This [Builder].
         */
        @Override
        public Builder connectivityModule(ConnectivityModule connectivityModule) {
            // Optional. In the shown code the connectivity module is read only to build the
            // connectivity monitor, which reaches the network layer through the error-handling
            // interceptor.
            this.connectivityModule = Preconditions.checkNotNull(connectivityModule);
            return this;
        }

        /**
         * Builds the [CoreComponent] from the supplied modules.
         *
         * @throws IllegalStateException if the Android or network module was not set.
         * @return The configured [CoreComponent].
         */
        @Override
        public CoreComponent build() {
            // ensure that required modules were set.
            Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
            // checkBuilderRequirement throws IllegalStateException with the missing module's class
            // name. The Android check runs first, so when both modules are missing the message
            // names only AndroidModule.
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);

            // Optional modules that were not set fall back to default instances.
            if (coreRemoteModule == null) {
                // Defaults are written into the builder's own fields. A second build() on the same
                // builder therefore reuses these module instances, but it still creates a new
                // component with fresh caches.
                coreRemoteModule = new CoreRemoteModule();
            }
            if (coreLocalModule == null) {
                coreLocalModule = new CoreLocalModule();
            }
            if (coreRepositoryModule == null) {
                coreRepositoryModule = new CoreRepositoryModule();
            }
            if (coreServiceModule == null) {
                coreServiceModule = new CoreServiceModule();
            }
            if (analyticsModule == null) {
                analyticsModule = new AnalyticsModule();
            }
            if (connectivityModule == null) {
                connectivityModule = new ConnectivityModule();
            }

            // SdkModule and CoroutineModule are created here on every build and have no setters,
            // so callers cannot replace them. The arguments are positional and follow the
            // CoreComponentImpl constructor's parameter order.
            return new CoreComponentImpl(
                    this.androidModule, new SdkModule(), new CoroutineModule(), this.networkModule,
                    this.coreServiceModule, this.coreRemoteModule, this.coreLocalModule, this.coreRepositoryModule,
                    this.analyticsModule, this.connectivityModule
            );
        }
    }

    /**
     * Holds the wired graph. The provider fields are filled during construction, and the inject
     * methods only read them. Because the fields are raw Provider, each get() result is cast to
     * its expected type where it is used.
     */
    private static final class CoreComponentImpl implements CoreComponent {
        /**
         * The type parameter is dropped on these raw Provider fields, so the compiler cannot check
         * that a provider passed to a create method yields what that parameter expects. A
         * misplaced argument still compiles and fails only when the value is cast at runtime.
         */
        private Provider activateRealtimeUseCaseProvider;
        private Provider authenticationInterceptorProvider;
        private Provider authenticationRenewerProvider;
        private Provider calculateRepliesLoadingStateUseCaseProvider;
        private Provider clearThreadCacheDataUseCaseProvider;
        private Provider cloudinarySignUseCaseProvider;
        private Provider commentClarityVMProvider;
        private Provider commentCreationVMProvider;
        private Provider commentLocalDataSourceProvider;
        private Provider commentThreadVMProvider;
        private Provider communityGuidelinesVMProvider;
        private Provider conversationLocalDataSourceProvider;
        private Provider conversationVMProvider;
        private Provider createCommentMenuDataUseCaseProvider;
        private Provider createCommentUseCaseProvider;
        private Provider deleteCommentUseCaseProvider;
        private Provider disableSdkUseCaseProvider;
        private Provider filterTabsVMProvider;
        private Provider floatingCommentCreationVMProvider;
        private Provider fullScreenImageVMProvider;
        private Provider getAppealOptionsUseCaseProvider;
        private Provider getAuthStateUseCaseProvider;
        private Provider getCommentThreadConversationUseCaseProvider;
        private Provider getCommentWithRelationsByIdUseCaseProvider;
        private Provider getCommentWithUserByIdUseCaseProvider;
        private Provider getConfigUseCaseProvider;
        private Provider getConnectNetworksUseCaseProvider;
        private Provider getConversationRepliesUseCaseProvider;
        private Provider getConversationUseCasePagingProvider;
        private Provider getFilterTabsMetadataUseCaseProvider;
        private Provider getLocalConversationUseCaseProvider;
        private Provider getNotificationByIdUseCaseProvider;
        private Provider getRealtimeAvailabilityUseCaseProvider;
        private Provider getSdkStateUseCaseProvider;
        private Provider getShareLinkUseCaseProvider;
        private Provider getSocialNetworkUrlUseCaseProvider;
        private Provider getTranslationTextOverridesUseCaseProvider;
        private Provider getUserIdUseCaseProvider;
        private Provider getUserMentionsUseCaseProvider;
        private Provider getUserSSOKeyUseCaseProvider;
        private Provider getUserUseCaseProvider;
        private Provider headerInterceptorProvider;
        private Provider hideCommentRepliesUseCaseProvider;
        private Provider isEligibleToAppealUseCaseProvider;
        private Provider loadRepliesFromRemoteUseCaseProvider;
        private Provider loginVMProvider;
        private Provider logoutUseCaseProvider;
        /**
         * Provider of the map from view model class to view model provider. It is set in
         * initialize7 and is the only input of viewModelFactoryProvider.
         */
        private Provider mapOfClassOfAndProviderOfViewModelProvider;
        private Provider errorEventCreatorProvider;
        private Provider sendErrorEventUseCaseProvider;
        private Provider preConversationViewModelProvider;
        private Provider markAllNotificationsAsReadUseCaseProvider;
        private Provider markBlitzCommentViewedUseCaseProvider;
        private Provider markNotificationAsReadUseCaseProvider;
        private Provider muteCommentUseCaseProvider;
        private Provider notificationsVMProvider;
        private Provider observeConversationUseCaseProvider;
        private Provider observeLiveIndicatorTypeUseCaseProvider;
        private Provider observePreConversationCommentsUseCaseProvider;
        private Provider observeThreadCommentsUseCaseProvider;
        private Provider postCommentAppealUseCaseProvider;
        private Provider preConversationVMProvider;
        private Provider profileVMProvider;
        private Provider provideAccessoryManagerInternalProvider;
        private Provider provideAdditionalConfigurationProvider;
        private Provider provideAnalyticsLocalDataSourceProvider;
        private Provider provideAnalyticsManagerProvider;
        private Provider provideAnalyticsRemoteDataSourceProvider;
        private Provider provideAnalyticsRepositoryProvider;
        private Provider provideAnalyticsServiceProvider;
        private Provider provideAppScopeProvider;
        private Provider provideAppealRemoteDataSourceProvider;
        private Provider provideAppealRepositoryProvider;
        private Provider provideAppealServiceProvider;
        private Provider provideAuthLocalDataSourceProvider;
        private Provider provideAuthorizationRemoteDataSourceProvider;
        private Provider provideAuthorizationRepositoryProvider;
        private Provider provideAuthorizationServiceProvider;
        private Provider provideCommentLabelsServiceProvider;
        private Provider provideCommentRemoteDataSourceProvider;
        private Provider provideCommentRepositoryProvider;
        private Provider provideCommentServiceProvider;
        private Provider provideCommentViewStateDaoProvider;
        private Provider provideConfigLocalDataSourceProvider;
        private Provider provideConfigRemoteDataSourceProvider;
        private Provider provideConfigRepositoryProvider;
        private Provider provideConfigServiceProvider;
        private Provider provideConnectivityMonitorProvider;
        private Provider provideContextProvider;
        private Provider provideConversationCommentDaoProvider;
        private Provider provideConversationDaoProvider;
        private Provider provideConversationRemoteDataSourceProvider;
        private Provider provideConversationRepositoryProvider;
        private Provider provideConversationServiceProvider;
        private Provider provideConversationUserDaoProvider;
        private Provider provideDatabaseProvider;
        private Provider provideDispatchersProvider;
        private Provider provideEndpointOverrideInterceptorProvider;
        private Provider provideErrorHandlerProvider;
        private Provider provideErrorHandlingInterceptorProvider;
        private Provider provideHttpClientProvider;
        private Provider provideJsonProvider;
        private Provider provideKotlinxSerializationConverterFactoryProvider;
        private Provider provideLimitHttpClientProvider;
        private Provider provideLoggerProvider;
        private Provider provideLoggingInterceptorProvider;
        private Provider provideMockInterceptorProvider;
        private Provider provideNotificationLocalDataSourceProvider;
        private Provider provideNotificationRemoteDataSourceProvider;
        private Provider provideNotificationServiceProvider;
        private Provider provideNotificationsDaoProvider;
        private Provider provideNotificationsRepositoryProvider;
        private Provider provideOpenWebManagerProvider;
        private Provider providePermissionsProvider;
        private Provider provideProfileRemoteDataSourceProvider;
        private Provider provideProfileRepositoryProvider;
        private Provider provideProfileServiceProvider;
        private Provider provideResourceProvider;
        private Provider provideRetrofitProvider;
        private Provider provideRetrofitWithLimitProvider;
        private Provider provideSdkManagerProvider;
        private Provider provideSdkStateLocalDataSourceProvider;
        private Provider provideSdkStateRepositoryProvider;
        private Provider provideSharedPreferencesProvider;
        private Provider provideUserLocalDataSourceProvider;
        private Provider provideUserRemoteDataSourceProvider;
        private Provider provideUserRepositoryProvider;
        private Provider provideUserServiceProvider;
        private Provider provideValidationTimeHandlerProvider;
        private Provider provideVotingServiceProvider;
        private Provider rankCommentUseCaseProvider;
        private Provider rateCommentUseCaseProvider;
        private Provider realtimeDataServiceProvider;
        private Provider realtimeUseCaseProvider;
        private Provider refreshUserTokenUseCaseProvider;
        private Provider reportCommentUseCaseProvider;
        private Provider reportReasonsPopupVMProvider;
        private Provider reportReasonsSubmitVMProvider;
        private Provider reportReasonsUseCaseProvider;
        private Provider resetLiveIndicatorUseCaseProvider;
        private Provider resetLocalSessionDataUseCaseProvider;
        private Provider resetUnseenNotificationsUseCaseProvider;
        private Provider sDKAvailabilityInterceptorProvider;
        private Provider sendEventUseCaseProvider;
        private Provider showBlitzCommentsUseCaseProvider;
        private Provider singleUseTokenUseCaseProvider;
        private Provider socialReviewsSummaryVMProvider;
        private Provider startLoginUIFlowUseCaseProvider;
        private Provider typingCommentUseCaseProvider;
        private Provider unhideLocalRepliesUseCaseProvider;
        private Provider updateExtractDataUseCaseProvider;
        /**
         * Read by every inject method that sets a view model factory, whether on an activity, a
         * BaseFragment subclass or one of the older fragment overloads.
         */
        private Provider viewModelFactoryProvider;
        private Provider viewableTimeEventHelperProvider;
        private Provider webSDKProvider;
        private final CoreComponentImpl coreComponentImpl = this;
        /**
         * These four modules are kept as fields because the direct builder methods and inject
         * helpers still call their provide methods after construction. The network, service,
         * remote, local, repository and connectivity modules are needed only while the initialize
         * steps run, so they are not stored.
         */
        private final AndroidModule androidModule;
        private final CoroutineModule coroutineModule;
        private final AnalyticsModule analyticsModule;
        private final SdkModule sdkModule;

        /**
         * Private constructor, reached only from Builder.build(), which guarantees that none of
         * the modules passed in is null.
         */
        private CoreComponentImpl(
                AndroidModule androidModule, SdkModule sdkModule, CoroutineModule coroutineModule,
                NetworkModule networkModule, CoreServiceModule coreServiceModule, CoreRemoteModule coreRemoteModule,
                CoreLocalModule coreLocalModule, CoreRepositoryModule coreRepositoryModule, AnalyticsModule analyticsModule,
                ConnectivityModule connectivityModule
        ) {
            // The module fields are assigned before the initialize calls. The initialize steps
            // work from their parameters, so these fields matter only for the direct builder
            // methods and inject helpers, which run after construction.
            this.androidModule = androidModule;
            this.coroutineModule = coroutineModule;
            this.analyticsModule = analyticsModule;
            this.sdkModule = sdkModule;
            // The seven steps run in this order because each reads providers that earlier steps
            // stored. For example, initialize2 reads the user remote and local sources created in
            // initialize, and initialize3 reads the reset-session provider from initialize2.
            // Moving a step earlier would pass a still-null field into a factory.
            initialize(androidModule, sdkModule, coroutineModule, networkModule, coreServiceModule, coreRemoteModule, coreLocalModule, coreRepositoryModule, analyticsModule, connectivityModule);
            initialize2(androidModule, sdkModule, coroutineModule, networkModule, coreServiceModule, coreRemoteModule, coreLocalModule, coreRepositoryModule, analyticsModule, connectivityModule);
            initialize3(androidModule, sdkModule, coroutineModule, networkModule, coreServiceModule, coreRemoteModule, coreLocalModule, coreRepositoryModule, analyticsModule, connectivityModule);
            initialize4(androidModule, sdkModule, coroutineModule, networkModule, coreServiceModule, coreRemoteModule, coreLocalModule, coreRepositoryModule, analyticsModule, connectivityModule);
            initialize5(androidModule, sdkModule, coroutineModule, networkModule, coreServiceModule, coreRemoteModule, coreLocalModule, coreRepositoryModule, analyticsModule, connectivityModule);
            initialize6(androidModule, sdkModule, coroutineModule, networkModule, coreServiceModule, coreRemoteModule, coreLocalModule, coreRepositoryModule, analyticsModule, connectivityModule);
            // After initialize7 every placeholder provider has its delegate and every field is
            // set, so a get() on any field is legal once the constructor returns.
            initialize7(androidModule, sdkModule, coroutineModule, networkModule, coreServiceModule, coreRemoteModule, coreLocalModule, coreRepositoryModule, analyticsModule, connectivityModule);
        }

        /**
         * Builds a new GetUserUseCase on each call, with no caching. The user repository and error
         * handler are component singletons, while the dispatchers and logger come from calling the
         * module methods again. Only startSSOUseCase and landaZoCoroutineScope call it; the view
         * models use getUserUseCaseProvider instead.
         */
        private GetUserUseCase getUserUseCase() {
            return new GetUserUseCase(
                    (UserRepository) this.provideUserRepositoryProvider.get(),
                    CoroutineModule_ProvideDispatchersFactory.provideDispatchers(this.coroutineModule),
                    (ErrorHandler) this.provideErrorHandlerProvider.get(),
                    AnalyticsModule_ProvideLoggerFactory.provideLogger(this.analyticsModule)
            );
        }

        /**
         * New on every call. It embeds its own GetUserUseCase, separate from the one
         * LandaZoCoroutineScope gets at 649.
         */
        private StartSSOUseCase startSSOUseCase() {
            // The authorization, user and notifications repositories passed here are the same
            // singleton instances that the view models and the other session use cases receive.
            return new StartSSOUseCase(
                    (AuthorizationRepository) this.provideAuthorizationRepositoryProvider.get(),
                    (UserRepository) this.provideUserRepositoryProvider.get(),
                    (NotificationsRepository) this.provideNotificationsRepositoryProvider.get(),
                    AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.androidModule),
                    this.getUserUseCase(),
                    CoroutineModule_ProvideDispatchersFactory.provideDispatchers(this.coroutineModule),
                    (ErrorHandler) this.provideErrorHandlerProvider.get(),
                    AnalyticsModule_ProvideLoggerFactory.provideLogger(this.analyticsModule)
            );
        }

        /**
         * Built fresh on each call, and only landaZoCoroutineScope uses it. Its authorization and
         * user repositories are the shared singletons, the same ones StartSSOUseCase and the
         * screens use.
         */
        private CompleteSSOUseCase completeSSOUseCase() {
            return new CompleteSSOUseCase(
                    (AuthorizationRepository) this.provideAuthorizationRepositoryProvider.get(),
                    (UserRepository) this.provideUserRepositoryProvider.get(),
                    CoroutineModule_ProvideDispatchersFactory.provideDispatchers(this.coroutineModule),
                    (ErrorHandler) this.provideErrorHandlerProvider.get(),
                    AnalyticsModule_ProvideLoggerFactory.provideLogger(this.analyticsModule)
            );
        }

        /**
         * Constructed directly for the coroutine scope. No provider field exists for this use
         * case, so nothing else in the graph receives a GetConversationCountersUseCase.
         */
        private GetConversationCountersUseCase getConversationCountersUseCase() {
            return new GetConversationCountersUseCase(
                    (ConversationRepository) this.provideConversationRepositoryProvider.get(),
                    CoroutineModule_ProvideDispatchersFactory.provideDispatchers(this.coroutineModule),
                    (ErrorHandler) this.provideErrorHandlerProvider.get(),
                    AnalyticsModule_ProvideLoggerFactory.provideLogger(this.analyticsModule)
            );
        }

        /**
         * New on every call. LandaZoCoroutineScope ends up holding two separate instances: one
         * directly at 654 and one inside its LogoutUseCase.
         */
        private ResetLocalSessionDataUseCase resetLocalSessionDataUseCase() {
            // Whichever of its instances runs, it works on the same authorization, user,
            // notifications and analytics repository singletons. Its preferences come from a
            // direct call to the module, like every other direct builder method here.
            return new ResetLocalSessionDataUseCase(
                    AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.androidModule),
                    (AuthorizationRepository) this.provideAuthorizationRepositoryProvider.get(),
                    (UserRepository) this.provideUserRepositoryProvider.get(),
                    (NotificationsRepository) this.provideNotificationsRepositoryProvider.get(),
                    (AnalyticsRepository) this.provideAnalyticsRepositoryProvider.get(),
                    CoroutineModule_ProvideDispatchersFactory.provideDispatchers(this.coroutineModule),
                    (ErrorHandler) this.provideErrorHandlerProvider.get(),
                    AnalyticsModule_ProvideLoggerFactory.provideLogger(this.analyticsModule)
            );
        }

        /**
         * Embeds its own ResetLocalSessionDataUseCase from 593, distinct from the one passed
         * directly to LandaZoCoroutineScope.
         */
        private LogoutUseCase logoutUseCase() {
            // The authorization repository it receives is the same singleton that its embedded
            // ResetLocalSessionDataUseCase gets, so both sides of a logout see one repository.
            return new LogoutUseCase(
                    (AuthorizationRepository) this.provideAuthorizationRepositoryProvider.get(),
                    this.resetLocalSessionDataUseCase(),
                    CoroutineModule_ProvideDispatchersFactory.provideDispatchers(this.coroutineModule),
                    (ErrorHandler) this.provideErrorHandlerProvider.get(),
                    AnalyticsModule_ProvideLoggerFactory.provideLogger(this.analyticsModule)
            );
        }

        /**
         * Mirrors sendEventUseCaseProvider but is constructed directly, and only
         * landaZoCoroutineScope calls it. GetConfigUseCase, AnalyticsManager and the OWManager
         * come from DoubleCheck providers, so events sent through the coroutine scope and through
         * the view models reach the same manager and config.
         */
        private SendEventUseCase sendEventUseCase() {
            return new SendEventUseCase(
                    (UserRepository) this.provideUserRepositoryProvider.get(),
                    (GetConfigUseCase) this.getConfigUseCaseProvider.get(),
                    SdkModule_ProvideSdkManagerFactory.provideSdkManager(this.sdkModule),
                    (AnalyticsManager) this.provideAnalyticsManagerProvider.get(),
                    AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.androidModule),
                    AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule),
                    (OWManager) this.provideOpenWebManagerProvider.get(),
                    CoroutineModule_ProvideDispatchersFactory.provideDispatchers(this.coroutineModule),
                    (ErrorHandler) this.provideErrorHandlerProvider.get(),
                    AnalyticsModule_ProvideLoggerFactory.provideLogger(this.analyticsModule)
            );
        }

        /**
         * Constructed directly, with no provider field, and only the coroutine scope calls it. Its
         * conversation, comment and user repositories are the singletons every view model works
         * with, so whatever this use case changes in them is visible to the screens too.
         */
        private ClearLocalCacheDataUseCase clearLocalCacheDataUseCase() {
            return new ClearLocalCacheDataUseCase(
                    (ConversationRepository) this.provideConversationRepositoryProvider.get(),
                    (CommentRepository) this.provideCommentRepositoryProvider.get(),
                    (UserRepository) this.provideUserRepositoryProvider.get(),
                    CoroutineModule_ProvideDispatchersFactory.provideDispatchers(this.coroutineModule),
                    (ErrorHandler) this.provideErrorHandlerProvider.get(),
                    AnalyticsModule_ProvideLoggerFactory.provideLogger(this.analyticsModule)
            );
        }

        /**
         * Builds a new scope with new use cases on each call; injectLandaZoSdkManager is its only
         * caller shown. The arguments are positional. GetConfigUseCase and the additional
         * configuration provider are the only arguments taken straight from caches; every other
         * use case here is freshly built and is not shared with any view model.
         */
        private LandaZoCoroutineScope landaZoCoroutineScope() {
            return new LandaZoCoroutineScope(
                    this.startSSOUseCase(),
                    this.completeSSOUseCase(),
                    (GetConfigUseCase) this.getConfigUseCaseProvider.get(),
                    this.getConversationCountersUseCase(),
                    this.logoutUseCase(),
                    this.getUserUseCase(),
                    this.sendEventUseCase(),
                    AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.androidModule),
                    CoroutineModule_ProvideDispatchersFactory.provideDispatchers(this.coroutineModule),
                    (AdditionalConfigurationProvider) this.provideAdditionalConfigurationProvider.get(),
                    this.resetLocalSessionDataUseCase(),
                    this.clearLocalCacheDataUseCase()
            );
        }

        /**
         * A new listener on every call. The RealtimeDataService inside it is the component
         * singleton, the same one injected into LandaZoSdkManager at 1121.
         */
        private OWApplicationLifecycleListener oWApplicationLifecycleListener() {
            // The listener holds the service instance itself, not a provider. If nothing has
            // resolved the service yet, it is created here on this first call.
            return new OWApplicationLifecycleListener((RealtimeDataService) this.realtimeDataServiceProvider.get());
        }

        /**
         * Step one creates the four placeholder providers and the pieces that need no filled
         * placeholder to be declared. It calls no get(), so nothing is constructed yet; creating
         * providers that capture an empty placeholder is therefore allowed.
         */
        private void initialize(
                final AndroidModule androidModule, final SdkModule sdkModule, final CoroutineModule coroutineModule,
                final NetworkModule networkModule, final CoreServiceModule coreServiceModule,
                final CoreRemoteModule coreRemoteModule, final CoreLocalModule coreLocalModule,
                final CoreRepositoryModule coreRepositoryModule, final AnalyticsModule analyticsModule,
                final ConnectivityModule connectivityModule
        ) {
            // OWManager singleton. Every inject helper and both SendEventUseCase paths read this
            // one instance, which is built on the first get().
            this.provideOpenWebManagerProvider = DoubleCheck.provider(SdkModule_ProvideOpenWebManagerFactory.create(sdkModule));
            // Not cached here, so each get() calls the module method again. The direct builder
            // methods skip this field and call provideSharedPreferences on the module themselves.
            // Whether the result is a new object each time is up to AndroidModule.
            this.provideSharedPreferencesProvider = AndroidModule_ProvideSharedPreferencesFactory.create(androidModule);
            // A single logging interceptor, shared by the plain HTTP client and the limited one.
            this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModule));
            this.provideResourceProvider = AndroidModule_ProvideResourceProviderFactory.create(androidModule);
            // Not cached, so the two HTTP clients each resolve their own HeaderInterceptor. Both
            // instances read the same preferences and resource providers.
            this.headerInterceptorProvider = HeaderInterceptor_Factory.create(this.provideSharedPreferencesProvider, this.provideResourceProvider);
            this.provideContextProvider = AndroidModule_ProvideContextFactory.create(androidModule);
            // Singleton. The connectivity monitor is built once from the context provider, and
            // through the error-handling interceptor it serves both HTTP clients.
            this.provideConnectivityMonitorProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityMonitorFactory.create(connectivityModule, this.provideContextProvider));
            // The logger provider is not cached. Almost every use case and interceptor takes it,
            // while the direct builder methods call provideLogger on the module instead.
            this.provideLoggerProvider = AnalyticsModule_ProvideLoggerFactory.create(analyticsModule);
            // Error-handling interceptor singleton, built from the connectivity monitor and the
            // logger and shared by both clients.
            this.provideErrorHandlingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideErrorHandlingInterceptorFactory.create(networkModule, this.provideConnectivityMonitorProvider, this.provideLoggerProvider));
            // Empty placeholder, filled in initialize3. It breaks a cycle: the authentication
            // interceptor needs the renewer, the renewer needs GetUserUseCase, and that chain runs
            // through the user repository, the user remote source, the authorization service, the
            // plain Retrofit and the HTTP client, which needs the interceptor again. Calling get()
            // on it before setDelegate throws IllegalStateException.
            this.authenticationInterceptorProvider = new DelegateFactory<>();
            // The sdk state local source and repository are singletons. DisableSdkUseCase,
            // GetConfigUseCase and GetSdkStateUseCase all share this repository.
            this.provideSdkStateLocalDataSourceProvider = DoubleCheck.provider(CoreLocalModule_ProvideSdkStateLocalDataSourceFactory.create(coreLocalModule));
            this.provideSdkStateRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideSdkStateRepositoryFactory.create(coreRepositoryModule, this.provideSdkStateLocalDataSourceProvider));
            // The config local source is built from the preferences provider, and this single
            // instance backs the config repository.
            this.provideConfigLocalDataSourceProvider = DoubleCheck.provider(CoreLocalModule_ProvideConfigLocalDataSourceFactory.create(coreLocalModule, this.provideSharedPreferencesProvider));
            // Placeholder for the limited Retrofit, filled in initialize3. It breaks a cycle that
            // runs from the limited Retrofit to the limited HTTP client, the authentication
            // interceptor, the renewer, the config repository, the config remote source and the
            // config service, and then back to the limited Retrofit.
            this.provideRetrofitWithLimitProvider = new DelegateFactory<>();
            // Captures the placeholder itself, not a value from it, so this line is legal before
            // the delegate exists. Resolving the config service before initialize3 finishes would
            // throw.
            this.provideConfigServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideConfigServiceFactory.create(coreServiceModule, this.provideRetrofitWithLimitProvider));
            this.provideConfigRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideConfigRemoteDataSourceFactory.create(coreRemoteModule, this.provideConfigServiceProvider));
            // Validation time handler singleton. In the shown code only the config repository
            // consumes it.
            this.provideValidationTimeHandlerProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideValidationTimeHandlerFactory.create(coreRepositoryModule));
            // Config repository singleton, combining the local source, the remote source and the
            // validation time handler. The renewer, GetConfigUseCase, DisableSdkUseCase, the
            // translation overrides use case and LandaZoSdkManager all receive this same instance.
            this.provideConfigRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideConfigRepositoryFactory.create(coreRepositoryModule, this.provideConfigLocalDataSourceProvider, this.provideConfigRemoteDataSourceProvider, this.provideValidationTimeHandlerProvider));
            // Placeholder for the authorization service, filled in initialize2 once the plain
            // Retrofit exists. The user remote source needs this service, and the service depends,
            // through the plain Retrofit and HTTP client, on the authentication interceptor and so
            // on the user repository.
            this.provideAuthorizationServiceProvider = new DelegateFactory<>();
            // The user service is built on the limited Retrofit, which is still an empty
            // placeholder at this point, so this service cannot be resolved until initialize3.
            this.provideUserServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideUserServiceFactory.create(coreServiceModule, this.provideRetrofitWithLimitProvider));
            // The user remote source takes two services that sit on different Retrofit instances:
            // the authorization service on the plain one and the user service on the limited one.
            this.provideUserRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideUserRemoteDataSourceFactory.create(coreRemoteModule, this.provideAuthorizationServiceProvider, this.provideUserServiceProvider));
            // One database per component, built from the context provider. Every DAO provider
            // below asks this singleton, so all the DAOs share one database.
            this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(this.provideContextProvider));
            // DAO providers are not cached, so each get() asks the database for the DAO again. The
            // user local source is a singleton and resolves this DAO once.
            this.provideConversationUserDaoProvider = DatabaseModule_ProvideConversationUserDaoFactory.create(this.provideDatabaseProvider);
            this.provideUserLocalDataSourceProvider = DoubleCheck.provider(CoreLocalModule_ProvideUserLocalDataSourceFactory.create(coreLocalModule, this.provideSharedPreferencesProvider, this.provideConversationUserDaoProvider));
            // Placeholder for the authorization repository, filled in initialize2. The user
            // repository created next needs it, and the authorization repository leads back
            // through the authorization service and the HTTP client to the authentication
            // interceptor and the user repository.
            this.provideAuthorizationRepositoryProvider = new DelegateFactory<>();
        }

        /**
         * Step two builds the plain HTTP stack and fills two of the four placeholders, the
         * authorization service and the authorization repository.
         */
        private void initialize2(
                final AndroidModule androidModule, final SdkModule sdkModule, final CoroutineModule coroutineModule,
                final NetworkModule networkModule, final CoreServiceModule coreServiceModule,
                final CoreRemoteModule coreRemoteModule, final CoreLocalModule coreLocalModule,
                final CoreRepositoryModule coreRepositoryModule, final AnalyticsModule analyticsModule,
                final ConnectivityModule connectivityModule
        ) {
            // Receives the authorization repository placeholder, which gets its delegate later in
            // this same step. Nothing calls get() in between, so the placeholder is never read
            // while empty.
            this.provideUserRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideUserRepositoryFactory.create(coreRepositoryModule, this.provideUserRemoteDataSourceProvider, this.provideUserLocalDataSourceProvider, this.provideAuthorizationRepositoryProvider));
            // The dispatchers provider is not cached, so each use case that resolves it calls
            // provideDispatchers again.
            this.provideDispatchersProvider = CoroutineModule_ProvideDispatchersFactory.create(coroutineModule);
            // One error handler for the whole component, shared by every use case built from
            // providers and by the direct builder methods.
            this.provideErrorHandlerProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideErrorHandlerFactory.create(coreRepositoryModule));
            // DisableSdkUseCase is not cached. Each SDKAvailabilityInterceptor built from it gets
            // its own instance over the shared sdk state, config and user repositories.
            this.disableSdkUseCaseProvider = DisableSdkUseCase_Factory.create(this.provideSdkStateRepositoryProvider, this.provideConfigRepositoryProvider, this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // Also not cached, so the plain client and the limited client each get their own
            // availability interceptor, each holding its own DisableSdkUseCase.
            this.sDKAvailabilityInterceptorProvider = SDKAvailabilityInterceptor_Factory.create(this.disableSdkUseCaseProvider, this.provideLoggerProvider);
            // The mock and endpoint-override interceptors are singletons, so both HTTP clients
            // share the same instances.
            this.provideMockInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideMockInterceptorFactory.create(networkModule));
            this.provideEndpointOverrideInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideEndpointOverrideInterceptorFactory.create(networkModule));
            // Built once, on the first get() that reaches it. The arguments are positional: here
            // the error-handling interceptor comes before the header interceptor, and in the
            // limited client's list it comes after, so one list must not be copied into the other.
            // Because it captures the authentication interceptor placeholder, its first get() must
            // come after initialize3.
            this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModule, this.provideLoggingInterceptorProvider, this.provideErrorHandlingInterceptorProvider, this.headerInterceptorProvider, this.authenticationInterceptorProvider, this.sDKAvailabilityInterceptorProvider, this.provideMockInterceptorProvider, this.provideEndpointOverrideInterceptorProvider));
            this.provideJsonProvider = DoubleCheck.provider(NetworkModule_ProvideJsonFactory.create(networkModule));
            // One Json instance and one converter factory built from it serve both Retrofit
            // instances.
            this.provideKotlinxSerializationConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideKotlinxSerializationConverterFactoryFactory.create(networkModule, this.provideJsonProvider));
            // Plain Retrofit, built from the plain HTTP client, the converter factory and the
            // preferences. Only the authorization and analytics services are built on it.
            this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModule, this.provideHttpClientProvider, this.provideKotlinxSerializationConverterFactoryProvider, this.provideSharedPreferencesProvider));
            // Fills the authorization service placeholder. setDelegate accepts one delegate per
            // placeholder and throws if one is already set, so each placeholder must be filled
            // exactly once. The delegate is wrapped in DoubleCheck, so the service behind the
            // placeholder is still a singleton.
            DelegateFactory.setDelegate(this.provideAuthorizationServiceProvider, DoubleCheck.provider(CoreServiceModule_ProvideAuthorizationServiceFactory.create(coreServiceModule, this.provideRetrofitProvider)));
            // Authorization remote source singleton, built over the authorization service and the
            // preferences provider.
            this.provideAuthorizationRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory.create(coreRemoteModule, this.provideAuthorizationServiceProvider, this.provideSharedPreferencesProvider));
            // Auth local source singleton; it needs nothing besides its module.
            this.provideAuthLocalDataSourceProvider = DoubleCheck.provider(CoreLocalModule_ProvideAuthLocalDataSourceFactory.create(coreLocalModule));
            // Fills the authorization repository placeholder. From here the user repository's
            // dependency chain is complete except for the two placeholders that initialize3 fills.
            DelegateFactory.setDelegate(this.provideAuthorizationRepositoryProvider, DoubleCheck.provider(CoreRepositoryModule_ProvideAuthorizationRepositoryFactory.create(coreRepositoryModule, this.provideAuthorizationRemoteDataSourceProvider, this.provideAuthLocalDataSourceProvider)));
            // The notification service sits on the limited Retrofit placeholder, so it can be
            // resolved only after initialize3.
            this.provideNotificationServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideNotificationServiceFactory.create(coreServiceModule, this.provideRetrofitWithLimitProvider));
            this.provideNotificationRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideNotificationRemoteDataSourceFactory.create(coreRemoteModule, this.provideNotificationServiceProvider));
            // Uses the same database singleton. The notification local source receives both the
            // database and this unscoped DAO provider.
            this.provideNotificationsDaoProvider = DatabaseModule_ProvideNotificationsDaoFactory.create(this.provideDatabaseProvider);
            this.provideNotificationLocalDataSourceProvider = DoubleCheck.provider(CoreLocalModule_ProvideNotificationLocalDataSourceFactory.create(coreLocalModule, this.provideDatabaseProvider, this.provideNotificationsDaoProvider));
            // Notifications repository singleton, shared by StartSSOUseCase,
            // ResetLocalSessionDataUseCase, NotificationsVM and every notification use case.
            this.provideNotificationsRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideNotificationsRepositoryFactory.create(coreRepositoryModule, this.provideNotificationRemoteDataSourceProvider, this.provideNotificationLocalDataSourceProvider));
            // The analytics service is built on the plain Retrofit, not the limited one, like the
            // authorization service.
            this.provideAnalyticsServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideAnalyticsServiceFactory.create(coreServiceModule, this.provideRetrofitProvider));
            this.provideAnalyticsRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory.create(coreRemoteModule, this.provideAnalyticsServiceProvider));
            // The analytics local source is built from the preferences provider; the analytics
            // repository below is its one consumer.
            this.provideAnalyticsLocalDataSourceProvider = DoubleCheck.provider(CoreLocalModule_ProvideAnalyticsLocalDataSourceFactory.create(coreLocalModule, this.provideSharedPreferencesProvider));
            // AnalyticsRepository singleton. AnalyticsHelper (1113), LandaZoSdkManager (1124) and
            // AnalyticsManager (761) all use this one instance.
            this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideAnalyticsRepositoryFactory.create(coreRepositoryModule, this.provideAnalyticsRemoteDataSourceProvider, this.provideAnalyticsLocalDataSourceProvider));
            // Not cached, so each get() builds a new ResetLocalSessionDataUseCase. The
            // authentication renewer and the provider-backed LogoutUseCase each get their own when
            // they are constructed.
            this.resetLocalSessionDataUseCaseProvider = ResetLocalSessionDataUseCase_Factory.create(this.provideSharedPreferencesProvider, this.provideAuthorizationRepositoryProvider, this.provideUserRepositoryProvider, this.provideNotificationsRepositoryProvider, this.provideAnalyticsRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
        }

        /**
         * Step three closes the two remaining cycles by filling the authentication interceptor and
         * limited Retrofit placeholders. It then builds the conversation and comment layers, the
         * scoped GetConfigUseCase, the AnalyticsManager and the providers for SendEventUseCase.
         */
        private void initialize3(
                final AndroidModule androidModule, final SdkModule sdkModule, final CoroutineModule coroutineModule,
                final NetworkModule networkModule, final CoreServiceModule coreServiceModule,
                final CoreRemoteModule coreRemoteModule, final CoreLocalModule coreLocalModule,
                final CoreRepositoryModule coreRepositoryModule, final AnalyticsModule analyticsModule,
                final ConnectivityModule connectivityModule
        ) {
            // Unscoped GetUserUseCase for the view models, the renewer and GetConfigUseCase. Each
            // consumer gets its own instance over the shared user repository.
            this.getUserUseCaseProvider = GetUserUseCase_Factory.create(this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // The SDK manager provider is not cached. The direct builder methods call
            // provideSdkManager on the module instead of using this field.
            this.provideSdkManagerProvider = SdkModule_ProvideSdkManagerFactory.create(sdkModule);
            // The renewer's dependencies close both remaining cycles: it reaches the user
            // repository through GetUserUseCase, and it reaches the config repository, whose
            // service sits on the limited Retrofit placeholder. It is not cached, so each
            // authentication interceptor builds its own renewer.
            this.authenticationRenewerProvider = AuthenticationRenewer_Factory.create(this.provideSharedPreferencesProvider, this.resetLocalSessionDataUseCaseProvider, this.getUserUseCaseProvider, this.provideConfigRepositoryProvider, this.provideSdkManagerProvider);
            // Fills the authentication interceptor placeholder with an unscoped factory. Each HTTP
            // client that resolves it therefore builds its own interceptor and its own renewer.
            DelegateFactory.setDelegate(this.authenticationInterceptorProvider, AuthenticationInterceptor_Factory.create(this.provideSharedPreferencesProvider, this.authenticationRenewerProvider, this.provideLoggerProvider));
            // Limited client, built once on its first get(). It shares the logging,
            // error-handling, mock and endpoint-override interceptors with the plain client, but
            // it resolves its own header, authentication and availability interceptors.
            this.provideLimitHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideLimitHttpClientFactory.create(networkModule, this.provideLoggingInterceptorProvider, this.headerInterceptorProvider, this.provideErrorHandlingInterceptorProvider, this.authenticationInterceptorProvider, this.sDKAvailabilityInterceptorProvider, this.provideMockInterceptorProvider, this.provideEndpointOverrideInterceptorProvider));
            // Fills the limited Retrofit placeholder, so the config, user and notification
            // services that captured it can now be resolved. After this line all four placeholders
            // are filled.
            DelegateFactory.setDelegate(this.provideRetrofitWithLimitProvider, DoubleCheck.provider(NetworkModule_ProvideRetrofitWithLimitFactory.create(networkModule, this.provideLimitHttpClientProvider, this.provideKotlinxSerializationConverterFactoryProvider, this.provideSharedPreferencesProvider)));
            // The conversation service and remote source are singletons on the limited Retrofit.
            this.provideConversationServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideConversationServiceFactory.create(coreServiceModule, this.provideRetrofitWithLimitProvider));
            this.provideConversationRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideConversationRemoteDataSourceFactory.create(coreRemoteModule, this.provideConversationServiceProvider));
            // The conversation DAO and conversation local source are not cached. The conversation
            // repository is their only consumer shown, and as a singleton it holds one of each.
            this.provideConversationDaoProvider = DatabaseModule_ProvideConversationDaoFactory.create(this.provideDatabaseProvider);
            this.conversationLocalDataSourceProvider = ConversationLocalDataSource_Factory.create(this.provideConversationDaoProvider);
            this.provideConversationCommentDaoProvider = DatabaseModule_ProvideConversationCommentDaoFactory.create(this.provideDatabaseProvider);
            this.provideCommentViewStateDaoProvider = DatabaseModule_ProvideCommentViewStateDaoFactory.create(this.provideDatabaseProvider);
            // Unscoped comment local source. The conversation repository and the comment
            // repository each resolve it once, so the graph holds two CommentLocalDataSource
            // instances over one database. For example, the first get() on the conversation
            // repository builds one instance, and the first get() on the comment repository builds
            // a second.
            this.commentLocalDataSourceProvider = CommentLocalDataSource_Factory.create(this.provideDatabaseProvider, this.provideConversationCommentDaoProvider, this.provideCommentViewStateDaoProvider);
            // Conversation repository singleton. It also takes the user local source, which is the
            // same singleton the user repository uses.
            this.provideConversationRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideConversationRepositoryFactory.create(coreRepositoryModule, this.provideSharedPreferencesProvider, this.provideConversationRemoteDataSourceProvider, this.conversationLocalDataSourceProvider, this.commentLocalDataSourceProvider, this.provideUserLocalDataSourceProvider));
            this.provideCommentServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideCommentServiceFactory.create(coreServiceModule, this.provideRetrofitWithLimitProvider));
            this.provideCommentRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideCommentRemoteDataSourceFactory.create(coreRemoteModule, this.provideCommentServiceProvider));
            // Comment repository singleton, built over the preferences, the comment remote source
            // and its own comment local source.
            this.provideCommentRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideCommentRepositoryFactory.create(coreRepositoryModule, this.provideSharedPreferencesProvider, this.provideCommentRemoteDataSourceProvider, this.commentLocalDataSourceProvider));
            // Unlike almost every other use case here, GetConfigUseCase is scoped. All view
            // models, SendEventUseCase, ActivateRealtimeUseCase and LandaZoCoroutineScope share one
            // instance per component.
            this.getConfigUseCaseProvider = DoubleCheck.provider(GetConfigUseCase_Factory.create(this.provideConfigRepositoryProvider, this.provideSdkStateRepositoryProvider, this.getUserUseCaseProvider, this.provideSharedPreferencesProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider));
            // The paging use case is not cached. PreConversationVM, ConversationVM and
            // PreConversationViewModel each get their own, all over the shared repositories and
            // the scoped GetConfigUseCase.
            this.getConversationUseCasePagingProvider = GetConversationUseCasePaging_Factory.create(this.provideConversationRepositoryProvider, this.provideCommentRepositoryProvider, this.getConfigUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // The observer use cases take only a repository and the logger, with no dispatchers or
            // error handler.
            this.observePreConversationCommentsUseCaseProvider = ObservePreConversationCommentsUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideLoggerProvider);
            this.hideCommentRepliesUseCaseProvider = HideCommentRepliesUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // Deleting needs both the comment and the conversation repository singletons, so a
            // delete can act on both stores.
            this.deleteCommentUseCaseProvider = DeleteCommentUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideConversationRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.muteCommentUseCaseProvider = MuteCommentUseCase_Factory.create(this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // AnalyticsManager singleton. SendEventUseCase instances and LandaZoSdkManager (1125)
            // share it.
            this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(analyticsModule, this.provideContextProvider, this.provideAnalyticsRepositoryProvider, this.provideSharedPreferencesProvider, this.provideDispatchersProvider));
            // Not cached. Each view model and each use case that takes SendEventUseCase builds its
            // own, while the AnalyticsManager, GetConfigUseCase and OWManager inside it stay
            // shared.
            this.sendEventUseCaseProvider = SendEventUseCase_Factory.create(this.provideUserRepositoryProvider, this.getConfigUseCaseProvider, this.provideSdkManagerProvider, this.provideAnalyticsManagerProvider, this.provideSharedPreferencesProvider, this.provideResourceProvider, this.provideOpenWebManagerProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
        }

        /**
         * Step four adds the per-comment use cases, the profile chain, the realtime pieces and the
         * singletons that the screen view models share.
         */
        private void initialize4(
                final AndroidModule androidModule, final SdkModule sdkModule, final CoroutineModule coroutineModule,
                final NetworkModule networkModule, final CoreServiceModule coreServiceModule,
                final CoreRemoteModule coreRemoteModule, final CoreLocalModule coreLocalModule,
                final CoreRepositoryModule coreRepositoryModule, final AnalyticsModule analyticsModule,
                final ConnectivityModule connectivityModule
        ) {
            // ReportCommentUseCase takes a SendEventUseCase provider, so each report use case
            // builds its own event sender.
            this.reportCommentUseCaseProvider = ReportCommentUseCase_Factory.create(this.provideCommentRepositoryProvider, this.sendEventUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.getShareLinkUseCaseProvider = GetShareLinkUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.getUserIdUseCaseProvider = GetUserIdUseCase_Factory.create(this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.getUserSSOKeyUseCaseProvider = GetUserSSOKeyUseCase_Factory.create(this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // The profile service, remote source and repository are singletons on the limited
            // Retrofit. Only SingleUseTokenUseCase reads the profile repository.
            this.provideProfileServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideProfileServiceFactory.create(coreServiceModule, this.provideRetrofitWithLimitProvider));
            this.provideProfileRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideProfileRemoteDataSourceFactory.create(coreRemoteModule, this.provideProfileServiceProvider));
            this.provideProfileRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideProfileRepositoryFactory.create(coreRepositoryModule, this.provideProfileRemoteDataSourceProvider));
            this.singleUseTokenUseCaseProvider = SingleUseTokenUseCase_Factory.create(this.provideProfileRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.rankCommentUseCaseProvider = RankCommentUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // WebSDKProvider is not cached and takes only the preferences provider, so each view
            // model that uses it gets a new one.
            this.webSDKProvider = WebSDKProvider_Factory.create(this.provideSharedPreferencesProvider);
            // The realtime availability check is built on the scoped GetConfigUseCase, so it reads
            // the same config instance as the screens.
            this.getRealtimeAvailabilityUseCaseProvider = GetRealtimeAvailabilityUseCase_Factory.create(this.getConfigUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // RealtimeUseCase is not cached; the service on the next line resolves it once.
            this.realtimeUseCaseProvider = RealtimeUseCase_Factory.create(this.provideConversationRepositoryProvider, this.provideCommentRepositoryProvider, this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // RealtimeDataService is a component singleton. It resolves its unscoped
            // RealtimeUseCase once, on first get(). LandaZoSdkManager (1121), the lifecycle
            // listener (660), NotificationsVM and the conversation view models all see this same
            // service.
            this.realtimeDataServiceProvider = DoubleCheck.provider(RealtimeDataService_Factory.create(this.realtimeUseCaseProvider));
            // Receives the singleton RealtimeDataService through its provider, so activation
            // through any view model acts on the one service per component.
            this.activateRealtimeUseCaseProvider = ActivateRealtimeUseCase_Factory.create(this.getConfigUseCaseProvider, this.getRealtimeAvailabilityUseCaseProvider, this.provideSharedPreferencesProvider, this.realtimeDataServiceProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.updateExtractDataUseCaseProvider = UpdateExtractDataUseCase_Factory.create(this.provideConversationRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // Singleton additional-configuration provider, shared by the view models and
            // LandaZoCoroutineScope.
            this.provideAdditionalConfigurationProvider = DoubleCheck.provider(AndroidModule_ProvideAdditionalConfigurationProviderFactory.create(androidModule));
            // The comment labels and voting services are singletons from the repository module.
            // The conversation, pre-conversation and comment thread view models share them.
            this.provideCommentLabelsServiceProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideCommentLabelsServiceFactory.create(coreRepositoryModule));
            this.provideVotingServiceProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideVotingServiceFactory.create(coreRepositoryModule));
            this.createCommentMenuDataUseCaseProvider = CreateCommentMenuDataUseCase_Factory.create(this.getUserIdUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.getCommentWithRelationsByIdUseCaseProvider = GetCommentWithRelationsByIdUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.getCommentWithUserByIdUseCaseProvider = GetCommentWithUserByIdUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // GetSdkStateUseCase reads only the sdk state repository and the logger, with no
            // dispatchers or error handler.
            this.getSdkStateUseCaseProvider = GetSdkStateUseCase_Factory.create(this.provideSdkStateRepositoryProvider, this.provideLoggerProvider);
            // The start-login use case goes through the unscoped SDK manager provider.
            this.startLoginUIFlowUseCaseProvider = StartLoginUIFlowUseCase_Factory.create(this.provideSdkManagerProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // One app-level coroutine scope per component. Several view model factories receive
            // this provider in two argument positions, and both positions get this same scope.
            this.provideAppScopeProvider = DoubleCheck.provider(CoroutineModule_ProvideAppScopeFactory.create(coroutineModule));
            // Viewable-time event helper singleton, shared by every view model that takes it.
            this.viewableTimeEventHelperProvider = DoubleCheck.provider(ViewableTimeEventHelper_Factory.create(this.provideLoggerProvider));
        }

        /**
         * Step five builds the conversation family of view models and the comment creation stack.
         */
        private void initialize5(
                final AndroidModule androidModule, final SdkModule sdkModule, final CoroutineModule coroutineModule,
                final NetworkModule networkModule, final CoreServiceModule coreServiceModule,
                final CoreRemoteModule coreRemoteModule, final CoreLocalModule coreLocalModule,
                final CoreRepositoryModule coreRepositoryModule, final AnalyticsModule analyticsModule,
                final ConnectivityModule connectivityModule
        ) {
            this.markBlitzCommentViewedUseCaseProvider = MarkBlitzCommentViewedUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.getLocalConversationUseCaseProvider = GetLocalConversationUseCase_Factory.create(this.provideConversationRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.resetLiveIndicatorUseCaseProvider = ResetLiveIndicatorUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.observeConversationUseCaseProvider = ObserveConversationUseCase_Factory.create(this.provideConversationRepositoryProvider, this.provideLoggerProvider);
            this.observeLiveIndicatorTypeUseCaseProvider = ObserveLiveIndicatorTypeUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideLoggerProvider);
            // The arguments are positional and must match PreConversationVM_Factory.create. The
            // run from provideSdkManagerProvider to viewableTimeEventHelperProvider recurs in the
            // same order in most screen view models, and provideAppScopeProvider appears twice.
            this.preConversationVMProvider = PreConversationVM_Factory.create(this.getConversationUseCasePagingProvider, this.observePreConversationCommentsUseCaseProvider, this.hideCommentRepliesUseCaseProvider, this.deleteCommentUseCaseProvider, this.muteCommentUseCaseProvider, this.reportCommentUseCaseProvider, this.getShareLinkUseCaseProvider, this.getUserIdUseCaseProvider, this.getUserSSOKeyUseCaseProvider, this.singleUseTokenUseCaseProvider, this.rankCommentUseCaseProvider, this.webSDKProvider, this.activateRealtimeUseCaseProvider, this.updateExtractDataUseCaseProvider, this.provideAdditionalConfigurationProvider, this.provideCommentLabelsServiceProvider, this.provideVotingServiceProvider, this.createCommentMenuDataUseCaseProvider, this.getCommentWithRelationsByIdUseCaseProvider, this.getCommentWithUserByIdUseCaseProvider, this.provideAuthorizationRepositoryProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider, this.provideAppScopeProvider, this.markBlitzCommentViewedUseCaseProvider, this.getLocalConversationUseCaseProvider, this.resetLiveIndicatorUseCaseProvider, this.observeConversationUseCaseProvider, this.observeLiveIndicatorTypeUseCaseProvider, this.realtimeDataServiceProvider);
            this.calculateRepliesLoadingStateUseCaseProvider = CalculateRepliesLoadingStateUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.unhideLocalRepliesUseCaseProvider = UnhideLocalRepliesUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.loadRepliesFromRemoteUseCaseProvider = LoadRepliesFromRemoteUseCase_Factory.create(this.provideConversationRepositoryProvider, this.getConfigUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.showBlitzCommentsUseCaseProvider = ShowBlitzCommentsUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // Uses the same list as PreConversationVM, with the replies and blitz use cases in
            // front. provideDispatchersProvider appears twice, first and again in the shared run,
            // and the comment repository is passed directly as well as inside the use cases built
            // on it.
            this.conversationVMProvider = ConversationVM_Factory.create(this.provideDispatchersProvider, this.getConversationUseCasePagingProvider, this.calculateRepliesLoadingStateUseCaseProvider, this.unhideLocalRepliesUseCaseProvider, this.loadRepliesFromRemoteUseCaseProvider, this.showBlitzCommentsUseCaseProvider, this.provideAuthorizationRepositoryProvider, this.provideCommentRepositoryProvider, this.hideCommentRepliesUseCaseProvider, this.deleteCommentUseCaseProvider, this.muteCommentUseCaseProvider, this.reportCommentUseCaseProvider, this.getShareLinkUseCaseProvider, this.getUserIdUseCaseProvider, this.getUserSSOKeyUseCaseProvider, this.singleUseTokenUseCaseProvider, this.rankCommentUseCaseProvider, this.webSDKProvider, this.activateRealtimeUseCaseProvider, this.updateExtractDataUseCaseProvider, this.provideAdditionalConfigurationProvider, this.provideCommentLabelsServiceProvider, this.provideVotingServiceProvider, this.createCommentMenuDataUseCaseProvider, this.getCommentWithRelationsByIdUseCaseProvider, this.getCommentWithUserByIdUseCaseProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider, this.provideAppScopeProvider, this.markBlitzCommentViewedUseCaseProvider, this.getLocalConversationUseCaseProvider, this.resetLiveIndicatorUseCaseProvider, this.observeConversationUseCaseProvider, this.observeLiveIndicatorTypeUseCaseProvider, this.realtimeDataServiceProvider);
            // CreateCommentUseCase is not cached and takes the preferences and the conversation,
            // comment and user repositories.
            this.createCommentUseCaseProvider = CreateCommentUseCase_Factory.create(this.provideSharedPreferencesProvider, this.provideConversationRepositoryProvider, this.provideCommentRepositoryProvider, this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.typingCommentUseCaseProvider = TypingCommentUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideSharedPreferencesProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.cloudinarySignUseCaseProvider = CloudinarySignUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.getConnectNetworksUseCaseProvider = GetConnectNetworksUseCase_Factory.create(this.getConfigUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.getUserMentionsUseCaseProvider = GetUserMentionsUseCase_Factory.create(this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.rateCommentUseCaseProvider = RateCommentUseCase_Factory.create(this.provideConversationRepositoryProvider, this.provideCommentRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // The permissions provider is not cached and is built from the resource provider.
            this.providePermissionsProvider = AndroidModule_ProvidePermissionsProviderFactory.create(androidModule, this.provideResourceProvider);
            // CommentCreationVM and FloatingCommentCreationVM take the same providers in a
            // different order: the create and typing use cases are swapped, and so are the
            // authorization repository and the local conversation use case. With raw Provider
            // fields, a list copied from one to the other still compiles.
            this.commentCreationVMProvider = CommentCreationVM_Factory.create(this.createCommentUseCaseProvider, this.typingCommentUseCaseProvider, this.cloudinarySignUseCaseProvider, this.getConnectNetworksUseCaseProvider, this.getUserMentionsUseCaseProvider, this.getCommentWithUserByIdUseCaseProvider, this.rateCommentUseCaseProvider, this.providePermissionsProvider, this.getLocalConversationUseCaseProvider, this.provideAuthorizationRepositoryProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider);
            this.floatingCommentCreationVMProvider = FloatingCommentCreationVM_Factory.create(this.typingCommentUseCaseProvider, this.createCommentUseCaseProvider, this.cloudinarySignUseCaseProvider, this.getConnectNetworksUseCaseProvider, this.getUserMentionsUseCaseProvider, this.getCommentWithUserByIdUseCaseProvider, this.rateCommentUseCaseProvider, this.providePermissionsProvider, this.provideAuthorizationRepositoryProvider, this.getLocalConversationUseCaseProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider);
            // The thread conversation use case reads the scoped GetConfigUseCase and the
            // conversation repository.
            this.getCommentThreadConversationUseCaseProvider = GetCommentThreadConversationUseCase_Factory.create(this.getConfigUseCaseProvider, this.provideConversationRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.observeThreadCommentsUseCaseProvider = ObserveThreadCommentsUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideLoggerProvider);
            this.getConversationRepliesUseCaseProvider = GetConversationRepliesUseCase_Factory.create(this.provideConversationRepositoryProvider, this.provideCommentRepositoryProvider, this.getConfigUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // ClearThreadCacheDataUseCase is not cached, and only CommentThreadVM receives it.
            this.clearThreadCacheDataUseCaseProvider = ClearThreadCacheDataUseCase_Factory.create(this.provideCommentRepositoryProvider, this.provideUserRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // Comment thread view model. Its four thread use cases come first, and from the
            // hide-replies use case onward the list matches PreConversationVM's order.
            this.commentThreadVMProvider = CommentThreadVM_Factory.create(this.getCommentThreadConversationUseCaseProvider, this.observeThreadCommentsUseCaseProvider, this.getConversationRepliesUseCaseProvider, this.clearThreadCacheDataUseCaseProvider, this.hideCommentRepliesUseCaseProvider, this.deleteCommentUseCaseProvider, this.muteCommentUseCaseProvider, this.reportCommentUseCaseProvider, this.getShareLinkUseCaseProvider, this.getUserIdUseCaseProvider, this.getUserSSOKeyUseCaseProvider, this.singleUseTokenUseCaseProvider, this.rankCommentUseCaseProvider, this.webSDKProvider, this.activateRealtimeUseCaseProvider, this.updateExtractDataUseCaseProvider, this.provideAdditionalConfigurationProvider, this.provideCommentLabelsServiceProvider, this.provideVotingServiceProvider, this.createCommentMenuDataUseCaseProvider, this.getCommentWithRelationsByIdUseCaseProvider, this.getCommentWithUserByIdUseCaseProvider, this.provideAuthorizationRepositoryProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider, this.provideAppScopeProvider, this.markBlitzCommentViewedUseCaseProvider, this.getLocalConversationUseCaseProvider, this.resetLiveIndicatorUseCaseProvider, this.observeConversationUseCaseProvider, this.observeLiveIndicatorTypeUseCaseProvider, this.realtimeDataServiceProvider);
        }

        /**
         * Step six builds login, report reasons, appeal, clarity, profile, filter tabs, community
         * guidelines, full-screen image and the notification use cases.
         */
        private void initialize6(
                final AndroidModule androidModule, final SdkModule sdkModule, final CoroutineModule coroutineModule,
                final NetworkModule networkModule, final CoreServiceModule coreServiceModule,
                final CoreRemoteModule coreRemoteModule, final CoreLocalModule coreLocalModule,
                final CoreRepositoryModule coreRepositoryModule, final AnalyticsModule analyticsModule,
                final ConnectivityModule connectivityModule
        ) {
            // The social network URL use case works from preferences and resources only, with no
            // repository.
            this.getSocialNetworkUrlUseCaseProvider = GetSocialNetworkUrlUseCase_Factory.create(this.provideSharedPreferencesProvider, this.provideResourceProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // Refreshing the token uses the user and authorization repository singletons.
            this.refreshUserTokenUseCaseProvider = RefreshUserTokenUseCase_Factory.create(this.provideUserRepositoryProvider, this.provideAuthorizationRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // LoginVM takes none of the run shared by the other screens; it receives seven
            // providers of its own.
            this.loginVMProvider = LoginVM_Factory.create(this.provideSharedPreferencesProvider, this.getConfigUseCaseProvider, this.provideDispatchersProvider, this.getSocialNetworkUrlUseCaseProvider, this.getConnectNetworksUseCaseProvider, this.provideResourceProvider, this.refreshUserTokenUseCaseProvider);
            // ReportReasonsUseCase takes a SendEventUseCase provider and the comment repository.
            this.reportReasonsUseCaseProvider = ReportReasonsUseCase_Factory.create(this.provideCommentRepositoryProvider, this.sendEventUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // The appeal service, remote source and repository are singletons on the limited
            // Retrofit. The post, eligibility and options use cases all share the appeal
            // repository.
            this.provideAppealServiceProvider = DoubleCheck.provider(CoreServiceModule_ProvideAppealServiceFactory.create(coreServiceModule, this.provideRetrofitWithLimitProvider));
            this.provideAppealRemoteDataSourceProvider = DoubleCheck.provider(CoreRemoteModule_ProvideAppealRemoteDataSourceFactory.create(coreRemoteModule, this.provideAppealServiceProvider));
            this.provideAppealRepositoryProvider = DoubleCheck.provider(CoreRepositoryModule_ProvideAppealRepositoryFactory.create(coreRepositoryModule, this.provideAppealRemoteDataSourceProvider));
            // Posting an appeal needs the appeal and comment repositories plus its own event
            // sender.
            this.postCommentAppealUseCaseProvider = PostCommentAppealUseCase_Factory.create(this.provideAppealRepositoryProvider, this.provideCommentRepositoryProvider, this.sendEventUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // ReportReasonsSubmitVM takes the report reasons and post appeal use cases in front of
            // the shared run.
            this.reportReasonsSubmitVMProvider = ReportReasonsSubmitVM_Factory.create(this.reportReasonsUseCaseProvider, this.postCommentAppealUseCaseProvider, this.provideAuthorizationRepositoryProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider);
            this.getTranslationTextOverridesUseCaseProvider = GetTranslationTextOverridesUseCase_Factory.create(this.provideConfigRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // ReportReasonsPopupVM adds only the translation overrides use case to the shared run.
            this.reportReasonsPopupVMProvider = ReportReasonsPopupVM_Factory.create(this.getTranslationTextOverridesUseCaseProvider, this.provideAuthorizationRepositoryProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider);
            this.isEligibleToAppealUseCaseProvider = IsEligibleToAppealUseCase_Factory.create(this.provideAppealRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.getAppealOptionsUseCaseProvider = GetAppealOptionsUseCase_Factory.create(this.provideAppealRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // The auth state use case reads the authorization repository singleton.
            this.getAuthStateUseCaseProvider = GetAuthStateUseCase_Factory.create(this.provideAuthorizationRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // CommentClarityVM puts the eligibility, comment lookup, appeal options and auth state
            // use cases in front of the shared run.
            this.commentClarityVMProvider = CommentClarityVM_Factory.create(this.isEligibleToAppealUseCaseProvider, this.getCommentWithUserByIdUseCaseProvider, this.getAppealOptionsUseCaseProvider, this.getAuthStateUseCaseProvider, this.provideAuthorizationRepositoryProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider);
            // Provider-backed LogoutUseCase for ProfileVM. It is separate from the instance
            // logoutUseCase() builds for LandaZoCoroutineScope.
            this.logoutUseCaseProvider = LogoutUseCase_Factory.create(this.provideAuthorizationRepositoryProvider, this.resetLocalSessionDataUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // ProfileVM takes logoutUseCaseProvider, so each ProfileVM built gets a LogoutUseCase
            // with its own ResetLocalSessionDataUseCase.
            this.profileVMProvider = ProfileVM_Factory.create(this.logoutUseCaseProvider, this.webSDKProvider, this.singleUseTokenUseCaseProvider, this.getUserIdUseCaseProvider, this.provideAdditionalConfigurationProvider, this.provideAuthorizationRepositoryProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider);
            // Filter tab metadata comes from the conversation repository and resources.
            this.getFilterTabsMetadataUseCaseProvider = GetFilterTabsMetadataUseCase_Factory.create(this.provideConversationRepositoryProvider, this.provideResourceProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // FilterTabsVM receives only two providers, the metadata use case and the scoped
            // GetConfigUseCase.
            this.filterTabsVMProvider = FilterTabsVM_Factory.create(this.getFilterTabsMetadataUseCaseProvider, this.getConfigUseCaseProvider);
            // CommunityGuidelinesVM and FullScreenImageVM take only the authorization repository
            // and the shared run.
            this.communityGuidelinesVMProvider = CommunityGuidelinesVM_Factory.create(this.provideAuthorizationRepositoryProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider);
            this.fullScreenImageVMProvider = FullScreenImageVM_Factory.create(this.provideAuthorizationRepositoryProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider);
            this.getNotificationByIdUseCaseProvider = GetNotificationByIdUseCase_Factory.create(this.provideNotificationsRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            // MarkNotificationAsRead composes GetNotificationByIdUseCase through its provider, so
            // each mark use case builds its own lookup.
            this.markNotificationAsReadUseCaseProvider = MarkNotificationAsReadUseCase_Factory.create(this.provideNotificationsRepositoryProvider, this.getNotificationByIdUseCaseProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.markAllNotificationsAsReadUseCaseProvider = MarkAllNotificationsAsReadUseCase_Factory.create(this.provideNotificationsRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
            this.resetUnseenNotificationsUseCaseProvider = ResetUnseenNotificationsUseCase_Factory.create(this.provideNotificationsRepositoryProvider, this.provideDispatchersProvider, this.provideErrorHandlerProvider, this.provideLoggerProvider);
        }

        /**
         * Step seven builds the remaining view models, the view model map and factory, and the
         * accessory manager.
         */
        private void initialize7(
                final AndroidModule androidModule, final SdkModule sdkModule, final CoroutineModule coroutineModule,
                final NetworkModule networkModule, final CoreServiceModule coreServiceModule,
                final CoreRemoteModule coreRemoteModule, final CoreLocalModule coreLocalModule,
                final CoreRepositoryModule coreRepositoryModule, final AnalyticsModule analyticsModule,
                final ConnectivityModule connectivityModule
        ) {
            // NotificationsVM puts the authorization and notifications repositories, four
            // notification use cases and the realtime service singleton in front of the shared
            // run.
            this.notificationsVMProvider = NotificationsVM_Factory.create(this.provideAuthorizationRepositoryProvider, this.provideNotificationsRepositoryProvider, this.markNotificationAsReadUseCaseProvider, this.markAllNotificationsAsReadUseCaseProvider, this.getNotificationByIdUseCaseProvider, this.resetUnseenNotificationsUseCaseProvider, this.realtimeDataServiceProvider, this.provideSdkManagerProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.provideSharedPreferencesProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider, this.getSdkStateUseCaseProvider, this.provideOpenWebManagerProvider, this.provideContextProvider, this.startLoginUIFlowUseCaseProvider, this.provideAppScopeProvider, this.viewableTimeEventHelperProvider);
            // SocialReviewsSummaryVM receives only GetConfigUseCase and
            // ObserveConversationUseCase.
            this.socialReviewsSummaryVMProvider = SocialReviewsSummaryVM_Factory.create(this.getConfigUseCaseProvider, this.observeConversationUseCaseProvider);
            // The error event creator is not cached and is built from preferences, the user
            // repository and GetUserIdUseCase.
            this.errorEventCreatorProvider = ErrorEventCreator_Factory.create(this.provideSharedPreferencesProvider, this.provideUserRepositoryProvider, this.getUserIdUseCaseProvider);
            // SendErrorEventUseCase receives only the analytics repository singleton, with no
            // dispatchers, error handler or logger.
            this.sendErrorEventUseCaseProvider = SendErrorEventUseCase_Factory.create(this.provideAnalyticsRepositoryProvider);
            // The older pre-conversation screens' view model (PreConversationModeFragment, PreConversationRegularFragment).
            this.preConversationViewModelProvider = PreConversationViewModel_Factory.create(this.provideSharedPreferencesProvider, this.provideAuthorizationRepositoryProvider, this.provideDispatchersProvider, this.getConfigUseCaseProvider, this.provideResourceProvider, this.getConversationUseCasePagingProvider, this.observePreConversationCommentsUseCaseProvider, this.activateRealtimeUseCaseProvider, this.realtimeDataServiceProvider, this.provideCommentRepositoryProvider, this.getShareLinkUseCaseProvider, this.errorEventCreatorProvider, this.logoutUseCaseProvider, this.sendErrorEventUseCaseProvider, this.sendEventUseCaseProvider, this.getUserUseCaseProvider);
            // Sizes the map for the sixteen entries added below. Keep the number in step when a
            // view model is added or removed.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(16);
            // Keys are the view model classes. Each value is an unscoped provider, so every get()
            // on it builds a new view model with its own unscoped use cases.
            mapBuilder.put(PreConversationVM.class, this.preConversationVMProvider);
            mapBuilder.put(ConversationVM.class, this.conversationVMProvider);
            mapBuilder.put(CommentCreationVM.class, this.commentCreationVMProvider);
            mapBuilder.put(FloatingCommentCreationVM.class, this.floatingCommentCreationVMProvider);
            mapBuilder.put(CommentThreadVM.class, this.commentThreadVMProvider);
            mapBuilder.put(LoginVM.class, this.loginVMProvider);
            mapBuilder.put(ReportReasonsSubmitVM.class, this.reportReasonsSubmitVMProvider);
            mapBuilder.put(ReportReasonsPopupVM.class, this.reportReasonsPopupVMProvider);
            mapBuilder.put(CommentClarityVM.class, this.commentClarityVMProvider);
            mapBuilder.put(ProfileVM.class, this.profileVMProvider);
            mapBuilder.put(FilterTabsVM.class, this.filterTabsVMProvider);
            mapBuilder.put(CommunityGuidelinesVM.class, this.communityGuidelinesVMProvider);
            mapBuilder.put(FullScreenImageVM.class, this.fullScreenImageVMProvider);
            mapBuilder.put(NotificationsVM.class, this.notificationsVMProvider);
            mapBuilder.put(SocialReviewsSummaryVM.class, this.socialReviewsSummaryVMProvider);
            mapBuilder.put(PreConversationViewModel.class, this.preConversationViewModelProvider);
            // Building the map constructs no view model; it only wraps the providers listed above.
            this.mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build();
            // SingleCheck keeps the first factory it builds but does not lock, so concurrent first
            // calls could each build one. After that, every screen receives the same factory.
            this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider));
            // Accessory manager singleton, wired last. Only injectLandaZoSdkManager reads it.
            this.provideAccessoryManagerInternalProvider = DoubleCheck.provider(AndroidModule_ProvideAccessoryManagerInternalFactory.create(androidModule));
        }

        /**
         * The public inject methods forward to private helpers that return their argument, and the
         * return value is dropped here.
         */
        @Override
        public void injectFilterTabsView(FilterTabsView filterTabsView) {
            injectFilterTabsView2(filterTabsView);
        }

        @Override
        public void injectNotificationAvatarView(NotificationAvatar notificationAvatar) {
            injectNotificationAvatar(notificationAvatar);
        }

        @Override
        public void injectSocialReviewsSummaryView(SocialReviewsSummaryView socialReviewsSummaryView) {
            injectSocialReviewsSummaryView2(socialReviewsSummaryView);
        }

        @Override
        public void injectNavigationActivity(NavigationActivity navigationActivity) {
            injectNavigationActivity2(navigationActivity);
        }

        @Override
        public void injectFullScreenImageActivity(FullScreenImageActivity fullScreenImageActivity) {
            injectFullScreenImageActivity2(fullScreenImageActivity);
        }

        /**
         * The older screens on BaseMvvmActivity (profile, notifications, settings) get the shared
         * ViewModelFactory.
         */
        @Override
        public void inject(landaZo.core.presentation.base.BaseMvvmActivity<?> activity) {
            landaZo.core.presentation.base.BaseMvvmActivity_MembersInjector.setViewModelFactory(activity, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            injectLoginActivity2(loginActivity);
        }

        @Override
        public void injectPreConversationFragment(PreConversationFragment preConversationFragment) {
            injectPreConversationFragment2(preConversationFragment);
        }

        @Override
        public void injectCommentCreationFragment(CommentCreationFragment commentCreationFragment) {
            injectCommentCreationFragment2(commentCreationFragment);
        }

        @Override
        public void injectCommentCreationFloatingFragment(FloatingCommentCreationFragment floatingCommentCreationFragment) {
            injectFloatingCommentCreationFragment(floatingCommentCreationFragment);
        }

        @Override
        public void injectReportReasonsSubmitFragment(ReportReasonsSubmitFragment reportReasonsSubmitFragment) {
            injectReportReasonsSubmitFragment2(reportReasonsSubmitFragment);
        }

        @Override
        public void injectReportReasonsPopupFragment(ReportReasonsPopupFragment reportReasonsPopupFragment) {
            injectReportReasonsPopupFragment2(reportReasonsPopupFragment);
        }

        @Override
        public void injectCommentThreadFragment(CommentThreadFragment commentThreadFragment) {
            injectCommentThreadFragment2(commentThreadFragment);
        }

        @Override
        public void injectCommentClarityFragment(CommentClarityFragment commentClarityFragment) {
            injectCommentClarityFragment2(commentClarityFragment);
        }

        @Override
        public void injectCommunityGuidelinesFragment(CommunityGuidelinesFragment communityGuidelinesFragment) {
            injectCommunityGuidelinesFragment2(communityGuidelinesFragment);
        }

        @Override
        public void injectConversationFragment(ConversationFragment conversationFragment) {
            injectConversationFragment2(conversationFragment);
        }

        @Override
        public void injectFullScreenImageFragment(FullScreenImageFragment fullScreenImageFragment) {
            injectFullScreenImageFragment2(fullScreenImageFragment);
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
            injectProfileFragment2(profileFragment);
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
            injectNotificationsFragment2(notificationsFragment);
        }

        /**
         * The heaviest injection: each call assembles a full coroutine scope and a new lifecycle
         * listener for the manager.
         */
        @Override
        public void injectLandaZo(LandaZoSdkManager landaZoSdkManager) {
            injectLandaZoSdkManager(landaZoSdkManager);
        }

        @Override
        public void injectAnalyticsHelper(AnalyticsHelper analyticsHelper) {
            injectAnalyticsHelper2(analyticsHelper);
        }

        /**
         * The views, NavigationActivity and FullScreenImageActivity receive only the OWManager
         * singleton, so all of them see one instance per component.
         */
        private FilterTabsView injectFilterTabsView2(FilterTabsView filterTabsView) {
            FilterTabsView_MembersInjector.injectOwManager(filterTabsView, (OWManager) this.provideOpenWebManagerProvider.get());
            return filterTabsView;
        }

        private NotificationAvatar injectNotificationAvatar(NotificationAvatar notificationAvatar) {
            NotificationAvatar_MembersInjector.injectOwManager(notificationAvatar, (OWManager) this.provideOpenWebManagerProvider.get());
            return notificationAvatar;
        }

        private SocialReviewsSummaryView injectSocialReviewsSummaryView2(SocialReviewsSummaryView socialReviewsSummaryView) {
            SocialReviewsSummaryView_MembersInjector.injectOwManager(socialReviewsSummaryView, (OWManager) this.provideOpenWebManagerProvider.get());
            return socialReviewsSummaryView;
        }

        private NavigationActivity injectNavigationActivity2(NavigationActivity navigationActivity) {
            NavigationActivity_MembersInjector.injectOwManager(navigationActivity, (OWManager) this.provideOpenWebManagerProvider.get());
            return navigationActivity;
        }

        private FullScreenImageActivity injectFullScreenImageActivity2(FullScreenImageActivity fullScreenImageActivity) {
            FullScreenImageActivity_MembersInjector.injectOwManager(fullScreenImageActivity, (OWManager) this.provideOpenWebManagerProvider.get());
            return fullScreenImageActivity;
        }

        private LoginActivity injectLoginActivity2(LoginActivity loginActivity) {
            // Among the activity helpers shown, LoginActivity is the one that gets both the
            // OWManager and the view model factory.
            LoginActivity_MembersInjector.injectOwManager(loginActivity, (OWManager) this.provideOpenWebManagerProvider.get());
            LoginActivity_MembersInjector.injectViewModelFactory(loginActivity, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return loginActivity;
        }

        private PreConversationFragment injectPreConversationFragment2(PreConversationFragment preConversationFragment) {
            // Each BaseFragment subclass here gets the same three members: the OWManager
            // singleton, a resource provider from a direct call to the module, and the shared view
            // model factory.
            BaseFragment_MembersInjector.injectOwManager(preConversationFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            // The resource provider comes from calling the module directly, not through the
            // provideResourceProvider field; both paths end in the same module method.
            BaseFragment_MembersInjector.injectResourceProvider(preConversationFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            // The first call across all injections builds the view model factory, and later calls
            // get the cached one.
            BaseFragment_MembersInjector.injectViewModelFactory(preConversationFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return preConversationFragment;
        }

        private CommentCreationFragment injectCommentCreationFragment2(CommentCreationFragment commentCreationFragment) {
            BaseFragment_MembersInjector.injectOwManager(commentCreationFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(commentCreationFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(commentCreationFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return commentCreationFragment;
        }

        private FloatingCommentCreationFragment injectFloatingCommentCreationFragment(FloatingCommentCreationFragment floatingCommentCreationFragment) {
            BaseFragment_MembersInjector.injectOwManager(floatingCommentCreationFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(floatingCommentCreationFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(floatingCommentCreationFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return floatingCommentCreationFragment;
        }

        private ReportReasonsSubmitFragment injectReportReasonsSubmitFragment2(ReportReasonsSubmitFragment reportReasonsSubmitFragment) {
            BaseFragment_MembersInjector.injectOwManager(reportReasonsSubmitFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(reportReasonsSubmitFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(reportReasonsSubmitFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return reportReasonsSubmitFragment;
        }

        private ReportReasonsPopupFragment injectReportReasonsPopupFragment2(ReportReasonsPopupFragment reportReasonsPopupFragment) {
            BaseFragment_MembersInjector.injectOwManager(reportReasonsPopupFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(reportReasonsPopupFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(reportReasonsPopupFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return reportReasonsPopupFragment;
        }

        private CommentThreadFragment injectCommentThreadFragment2(CommentThreadFragment commentThreadFragment) {
            BaseFragment_MembersInjector.injectOwManager(commentThreadFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(commentThreadFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(commentThreadFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return commentThreadFragment;
        }

        private CommentClarityFragment injectCommentClarityFragment2(CommentClarityFragment commentClarityFragment) {
            BaseFragment_MembersInjector.injectOwManager(commentClarityFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(commentClarityFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(commentClarityFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return commentClarityFragment;
        }

        private CommunityGuidelinesFragment injectCommunityGuidelinesFragment2(CommunityGuidelinesFragment communityGuidelinesFragment) {
            BaseFragment_MembersInjector.injectOwManager(communityGuidelinesFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(communityGuidelinesFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(communityGuidelinesFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return communityGuidelinesFragment;
        }

        private ConversationFragment injectConversationFragment2(ConversationFragment conversationFragment) {
            BaseFragment_MembersInjector.injectOwManager(conversationFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(conversationFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(conversationFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return conversationFragment;
        }

        private FullScreenImageFragment injectFullScreenImageFragment2(FullScreenImageFragment fullScreenImageFragment) {
            BaseFragment_MembersInjector.injectOwManager(fullScreenImageFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(fullScreenImageFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(fullScreenImageFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return fullScreenImageFragment;
        }

        private ProfileFragment injectProfileFragment2(ProfileFragment profileFragment) {
            BaseFragment_MembersInjector.injectOwManager(profileFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(profileFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(profileFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return profileFragment;
        }

        private NotificationsFragment injectNotificationsFragment2(NotificationsFragment notificationsFragment) {
            BaseFragment_MembersInjector.injectOwManager(notificationsFragment, (OWManager) this.provideOpenWebManagerProvider.get());
            BaseFragment_MembersInjector.injectResourceProvider(notificationsFragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            BaseFragment_MembersInjector.injectViewModelFactory(notificationsFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
            return notificationsFragment;
        }

        private AnalyticsHelper injectAnalyticsHelper2(AnalyticsHelper analyticsHelper) {
            // Only the repository is injected; the helper receives no manager or logger from this
            // component.
            AnalyticsHelper_MembersInjector.injectRepository(analyticsHelper, (AnalyticsRepository) this.provideAnalyticsRepositoryProvider.get());
            return analyticsHelper;
        }

        private LandaZoSdkManager injectLandaZoSdkManager(LandaZoSdkManager landaZoSdkManager) {
            // Preferences come from a direct call to the module, as in the other inject helpers.
            LandaZoSdkManager_MembersInjector.injectSharedPreferencesProvider(landaZoSdkManager, AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.androidModule));
            // Each call builds a whole new LandaZoCoroutineScope with new use cases, so a second
            // call hands the manager another new scope. Repositories, GetConfigUseCase and the
            // AnalyticsManager stay the shared singletons.
            LandaZoSdkManager_MembersInjector.injectCoroutineScope(landaZoSdkManager, landaZoCoroutineScope());
            // The listener and the service injected on the next line hold the same
            // RealtimeDataService singleton.
            LandaZoSdkManager_MembersInjector.injectApplicationLifecycleListener(landaZoSdkManager, oWApplicationLifecycleListener());
            LandaZoSdkManager_MembersInjector.injectRealtimeDataService(landaZoSdkManager, (RealtimeDataService) this.realtimeDataServiceProvider.get());
            // The accessory manager is built on this first get().
            LandaZoSdkManager_MembersInjector.injectAccessoryViewManager(landaZoSdkManager, (OWAccessoryViewManagerInternal) this.provideAccessoryManagerInternalProvider.get());
            LandaZoSdkManager_MembersInjector.injectResourceProvider(landaZoSdkManager, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            LandaZoSdkManager_MembersInjector.injectAnalyticsRepository(landaZoSdkManager, (AnalyticsRepository) this.provideAnalyticsRepositoryProvider.get());
            LandaZoSdkManager_MembersInjector.injectAnalyticsManager(landaZoSdkManager, (AnalyticsManager) this.provideAnalyticsManagerProvider.get());
            // The config repository singleton, the same instance behind GetConfigUseCase and the
            // authentication renewer.
            LandaZoSdkManager_MembersInjector.injectConfigRepository(landaZoSdkManager, (ConfigRepository) this.provideConfigRepositoryProvider.get());
            LandaZoSdkManager_MembersInjector.injectOwManager(landaZoSdkManager, (OWManager) this.provideOpenWebManagerProvider.get());
            return landaZoSdkManager;
        }

        /**
         * These overloads serve the reportreasons fragments in the older package layout. They set
         * only the view model factory, not the OWManager or a resource provider.
         */
        @Override
        public void inject(landaZo.core.presentation.flow.reportreasons.ReportReasonsAdditionalInformationFragment fragment) {
            landaZo.core.presentation.flow.reportreasons.ReportReasonsAdditionalInformationFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        }

        @Override
        public void inject(landaZo.core.presentation.flow.reportreasons.ReportReasonsPopupFragment fragment) {
            landaZo.core.presentation.flow.reportreasons.ReportReasonsPopupFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        }

        @Override
        public void inject(landaZo.core.presentation.flow.reportreasons.ReportReasonsSubmitFragment fragment) {
            landaZo.core.presentation.flow.reportreasons.ReportReasonsSubmitFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        }

        @Override
        public void inject(landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment fragment) {
            // This overload uses the sample.ui.base BaseFragment injector's setter-style methods
            // and sets the resource provider as well as the factory.
            landaZo.core.sample.ui.base.BaseFragment_MembersInjector.setResourceProvider(fragment, AndroidModule_ProvideResourceProviderFactory.provideResourceProvider(this.androidModule));
            landaZo.core.sample.ui.base.BaseFragment_MembersInjector.setViewModelFactory(fragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        }

        @Override
        public void inject(landaZo.core.presentation.base.BaseMvvmFragment<?> fragment) {
            // Java picks among the inject overloads by the argument's static type. A fragment
            // passed as BaseMvvmFragment<?> lands here and gets only the view model factory.
            landaZo.core.presentation.base.BaseMvvmFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        }
    }
}
