package com.wellarex.nypost.di.component;

import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.transformer.ImageUriTransformer;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText;
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText_MembersInjector;
import com.wellarex.nypost.comments.ui.settings.DeleteAccountPreference;
import com.wellarex.nypost.comments.ui.settings.DeleteAccountPreference_MembersInjector;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestArticleFactory;
import com.wellarex.nypost.di.modules.ViewModelProviderModule_GetNYPViewModelFactoryFactory;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPArticleFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPImageFrame;
import com.wellarex.nypost.frames.NYPImageFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPInlineCommentsFrame;
import com.wellarex.nypost.frames.NYPInlineCommentsFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame_MembersInjector;
import com.wellarex.nypost.frames.NewsletterInlineFrame;
import com.wellarex.nypost.frames.NewsletterInlineFrame_MembersInjector;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame_MembersInjector;
import com.wellarex.nypost.frames.customView.ArticleFrameLiveBlogTimeline;
import com.wellarex.nypost.frames.customView.ArticleFrameLiveBlogTimeline_Injected_MembersInjector;
import com.wellarex.nypost.frames.customView.FlexTag;
import com.wellarex.nypost.frames.customView.FlexTag_MembersInjector;
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder;
import com.wellarex.nypost.frames.newsletters.NewsletterNetwork;
import com.wellarex.nypost.frames.melsadex.MelsadexFrame;
import com.wellarex.nypost.frames.melsadex.MelsadexFrame_MembersInjector;
import com.wellarex.nypost.models.styles.StylesProvider;
import com.wellarex.nypost.pushUA.NYPAirshipAutoPilot;
import com.wellarex.nypost.pushUA.NYPAirshipAutoPilot_MembersInjector;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.NYPStickyAdView;
import com.wellarex.nypost.ui.NYPStickyAdView_MembersInjector;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.article.NYPArticleActivity_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity_MembersInjector;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity_MembersInjector;
import com.wellarex.nypost.ui.audio.PodcastStateManager;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper;
import com.wellarex.nypost.ui.settings.preferences.SendOTPreferenceEmail;
import com.wellarex.nypost.ui.settings.preferences.SendOTPreferenceEmail_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.OpenOneTrustScreenStrategy;
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.OpenOneTrustScreenStrategy_MembersInjector;
import com.wellarex.nypost.ui.webview.NYPWebViewActivity;
import com.wellarex.nypost.ui.webview.NYPWebViewActivity_MembersInjector;
import com.wellarex.nypost.ui.webview.NYPWebViewFragment;
import com.wellarex.nypost.ui.webview.NYPWebViewFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Generated component. These private helpers inject members into various
 * views, activities, frames and preferences, using providers and modules
 * owned by the component.
 */
public abstract class DaggerFlavorSpecificComponent {

    /**
     * Holds the three modules and eleven providers that all the private inject methods draw from.
     * Each inject method writes members onto an already-built instance and returns that same
     * instance. It never creates or replaces the object.
     */
    private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
        /**
         * Modules are final, so every injection made by this component reads from the same module
         * objects for the component's lifetime.
         */
        private final NYPModule nYPModule;

        private final com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModule;

        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

        /**
         * These providers are raw dagger.internal.Provider, so get() returns Object and every use
         * below casts it. A binding of the wrong type surfaces as a ClassCastException at
         * injection time, not at compile time. Each field must be assigned before any inject
         * method reads it, or get() throws NullPointerException.
         */
        Provider eventBusProvider;

        Provider providesNYPIntentHelperProvider;

        Provider nYPStickyAdListenerProvider;

        Provider podcastStateManagerProvider;

        Provider provideImageUriTransformerProvider;

        Provider providesOneTrustHelperProvider;

        Provider providesStylesProvider;

        Provider providesBlaizeServiceImplProvider;

        Provider providesNewsletterDismissHolderProvider;

        Provider providesNewsletterNetworkProvider;

        Provider providesNotificationManagerProvider;

