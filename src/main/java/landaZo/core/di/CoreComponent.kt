/*
 * Declares the SDK's root Dagger component, which merges the listed modules into one
 * singleton-scoped graph. Callers build it through the nested Builder. They then pass the SDK
 * manager, each screen, view or analytics helper to its inject method before that object reads any
 * injected field. Dagger accepts the overloaded inject methods because each takes a distinct
 * parameter type. A method that takes a base type, such as BaseMvvmFragment, fills only the fields
 * declared on that type and its supertypes, never fields that are added in subclasses.
 */
package landaZo.core.di

import dagger.Component
import landaZo.core.LandaZoSdkManager
import landaZo.core.analytics.AnalyticsHelper
import landaZo.core.android.di.AndroidModule
import landaZo.core.data.remote.di.CoreRemoteModule
import landaZo.core.data.remote.di.CoreServiceModule
import landaZo.core.data.remote.di.NetworkModule
import landaZo.core.data.repository.di.CoreRepositoryModule
import landaZo.core.presentation.flow.clarity.CommentClarityFragment
import landaZo.core.presentation.flow.clarity.CommunityGuidelinesFragment
import landaZo.core.presentation.flow.comment.CommentCreationFragment
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.flow.login.LoginActivity
import landaZo.core.presentation.flow.notifications.NotificationAvatar
import landaZo.core.presentation.flow.notifications.NotificationsFragment
import landaZo.core.presentation.flow.preconversation.PreConversationFragment
import landaZo.core.presentation.flow.profile.ProfileFragment
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment
import landaZo.core.presentation.flow.zoom.FullScreenImageActivity
import landaZo.core.presentation.flow.zoom.FullScreenImageFragment
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.view.filtertabs.FilterTabsView
import landaZo.core.view.socialreviews.SocialReviewsSummaryView
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Singleton
@Component(
    modules = [AndroidModule::class, NetworkModule::class, CoreRemoteModule::class,
        CoreRepositoryModule::class, CoreServiceModule::class, AnalyticsModule::class,
        ConnectivityModule::class]
)
/**
 * The supertype is fully qualified because the simple name Component here refers to the imported
 * dagger.Component annotation.
 */
internal interface CoreComponent : landaZo.core.di.Component {

    fun injectLandaZo(landaZo: LandaZoSdkManager)

    fun injectConversationFragment(conversationFragment: ConversationFragment)
    fun injectCommentCreationFragment(commentCreationFragment: CommentCreationFragment)

    fun injectCommentCreationFloatingFragment(commentCreationFragment: FloatingCommentCreationFragment)

    fun injectCommentThreadFragment(commentThreadFragment: CommentThreadFragment)


    fun injectLoginActivity(loginActivity: LoginActivity)

    fun injectNavigationActivity(navigationActivity: NavigationActivity)

    fun injectCommentClarityFragment(commentClarityFragment: CommentClarityFragment)

    fun injectCommunityGuidelinesFragment(communityGuidelinesFragment: CommunityGuidelinesFragment)

    fun injectAnalyticsHelper(analyticsHelper: AnalyticsHelper)

    fun injectReportReasonsSubmitFragment(reportReasonsSubmitFragment: ReportReasonsSubmitFragment)

    fun injectReportReasonsPopupFragment(reportReasonsPopupFragment: ReportReasonsPopupFragment)

    fun injectFullScreenImageActivity(fullScreenImageActivity: FullScreenImageActivity)

    fun injectFullScreenImageFragment(fullScreenImageFragment: FullScreenImageFragment)

    fun injectPreConversationFragment(preConversationFragment: PreConversationFragment)

    fun injectProfileFragment(fragment: ProfileFragment)

    fun injectNotificationsFragment(fragment: NotificationsFragment)

    fun injectNotificationAvatarView(view: NotificationAvatar)

    fun injectFilterTabsView(view: FilterTabsView)

    fun injectSocialReviewsSummaryView(view: SocialReviewsSummaryView)


    /**
     * Each setter supplies a module instance. A module with a visible no-argument constructor,
     * such as CoreRepositoryModule, AnalyticsModule or ConnectivityModule, may be left unset, and
     * Dagger creates it itself. build() throws IllegalStateException if a module that Dagger
     * cannot create was never set.
     */
    @Component.Builder
    interface Builder {

        fun androidModule(androidModule: AndroidModule): Builder

        fun networkModule(networkModule: NetworkModule): Builder

        fun remoteModule(remoteModule: CoreRemoteModule): Builder

        fun repositoryModule(repositoryModule: CoreRepositoryModule): Builder

        fun serviceModule(serviceModule: CoreServiceModule): Builder

        fun analyticsModule(analyticsModule: AnalyticsModule): Builder

        fun connectivityModule(connectivityModule: ConnectivityModule): Builder

        fun build(): CoreComponent
    }

    /** The older additional-information screen (reportreasons package). */
    fun inject(fragment: landaZo.core.presentation.flow.reportreasons.ReportReasonsAdditionalInformationFragment)

    /** The older popup and submit screens (reportreasons package). */
    fun inject(fragment: landaZo.core.presentation.flow.reportreasons.ReportReasonsPopupFragment)

    /**
     * These types are fully qualified because the imports already bind the simple names
     * ReportReasonsPopupFragment and ReportReasonsSubmitFragment to the screens.popup and
     * screens.submit classes.
     */
    fun inject(fragment: landaZo.core.presentation.flow.reportreasons.ReportReasonsSubmitFragment)

    /** The older additional-information screen on OWBaseFragment (reportreasons/screens package). */
    fun inject(fragment: landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment)

    /** The older screens on BaseMvvmFragment (the pre-conversation screens) get the shared ViewModelFactory. */
    fun inject(fragment: landaZo.core.presentation.base.BaseMvvmFragment<*>)
}
