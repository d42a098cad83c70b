package com.wellarex.nypost.di.component;
import com.google.gson.Gson;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioHelper;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaModelTransform;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManager;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.app.AudioService;
import com.sylavel.newskit.audio.app.AudioService_Injected_MembersInjector;
import com.sylavel.newskit.audio.app.widget.AudioControlView;
import com.sylavel.newskit.audio.app.widget.AudioControlView_Injected_MembersInjector;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAudioHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvideAudioHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaModelTransformFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule_ProvidesPlayerManagerFactory;
import com.sylavel.newskit.audio.di.AudioDynamicProvider_MembersInjector;
import com.sylavel.newskit.audio.frame.AudioFrame;
import com.sylavel.newskit.audio.frame.AudioFrame_Injected_MembersInjector;
import com.sylavel.newskit.audio.frame.AudioTextToSpeechFrame;
import com.sylavel.newskit.audio.frame.AudioTextToSpeechFrame_Injected_MembersInjector;
import com.sylavel.newskit.audio.frame.SleepTimerFrame;
import com.sylavel.newskit.audio.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector;
import com.wellarex.nypost.di.module.ViewModelProviderModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvideCalendarFactory;
import com.wellarex.nypost.firebaseConfig.NYPFirebaseRemoteConfig;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame_PodcastViewHolder_MembersInjector;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector;
import com.wellarex.nypost.ui.NYPMainActivity;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity_Injected_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionMainFragment;
import com.wellarex.nypost.ui.redesing.fragments.sections.NYPSectionsContainerFragment;
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;
import com.wellarex.nypost.updater.DialogCreator;
import com.wellarex.nypost.updater.DialogCreator_Factory;
import com.wellarex.nypost.updater.UpdateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerFlavorSpecificComponent {
  /**
   * Builds an audio subcomponent bound to one parent component. Each call to _build() creates a
   * separate subcomponent with its own providers and scoped instances.
   */
  private static final class NYPAudioSubcomponentBuilder extends NYPAudioSubcomponent.Builder {
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    private AudioConfig audioConfig;

    private AudioDynamicProviderModule audioDynamicProviderModule;

    private NYPAudioSubcomponentBuilder(FlavorSpecificComponentImpl flavorSpecificComponentImpl) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
    }

    @Override
    public NYPAudioSubcomponentBuilder audioConfig(AudioConfig config) {
      // Rejects null immediately, so a missing config is reported where it is set rather than at
      // build time.
      this.audioConfig = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    protected NYPAudioSubcomponentBuilder setAudioDynamicProviderModule(
        AudioDynamicProviderModule module) {
      // Null is rejected here. Leaving the module unset is the way to get the default module in
      // _build().
      this.audioDynamicProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * audioConfig is required, and checkBuilderRequirement throws if it was never set. The dynamic
     * module is optional and falls back to a new instance. The defaults module is always new and
     * cannot be supplied by the caller.
     */
    @Override
    public NYPAudioSubcomponent _build() {
      Preconditions.checkBuilderRequirement(audioConfig, AudioConfig.class);
      if (audioDynamicProviderModule == null) {
        this.audioDynamicProviderModule = new AudioDynamicProviderModule();
      }
      return new NYPAudioSubcomponentImpl(flavorSpecificComponentImpl, audioDynamicProviderModule, new AudioDynamicProviderDefaultsModule(), audioConfig);
    }
  }

  /**
   * The audio object graph for one AudioConfig. Shared objects come from the parent component
   * through flavorSpecificComponentImpl. Scoped audio objects live as long as this instance.
   */
  private static final class NYPAudioSubcomponentImpl extends NYPAudioSubcomponent {
    private final AudioDynamicProviderModule audioDynamicProviderModule;

    private final AudioConfig audioConfig;

    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    private final NYPAudioSubcomponentImpl nYPAudioSubcomponentImpl = this;

    Provider audioConfigProvider;

    Provider providesPlayerManagerProvider;

    Provider providesMediaSessionManagerProvider;

    Provider providesMediaNotificationHelperProvider;

    Provider providesMediaBrowserHelperProvider;

    Provider providesAudioIntentHelperProvider;

    Provider providesMediaModelTransformProvider;

    Provider providesMediaSessionConnectorHelperProvider;

    Provider providesAnalyticsListenerProvider;

    Provider provideAudioHelperProvider;

    Provider provideMediaModelTransformProvider;

    Provider provideMediaSessionManagerProvider;

    Provider provideAnalyticsListenerProvider;

    Provider providePlayerManagerProvider;

    Provider provideMediaNotificationHelperProvider;

    Provider provideMediaBrowserHelperProvider;

    Provider provideAudioIntentHelperProvider;

    Provider provideMediaControllerManagerProvider;

    Provider provideMediaSessionConnectorHelperProvider;

    Provider provideAudioHelperProvider2;

    /**
     * Fields are stored before initialize() runs, and initialize() must finish before any inject
     * method or dynamicProvider() is used. Those methods read the provider fields, which are null
     * until then.
     */
    NYPAudioSubcomponentImpl(FlavorSpecificComponentImpl flavorSpecificComponentImpl,
        AudioDynamicProviderModule audioDynamicProviderModuleParam,
        AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModule,
        AudioConfig audioConfigParam) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
      this.audioConfig = audioConfigParam;
      this.audioDynamicProviderModule = audioDynamicProviderModuleParam;
      initialize(audioDynamicProviderModuleParam, audioDynamicProviderDefaultsModule, audioConfigParam);

    }

    /**
     * Each provider must be assigned before any later provider that takes it as an argument, since
     * the field is read at that moment. For example, the media session manager default needs
     * providesPlayerManagerProvider, set at the top, and the player manager default needs the
     * connector, analytics and audio helper providers assigned just above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AudioDynamicProviderModule audioDynamicProviderModuleParam,
        final AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModule,
        final AudioConfig audioConfigParam) {
      // Providers from the dynamic module are wrapped in DoubleCheck, so each is created at most
      // once per subcomponent instance and every injection target shares that one object.
      this.providesPlayerManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesPlayerManagerFactory.create(audioDynamicProviderModuleParam));
      this.providesMediaSessionManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory.create(audioDynamicProviderModuleParam));
      this.providesMediaNotificationHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory.create(audioDynamicProviderModuleParam));
      this.providesMediaBrowserHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory.create(audioDynamicProviderModuleParam));
      this.providesMediaModelTransformProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaModelTransformFactory.create(audioDynamicProviderModuleParam));
      this.provideAudioHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvideAudioHelperFactory.create(audioDynamicProviderModuleParam));
      this.providesAudioIntentHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory.create(audioDynamicProviderModuleParam));
      // The defaults-module providers below are not wrapped in DoubleCheck. They are handed on as
      // providers rather than instances, so nothing is built until get() is called.
      this.provideMediaModelTransformProvider = AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory.create(audioDynamicProviderDefaultsModule);
      this.provideMediaSessionManagerProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory.create(audioDynamicProviderDefaultsModule, flavorSpecificComponentImpl.applicationProvider, providesPlayerManagerProvider);
      this.provideMediaSessionConnectorHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory.create(audioDynamicProviderDefaultsModule, providesMediaModelTransformProvider);
      this.provideAnalyticsListenerProvider = AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory.create(audioDynamicProviderDefaultsModule, flavorSpecificComponentImpl.eventBusProvider);
      this.providesMediaSessionConnectorHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory.create(audioDynamicProviderModuleParam));
      this.providesAnalyticsListenerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory.create(audioDynamicProviderModuleParam));
      this.providePlayerManagerProvider = AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory.create(audioDynamicProviderDefaultsModule, flavorSpecificComponentImpl.applicationProvider, providesMediaSessionConnectorHelperProvider, providesAnalyticsListenerProvider, provideAudioHelperProvider);
      // audioConfigProvider must be set before the notification helper default, which takes it as
      // an argument.
      this.audioConfigProvider = InstanceFactory.create(audioConfigParam);
      this.provideMediaNotificationHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory.create(audioDynamicProviderDefaultsModule, flavorSpecificComponentImpl.applicationProvider, audioConfigProvider, flavorSpecificComponentImpl.providesVersionCheckerProvider, providesAudioIntentHelperProvider, flavorSpecificComponentImpl.providesImageLoaderProvider);
      this.provideMediaBrowserHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory.create(audioDynamicProviderDefaultsModule, flavorSpecificComponentImpl.applicationProvider);
      this.provideAudioIntentHelperProvider = AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory.create(audioDynamicProviderDefaultsModule, flavorSpecificComponentImpl.applicationProvider);
      this.provideMediaControllerManagerProvider = AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory.create(audioDynamicProviderDefaultsModule, flavorSpecificComponentImpl.applicationProvider, providesMediaBrowserHelperProvider);
      // There are two audio helper providers. provideAudioHelperProvider is the shared instance
      // injected into AudioFrame, and provideAudioHelperProvider2 is the default passed to the
      // dynamic provider.
      this.provideAudioHelperProvider2 = AudioDynamicProviderDefaultsModule_ProvideAudioHelperFactory.create(audioDynamicProviderDefaultsModule, flavorSpecificComponentImpl.applicationProvider, flavorSpecificComponentImpl.providesImageLoaderProvider);
    }

    @Override
    public void inject(AudioService.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(AudioFrame.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(AudioControlView.Injected injected) {
      injectInjected3(injected);
    }

    @Override
    public void inject(SleepTimerFrame.SleepTimerInjected sleepTimerInjected) {
      injectSleepTimerInjected(sleepTimerInjected);
    }

    @Override
    public void inject(AudioTextToSpeechFrame.Injected injected) {
      injectInjected4(injected);
    }

    @Override
    public void inject(NYPPodcastFrame.PodcastViewHolder podcastViewHolder) {
      injectPodcastViewHolder(podcastViewHolder);
    }

    @Override
    public void inject(AudioFullscreenPlayerActivity.Injected injected) {
      injectInjected5(injected);
    }

    @Override
    public void inject(NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected injected) {
      injectInjected6(injected);
    }

    /**
     * Returns a new NYPAudioDynamicProvider on every call. Its default providers are the unscoped
     * ones from initialize(), and its intent helper provider comes from the parent component.
     */
    @Override
    protected NYPAudioDynamicProvider dynamicProvider() {
      return injectNYPAudioDynamicProvider(NYPAudioDynamicProvider_Factory.newInstance(flavorSpecificComponentImpl.providesNYPAudioIntentHelperProvider));
    }

    /**
     * The casts are needed because the provider fields are raw types. A scoped provider hands the
     * same object to the service as to the other targets using that field.
     */
    private AudioService.Injected injectInjected(AudioService.Injected instance) {
      AudioService_Injected_MembersInjector.injectAudioConfig(instance, audioConfig);
      // The version checker is fetched from the parent module on each injection rather than held
      // in a provider here.
      AudioService_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      AudioService_Injected_MembersInjector.injectPlayerManager(instance, (PlayerManager) providesPlayerManagerProvider.get());
      AudioService_Injected_MembersInjector.injectMediaSessionManager(instance, (MediaSessionManager) providesMediaSessionManagerProvider.get());
      AudioService_Injected_MembersInjector.injectNotificationHelper(instance, (MediaNotificationHelper) providesMediaNotificationHelperProvider.get());
      AudioService_Injected_MembersInjector.injectMediaBrowserHelper(instance, (MediaBrowserHelper) providesMediaBrowserHelperProvider.get());
      return instance;
    }

    /**
     * AudioFrame gets the scoped audio helper from the dynamic module, not the default one given
     * to the dynamic provider.
     */
    private AudioFrame.Injected injectInjected2(AudioFrame.Injected instance) {
      AudioFrame_Injected_MembersInjector.injectMediaBrowserHelper(instance, (MediaBrowserHelper) providesMediaBrowserHelperProvider.get());
      AudioFrame_Injected_MembersInjector.injectMediaModelTransform(instance, (MediaModelTransform) providesMediaModelTransformProvider.get());
      AudioFrame_Injected_MembersInjector.injectAudioHelper(instance, (AudioHelper) provideAudioHelperProvider.get());
      return instance;
    }

    /**
     * The only dependency here comes from the parent module, so the view gets nothing from this
     * subcomponent's own providers.
     */
    private AudioControlView.Injected injectInjected3(AudioControlView.Injected instance) {
      AudioControlView_Injected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      return instance;
    }

    private SleepTimerFrame.SleepTimerInjected injectSleepTimerInjected(
        SleepTimerFrame.SleepTimerInjected instance) {
      SleepTimerFrame_SleepTimerInjected_MembersInjector.injectIntentHelper(instance, (AudioIntentHelper) providesAudioIntentHelperProvider.get());
      return instance;
    }

    /**
     * The media controller manager is obtained by calling the module directly on every injection,
     * so it is not shared through a DoubleCheck provider the way the other fields are.
     */
    private AudioTextToSpeechFrame.Injected injectInjected4(AudioTextToSpeechFrame.Injected instance) {
      AudioTextToSpeechFrame_Injected_MembersInjector.injectMediaControllerManager(instance, AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory.providesMediaControllerManager(audioDynamicProviderModule));
      AudioTextToSpeechFrame_Injected_MembersInjector.injectMediaModelTransform(instance, (MediaModelTransform) providesMediaModelTransformProvider.get());
      return instance;
    }

    private NYPPodcastFrame.PodcastViewHolder injectPodcastViewHolder(
        NYPPodcastFrame.PodcastViewHolder instance) {
      NYPPodcastFrame_PodcastViewHolder_MembersInjector.injectMediaBrowserHelper(instance, (MediaBrowserHelper) providesMediaBrowserHelperProvider.get());
      return instance;
    }

    private AudioFullscreenPlayerActivity.Injected injectInjected5(
        AudioFullscreenPlayerActivity.Injected instance) {
      AudioFullscreenPlayerActivity_Injected_MembersInjector.injectMediaBrowserHelper(instance, (MediaBrowserHelper) providesMediaBrowserHelperProvider.get());
      return instance;
    }

    private NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected injectInjected6(
        NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected instance) {
      NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector.injectMediaBrowserHelper(instance, (MediaBrowserHelper) providesMediaBrowserHelperProvider.get());
      return instance;
    }

    /**
     * Passes providers, not built objects, so the dynamic provider decides whether and when each
     * default is created.
     */
    private NYPAudioDynamicProvider injectNYPAudioDynamicProvider(
        NYPAudioDynamicProvider instance) {
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaModelTransformProvider(instance, provideMediaModelTransformProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerProvider(instance, provideMediaSessionManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionConnectorHelperProvider(instance, provideMediaSessionConnectorHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAnalyticsListenerProvider(instance, provideAnalyticsListenerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(instance, providePlayerManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(instance, provideMediaNotificationHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(instance, provideMediaBrowserHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(instance, provideAudioIntentHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaControllerManager(instance, provideMediaControllerManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAudioHelperProvider(instance, provideAudioHelperProvider2);
      return instance;
    }
  }

  /**
   * Subcomponent for the main activity and its fragments. Everything except the view-model module
   * is taken from the parent component.
   */
  private static final class FlavorSpecificSubcomponentImpl extends FlavorSpecificSubcomponent {
    private final ViewModelProviderModule viewModelProviderModule;

    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    private final FlavorSpecificSubcomponentImpl flavorSpecificSubcomponentImpl = this;

    FlavorSpecificSubcomponentImpl(FlavorSpecificComponentImpl flavorSpecificComponentImpl,
        ViewModelProviderModule viewModelProviderModuleParam) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
      this.viewModelProviderModule = viewModelProviderModuleParam;

    }

    /**
     * Builds a new view-model factory on every call. The repository and network receiver are
     * fetched from the parent module, and the remote config and Gson come from the parent's
     * providers.
     */
    NYPViewModelFactory nYPViewModelFactory() {
      return com.wellarex.nypost.di.module.ViewModelProviderModule_GetNYPViewModelFactoryFactory.getNYPViewModelFactory(viewModelProviderModule, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(flavorSpecificComponentImpl.screenKitDynamicProviderModule), flavorSpecificComponentImpl.appConfig2, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(flavorSpecificComponentImpl.screenKitDynamicProviderModule), (NYPFirebaseRemoteConfig) flavorSpecificComponentImpl.providesNYPFirebaseRemoteConfigProvider.get(), (Gson) flavorSpecificComponentImpl.provideGsonProvider.get());
    }

    /**
     * Returns a new DialogCreator on each call, wired to the parent's event bus.
     */
    DialogCreator dialogCreator() {
      return DialogCreator_Factory.newInstance((EventBus) flavorSpecificComponentImpl.eventBusProvider.get());
    }

    /**
     * Each UpdateManager gets its own DialogCreator and a calendar obtained at the time of the
     * call.
     */
    UpdateManager updateManager() {
      return new UpdateManager(flavorSpecificComponentImpl.application, dialogCreator(), NYPModule_ProvideCalendarFactory.provideCalendar(flavorSpecificComponentImpl.nYPModule));
    }

    /**
     * The inject methods only delegate. The injection targets decide which members are filled in.
     */
    @Override
    public void inject(NYPMainActivity activity) {
      injectNYPMainActivity(activity);
    }

    @Override
    public void inject(NYPSectionsContainerFragment nYPSectionsContainerFragment) {
      injectNYPSectionsContainerFragment(nYPSectionsContainerFragment);
    }

    @Override
    public void inject(NYPCollectionMainFragment nYPCollectionMainFragment) {
      injectNYPCollectionMainFragment(nYPCollectionMainFragment);
    }
  }
}