        private NYPWebViewActivity injectNYPWebViewActivity(NYPWebViewActivity instance) {
            NYPWebViewActivity_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
            // The event bus comes from the shared provider. It is the same provider used for the
            // web view fragment and the fullscreen audio player, so all three draw from one
            // binding.
            NYPWebViewActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
            return instance;
        }

        private NYPStickyAdView injectNYPStickyAdView(NYPStickyAdView instance) {
            NYPStickyAdView_MembersInjector.inject_adManager(instance, adManager());
            return instance;
        }

        private NYPWebViewFragment injectNYPWebViewFragment(NYPWebViewFragment instance) {
            // The network receiver is requested from the module on each call. Two fragments
            // injected in turn each trigger their own module call.
            NYPWebViewFragment_MembersInjector.injectNetworkReceiver(instance, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(screenKitDynamicProviderModule));
            NYPWebViewFragment_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
            // The intent helper here and the one in the article activity come from the same
            // provider field, so both follow the same binding.
            NYPWebViewFragment_MembersInjector.injectIntentHelper(instance, (NYPIntentHelper) providesNYPIntentHelperProvider.get());
            return instance;
        }

        private NewsletterInlineFrame injectNewsletterInlineFrame(NewsletterInlineFrame instance) {
            // The network is set before the dismiss holder. A failure fetching the holder leaves
            // the frame with a network but no holder.
            NewsletterInlineFrame_MembersInjector.injectNetwork(instance, (NewsletterNetwork) providesNewsletterNetworkProvider.get());
            NewsletterInlineFrame_MembersInjector.injectNewsletterDismissHolder(instance, (NewsletterDismissHolder) providesNewsletterDismissHolderProvider.get());
            return instance;
        }

        /**
         * Six members are set in the order listed. If a provider or factory throws partway, the
         * activity keeps the members already set and the rest stay unset.
         */
        private NYPArticleActivity injectNYPArticleActivity(NYPArticleActivity instance) {
            // Module factory methods are called again on every injection. Whether each call yields
            // a fresh object or a shared one is up to the module method, not this component.
            NYPArticleActivity_MembersInjector.injectViewModelFactory(instance, ViewModelProviderModule_GetNYPViewModelFactoryFactory.getNYPViewModelFactory(viewModelProviderModule));
            NYPArticleActivity_MembersInjector.injectNypStickyAdListener(instance, (NYPStickyAdListener) nYPStickyAdListenerProvider.get());
            NYPArticleActivity_MembersInjector.injectRequestQueue(instance, NYPModule_ProvidesQueueRequestArticleFactory.providesQueueRequestArticle(nYPModule));
            NYPArticleActivity_MembersInjector.injectNypIntentHelper(instance, (NYPIntentHelper) providesNYPIntentHelperProvider.get());
            NYPArticleActivity_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
            NYPArticleActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return instance;
        }

        private DeleteAccountPreference injectDeleteAccountPreference(DeleteAccountPreference instance) {
            DeleteAccountPreference_MembersInjector.injectBlaizeServiceImpl(instance, (BlaizeServiceImpl) providesBlaizeServiceImplProvider.get());
            return instance;
        }

        private PasswordEditText injectPasswordEditText(PasswordEditText instance) {
            PasswordEditText_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return instance;
        }

        private NYPInlineCommentsFrame injectNYPInlineCommentsFrame(NYPInlineCommentsFrame instance) {
            NYPInlineCommentsFrame_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return instance;
        }

        private NYPAirshipAutoPilot injectNYPAirshipAutoPilot(NYPAirshipAutoPilot instance) {
            NYPAirshipAutoPilot_MembersInjector.injectNotificationManager(instance, (NotificationManager) providesNotificationManagerProvider.get());
            return instance;
        }

        /**
         * FlexTag needs a colour helper, text scale, image loader and URI transformer. Only the
         * transformer goes through a provider field; the others are built per call.
         */
        private FlexTag injectFlexTag(FlexTag instance) {
            FlexTag_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
            // The text scale comes from the component's own method and is shared in kind with the
            // article frame and the live blog timeline entries.
            FlexTag_MembersInjector.injectTextScale(instance, textScale());
            FlexTag_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            FlexTag_MembersInjector.injectImageUriTransformer(instance, (ImageUriTransformer) provideImageUriTransformerProvider.get());
            return instance;
        }

        private NYPImageFrame injectNYPImageFrame(NYPImageFrame instance) {
            NYPImageFrame_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return instance;
        }

        private OpenOneTrustScreenStrategy injectOpenOneTrustScreenStrategy(OpenOneTrustScreenStrategy instance) {
            OpenOneTrustScreenStrategy_MembersInjector.injectOneTrustHelper(instance, (OneTrustHelper) providesOneTrustHelperProvider.get());
            return instance;
        }

        /**
         * Uses the same OneTrust helper provider as the screen-opening strategy, so both
         * preferences see the same binding.
         */
        private SendOTPreferenceEmail injectSendOTPreferenceEmail(SendOTPreferenceEmail instance) {
            SendOTPreferenceEmail_MembersInjector.injectOneTrustHelper(instance, (OneTrustHelper) providesOneTrustHelperProvider.get());
            return instance;
        }

        private NYPPodcastFrame injectNYPPodcastFrame(NYPPodcastFrame instance) {
            // The podcast frame, the persisted audio frame and the fullscreen player all take the
            // podcast state manager from this one provider.
            NYPPodcastFrame_MembersInjector.injectPodcastStateManager(instance, (PodcastStateManager) podcastStateManagerProvider.get());
            return instance;
        }

        private NypPersistedAudioFrame injectNypPersistedAudioFrame(NypPersistedAudioFrame instance) {
            NypPersistedAudioFrame_MembersInjector.injectPodcastStateManager(instance, (PodcastStateManager) podcastStateManagerProvider.get());
            return instance;
        }

        /**
         * The image loader is fetched from the module before the event bus and podcast state
         * manager, in that order.
         */
        private AudioFullscreenPlayerActivity injectAudioFullscreenPlayerActivity(AudioFullscreenPlayerActivity instance) {
            AudioFullscreenPlayerActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            AudioFullscreenPlayerActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
            AudioFullscreenPlayerActivity_MembersInjector.injectPodcastStateManager(instance, (PodcastStateManager) podcastStateManagerProvider.get());
            return instance;
        }

        /**
         * Six members, five of them from the ScreenKit module factories. Each factory is called
         * anew here, once per article frame injected.
         */
        private NYPArticleFrame injectNYPArticleFrame(NYPArticleFrame instance) {
            NYPArticleFrame_MembersInjector.injectTextScale(instance, textScale());
            NYPArticleFrame_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
            NYPArticleFrame_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
            NYPArticleFrame_MembersInjector.injectRemoteConfig(instance, ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory.providesRemoteConfig(screenKitDynamicProviderModule));
            NYPArticleFrame_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
            NYPArticleFrame_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return instance;
        }

        private PodcastInfoActivity injectPodcastInfoActivity(PodcastInfoActivity instance) {
            PodcastInfoActivity_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
            return instance;
        }

        private MelsadexFrame injectMelsadexFrame(MelsadexFrame instance) {
            MelsadexFrame_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return instance;
        }

        /**
         * Injects the nested Injected type, not the timeline view itself. The text style helper is
         * requested from the module on each call, while styles come through the shared provider
         * field.
         */
        private ArticleFrameLiveBlogTimeline.Injected injectInjected22(ArticleFrameLiveBlogTimeline.Injected instance) {
            ArticleFrameLiveBlogTimeline_Injected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
            ArticleFrameLiveBlogTimeline_Injected_MembersInjector.injectTextScale(instance, textScale());
            ArticleFrameLiveBlogTimeline_Injected_MembersInjector.injectStylesProvider(instance, (StylesProvider) providesStylesProvider.get());
            return instance;
        }
    }
}
