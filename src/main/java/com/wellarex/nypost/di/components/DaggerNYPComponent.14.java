package com.wellarex.nypost.di.components;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioHelper;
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
import com.sylavel.newskit.audio.frame.AudioFrame;
import com.sylavel.newskit.audio.frame.AudioFrame_Injected_MembersInjector;
import com.sylavel.newskit.audio.frame.AudioTextToSpeechFrame;
import com.sylavel.newskit.audio.frame.AudioTextToSpeechFrame_Injected_MembersInjector;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesFileManagerFactory;
import com.sylavel.newskit.jwplayer.JwplayerConfig;
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;
import com.sylavel.newskit.jwplayer.app.activity.JwplayerActivity;
import com.sylavel.newskit.jwplayer.app.activity.JwplayerPiPActivity;
import com.sylavel.newskit.jwplayer.app.activity.JwplayerPiPActivity_Injected_MembersInjector;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderDefaultsModule;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderModule;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProvider_MembersInjector;
import com.sylavel.newskit.jwplayer.frame.JwplayerFrame;
import com.sylavel.newskit.pdf.api.PdfIntentHelper;
import com.sylavel.newskit.pdf.api.PdfPageRenderer;
import com.sylavel.newskit.pdf.app.PdfActivity;
import com.sylavel.newskit.pdf.app.PdfActivity_Injected_MembersInjector;
import com.sylavel.newskit.pdf.di.PdfDynamicProvider;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule_ProvidesPdfPageRendererFactory;
import com.sylavel.newskit.pdf.di.PdfDynamicProvider_Factory;
import com.sylavel.newskit.pdf.di.PdfDynamicProvider_MembersInjector;
import com.sylavel.newskit.pdf.frame.PdfBookmarkFrame;
import com.sylavel.newskit.pdf.frame.PdfFrame;
import com.sylavel.newskit.pdf.frame.PdfFrame_Injected_MembersInjector;
import com.sylavel.newskit.pdf.glide.GlidePdfPageRendererAdapter;
import com.sylavel.newskit.pdf.glide.GlidePdfPageRendererAdapter_Injected_MembersInjector;
import com.wellarex.nypost.di.nkPdf.NypPdfSubcomponent;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPArticleFrame_JWPlayerInjected_MembersInjector;
import com.wellarex.nypost.frames.NYPInlineArticleFrame;
import com.wellarex.nypost.frames.NYPInlineArticleFrame_JWPlayerInjected_MembersInjector;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector;
import com.wellarex.nypost.jwplayer.NYPJwplayerActivity;
import com.wellarex.nypost.jwplayer.NYPJwplayerActivity_Injected_MembersInjector;
import com.wellarex.nypost.jwplayer.NYPJwplayerSubcomponent;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerDyamicProvider;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerDyamicProvider_Factory;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity_Injected_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds the subcomponent implementations. Each one keeps a reference to NYPComponentImpl and reads
 * shared providers and modules from it.
 */
public abstract class DaggerNYPComponent {

  // JW Player subcomponent: member injection for player screens and article frames.
  private static final class NYPJwplayerSubcomponentImpl extends NYPJwplayerSubcomponent {
    private Provider helperFactoryProvider;

    private Provider<JwplayerIntentHelper> intentHelperProvider;

    private Provider<JwplayerModelTransform> modelTransformProvider;

    private Provider<JwplayerAnalyticsListener> analyticsListenerProvider;

    private Provider dynamicProviderProvider;

    private Provider configProvider;

    private Provider jwplayerHelperProvider;

    private Provider playerDependencyProvider;

    private Provider helperProvider;

    private Provider defaultModelTransformProvider;

    private Provider defaultHelperFactoryProvider;

    private Provider defaultIntentHelperProvider;

    private Provider defaultAnalyticsListenerProvider;

    private final NYPJwplayerSubcomponentImpl nypJwplayerSubcomponentImpl = this;

    private final NYPComponentImpl nypComponentImpl;

    private JwplayerPiPActivity.Injected injectPiPActivity(JwplayerPiPActivity.Injected instance) {
      // getEventBusProvider returns a raw provider, so the result is cast. A provider of another
      // type would fail here with ClassCastException.
      JwplayerPiPActivity_Injected_MembersInjector.injectEventBus(instance,
          (EventBus) NYPComponentImpl.getEventBusProvider(nypComponentImpl).get());
      return instance;
    }

    private NYPJwplayerActivity.Injected injectJwplayerActivity2(NYPJwplayerActivity.Injected instance) {
      // The analytics listener is injected before the bus; neither call depends on the other.
      NYPJwplayerActivity_Injected_MembersInjector.injectAnalyticsListener(instance, analyticsListenerProvider.get());
      // The bus is taken from the parent component's provider rather than from a provider of this
      // subcomponent.
      NYPJwplayerActivity_Injected_MembersInjector.injectEventBus(instance,
          (EventBus) NYPComponentImpl.getEventBusProvider(nypComponentImpl).get());
      return instance;
    }

    private NYPInlineArticleFrame.JWPlayerInjected injectInlineArticleFrame(
        NYPInlineArticleFrame.JWPlayerInjected instance) {
      // The inline and full article frames read the same two provider fields, so they get whatever
      // sharing those providers give.
      NYPInlineArticleFrame_JWPlayerInjected_MembersInjector.injectModelTransform(instance, modelTransformProvider.get());
      NYPInlineArticleFrame_JWPlayerInjected_MembersInjector.injectIntentHelper(instance, intentHelperProvider.get());
      return instance;
    }

    private NYPArticleFrame.JWPlayerInjected injectArticleFrame(
        NYPArticleFrame.JWPlayerInjected instance) {
      NYPArticleFrame_JWPlayerInjected_MembersInjector.injectModelTransform(instance, modelTransformProvider.get());
      NYPArticleFrame_JWPlayerInjected_MembersInjector.injectIntentHelper(instance, intentHelperProvider.get());
      return instance;
    }

    private NYPJwplayerDyamicProvider injectDynamicProvider(NYPJwplayerDyamicProvider instance) {
      // Providers are passed, not instances, so each default is only created when the dynamic
      // provider asks for it.
      JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerModelTransform(instance, defaultModelTransformProvider);
      JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerHelperFactory(instance, defaultHelperFactoryProvider);
      JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerIntentHelper(instance, defaultIntentHelperProvider);
      JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerAnalyticsListener(instance, defaultAnalyticsListenerProvider);
      return instance;
    }

    /**
     * The public inject methods delegate to private helpers; the returned instance is discarded
     * because the object is filled in place.
     */
    @Override
    public void inject(NYPArticleFrame.JWPlayerInjected frame) {
      injectArticleFrame(frame);
    }

    @Override
    public void inject(NYPInlineArticleFrame.JWPlayerInjected frame) {
      injectInlineArticleFrame(frame);
    }

    @Override
    public void inject(NYPJwplayerActivity.Injected activity) {
      injectJwplayerActivity2(activity);
    }

    @Override
    protected NYPJwplayerDyamicProvider dynamicProvider() {
      // The constructor receives providers rather than resolved objects. The default providers are
      // then set by member injection, after construction, and every call returns a new dynamic
      // provider.
      return injectDynamicProvider(NYPJwplayerDyamicProvider_Factory.newInstance(dynamicProviderProvider, configProvider, playerDependencyProvider, helperProvider));
    }

    @Override
    public void inject(JwplayerFrame.Injected injected) {
      injectJwplayerFrame(injected);
    }

    private NYPJwplayerSubcomponentImpl(NYPComponentImpl nypComponentImpl,
        JwplayerDynamicProviderModule module,
        JwplayerDynamicProviderDefaultsModule module1,
        NYPJwplayerProviderModule module2, JwplayerConfig config) {
      this.nypComponentImpl = nypComponentImpl;
      initializeProviders(module, module1, module2, config);
    }

    @Override
    public void inject(JwplayerActivity.Injected injected) {
      injectJwplayerActivity(injected);
    }

    @Override
    public void inject(JwplayerPiPActivity.Injected injected) {
      injectPiPActivity(injected);
    }
  }

  // PDF subcomponent: member injection for PDF frames, activity and the Glide renderer adapter.
  private static final class NypPdfSubcomponentImpl extends NypPdfSubcomponent {
    /**
     * There are two PdfIntentHelper providers. This cached one is injected into PdfFrame, and the
     * uncached default one is given to PdfDynamicProvider.
     */
    private Provider<PdfIntentHelper> intelHelperPdfProvider;

    private Provider<PdfIntentHelper> provider;

    private Provider<PdfPageRenderer> pdfPageRendererProvider;

    private Provider<PdfPageRenderer> pageRendererProvider;

    private final NypPdfSubcomponentImpl nypPdfSubcomponentImpl = this;

    private final NYPComponentImpl nypComponentImpl;

    private void initProviders(PdfDynamicProviderModule pdfDynamicProviderModule,
        PdfDynamicProviderDefaultsModule pdfDynamicProviderDefaultsModule) {
      // DoubleCheck caches the result. The first get() calls the module and later calls return
      // that same object, so one renderer is shared by PdfActivity and the Glide adapter within
      // this subcomponent.
      this.intelHelperPdfProvider = DoubleCheck.provider(PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory.create(pdfDynamicProviderModule));
      this.pdfPageRendererProvider = DoubleCheck.provider(PdfDynamicProviderModule_ProvidesPdfPageRendererFactory.create(pdfDynamicProviderModule));
      // The default providers are not wrapped in DoubleCheck, so every get() goes back to the
      // defaults module with the parent's context provider. They are only handed to
      // PdfDynamicProvider.
      this.provider = PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory.create(pdfDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(nypComponentImpl));
      this.pageRendererProvider = PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory.create(pdfDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(nypComponentImpl));
    }

    private PdfFrame.Injected injectPdfFrame(PdfFrame.Injected instance) {
      // The file manager and bookmark manager come from calling the parent's module methods
      // directly on every injection, with no provider caching them here.
      PdfFrame_Injected_MembersInjector.injectFileManager(instance, NewsKitDynamicProviderModule_ProvidesFileManagerFactory.providesFileManager(NYPComponentImpl.getNewsKitDynamicProviderModule(nypComponentImpl)));
      PdfFrame_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(NYPComponentImpl.getNewsKitDynamicProviderModule(nypComponentImpl)));
      PdfFrame_Injected_MembersInjector.injectIntentHelper(instance, intelHelperPdfProvider.get());
      return instance;
    }

    private PdfActivity.Injected injectPdfActivity(PdfActivity.Injected instance) {
      PdfActivity_Injected_MembersInjector.injectPdfPageRenderer(instance, pdfPageRendererProvider.get());
      // The color style helper is also obtained by a direct module call on every injection.
      PdfActivity_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(NYPComponentImpl.getScreenKitDynamicProviderModule(nypComponentImpl)));
      return instance;
    }

    private GlidePdfPageRendererAdapter.Injected injectGlideAdapter(
        GlidePdfPageRendererAdapter.Injected instance) {
      GlidePdfPageRendererAdapter_Injected_MembersInjector.injectPdfPageRenderer(instance, pdfPageRendererProvider.get());
      return instance;
    }

    private PdfDynamicProvider injectPdfDynamicProvider(PdfDynamicProvider instance) {
      // Providers are passed, not instances, so a default is only created when the dynamic
      // provider calls get() on it.
      PdfDynamicProvider_MembersInjector.injectSetDefaultPdfIntentHelperProvider(instance, provider);
      PdfDynamicProvider_MembersInjector.injectSetDefaultPdfPageRendererProvider(instance, pageRendererProvider);
      return instance;
    }

    @Override
    protected PdfDynamicProvider dynamicProvider() {
      // Every call builds a new PdfDynamicProvider and then sets its default providers, so two
      // calls give two separate objects.
      return injectPdfDynamicProvider(PdfDynamicProvider_Factory.newInstance());
    }

    // PdfBookmarkFrame has nothing to inject.
    @Override
    public void inject(PdfBookmarkFrame frame) {
    }

    private NypPdfSubcomponentImpl(NYPComponentImpl nypComponentImpl,
        PdfDynamicProviderModule pdfDynamicProviderModule,
        PdfDynamicProviderDefaultsModule pdfDynamicProviderDefaultsModule) {
      // The parent must be assigned before initProviders, which reads its context provider;
      // otherwise a null parent would be dereferenced.
      this.nypComponentImpl = nypComponentImpl;
      initProviders(pdfDynamicProviderModule, pdfDynamicProviderDefaultsModule);
    }

    @Override
    public void inject(PdfFrame.Injected injected) {
      injectPdfFrame(injected);
    }

    @Override
    public void inject(PdfActivity.Injected injected) {
      injectPdfActivity(injected);
    }

    @Override
    public void inject(GlidePdfPageRendererAdapter.Injected injected) {
      injectGlideAdapter(injected);
    }
  }

  // Audio subcomponent: provider setup and member injection for audio playback classes.
  private static final class NYPAudioSubcomponentImpl extends NYPAudioSubcomponent {
    private Provider<PlayerManager> playerManagerProvider;

    private Provider<MediaSessionManager> mediaSessionManagerProvider;

    private Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

    private Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

    private Provider<MediaModelTransform> mediaModelTransformProvider;

    private Provider<AudioHelper> audioHelperProvider;

    private Provider audioIntentHelperProvider;

    private Provider<MediaModelTransform> defaultMediaModelTransformProvider;

    private Provider<MediaSessionManager> defaultMediaSessionManagerProvider;

    private Provider defaultMediaSessionConnectorProvider;

    private Provider defaultAnalyticsListenerProvider;

    private Provider mediaSessionConnectorHelperProvider;

    private Provider analyticsListenerProvider;

    private Provider<PlayerManager> playerManagerProvider2;

    private Provider<AudioConfig> audioConfigProvider;

    private Provider<MediaNotificationHelper> defaultMediaNotificationHelperProvider;

    private Provider<MediaBrowserHelper> defaultMediaBrowserHelperProvider;

    private Provider audioIntentHelperProvider2;

    private Provider mediaControllerManagerProvider;

    private Provider defaultAudioHelperProvider;

    private final NYPAudioSubcomponentImpl nypAudioSubcomponentImpl = this;

    private final NYPComponentImpl nypComponentImpl;

    private final AudioConfig audioConfig;

    private final AudioDynamicProviderModule audioDynamicProviderModule;

    private void initProviders(AudioDynamicProviderModule audioDynamicProviderModule,
        AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModule,
        AudioConfig audioConfig) {
      // The overridable audio objects are wrapped in DoubleCheck. The service, frames and activity
      // injected by this subcomponent therefore share one PlayerManager, MediaBrowserHelper,
      // MediaModelTransform and so on.
      this.playerManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesPlayerManagerFactory.create(audioDynamicProviderModule));
      this.mediaSessionManagerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionManagerFactory.create(audioDynamicProviderModule));
      this.mediaNotificationHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaNotificationHelperFactory.create(audioDynamicProviderModule));
      this.mediaBrowserHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory.create(audioDynamicProviderModule));
      this.mediaModelTransformProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaModelTransformFactory.create(audioDynamicProviderModule));
      this.audioHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvideAudioHelperFactory.create(audioDynamicProviderModule));
      this.audioIntentHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAudioIntentHelperFactory.create(audioDynamicProviderModule));
      // Defaults start here. Several of them read the cached providers assigned above, so each
      // line must stay after the fields it reads; moving it earlier would pass null into create().
      this.defaultMediaModelTransformProvider = AudioDynamicProviderDefaultsModule_ProvideMediaModelTransformFactory.create(audioDynamicProviderDefaultsModule);
      // The default session manager gets the cached playerManagerProvider, not
      // playerManagerProvider2, so it wraps the same player manager that AudioService receives.
      this.defaultMediaSessionManagerProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactory.create(audioDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(nypComponentImpl), playerManagerProvider);
      this.defaultMediaSessionConnectorProvider = AudioDynamicProviderDefaultsModule_ProvideMediaSessionConnectorHelperFactory.create(audioDynamicProviderDefaultsModule, mediaModelTransformProvider);
      this.defaultAnalyticsListenerProvider = AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory.create(audioDynamicProviderDefaultsModule, NYPComponentImpl.getEventBusProvider(nypComponentImpl));
      // These two are assigned after the defaults above but before playerManagerProvider2, which
      // reads both.
      this.mediaSessionConnectorHelperProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesMediaSessionConnectorHelperFactory.create(audioDynamicProviderModule));
      this.analyticsListenerProvider = DoubleCheck.provider(AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory.create(audioDynamicProviderModule));
      // The default player manager is built from the cached connector helper, analytics listener
      // and audio helper providers. It is not cached itself, so each get() calls the defaults
      // module again.
      this.playerManagerProvider2 = AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory.create(audioDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(nypComponentImpl), mediaSessionConnectorHelperProvider, analyticsListenerProvider, audioHelperProvider);
      // InstanceFactory wraps the given config so every get() returns that same object. It rejects
      // a null config.
      this.audioConfigProvider = InstanceFactory.create(audioConfig);
      // This reads audioConfigProvider and audioIntentHelperProvider, so it must follow both. It
      // also takes the parent's notification and audio-helper dependency providers.
      this.defaultMediaNotificationHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaNotificationHelperFactory.create(audioDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(nypComponentImpl), audioConfigProvider, NYPComponentImpl.getNotificationDependencyProvider(nypComponentImpl), audioIntentHelperProvider, NYPComponentImpl.getAudioHelperDependencyProvider(nypComponentImpl));
      this.defaultMediaBrowserHelperProvider = AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory.create(audioDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(nypComponentImpl));
      this.audioIntentHelperProvider2 = AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory.create(audioDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(nypComponentImpl));
      // The default controller manager reads the cached mediaBrowserHelperProvider, so it sees the
      // same browser helper as the service and frames.
      this.mediaControllerManagerProvider = AudioDynamicProviderDefaultsModule_ProvideMediaControllerManagerFactory.create(audioDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(nypComponentImpl), mediaBrowserHelperProvider);
      this.defaultAudioHelperProvider = AudioDynamicProviderDefaultsModule_ProvideAudioHelperFactory.create(audioDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(nypComponentImpl), NYPComponentImpl.getAudioHelperDependencyProvider(nypComponentImpl));
    }

    private AudioService.Injected injectAudioService(AudioService.Injected instance) {
      // The config is injected from the field directly rather than through audioConfigProvider.
      AudioService_Injected_MembersInjector.injectAudioConfig(instance, audioConfig);
      // The version checker comes from a direct module call on every injection.
      AudioService_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(NYPComponentImpl.getScreenKitDynamicProviderModule(nypComponentImpl)));
      AudioService_Injected_MembersInjector.injectPlayerManager(instance, playerManagerProvider.get());
      AudioService_Injected_MembersInjector.injectMediaSessionManager(instance, mediaSessionManagerProvider.get());
      AudioService_Injected_MembersInjector.injectNotificationHelper(instance, mediaNotificationHelperProvider.get());
      AudioService_Injected_MembersInjector.injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
      return instance;
    }

    private AudioFrame.Injected injectAudioFrame(AudioFrame.Injected instance) {
      AudioFrame_Injected_MembersInjector.injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
      AudioFrame_Injected_MembersInjector.injectMediaModelTransform(instance, mediaModelTransformProvider.get());
      AudioFrame_Injected_MembersInjector.injectAudioHelper(instance, audioHelperProvider.get());
      return instance;
    }

    private AudioControlView.Injected injectAudioControlView(AudioControlView.Injected instance) {
      AudioControlView_Injected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(NYPComponentImpl.getScreenKitDynamicProviderModule(nypComponentImpl)));
      return instance;
    }

    private AudioTextToSpeechFrame.Injected injectTextToSpeechFrame(
        AudioTextToSpeechFrame.Injected instance) {
      // The media controller manager is taken straight from the module method on every injection.
      // No cached provider is used, so frames are not given a shared instance the way the
      // DoubleCheck-wrapped objects are.
      AudioTextToSpeechFrame_Injected_MembersInjector.injectMediaControllerManager(instance, AudioDynamicProviderModule_ProvidesMediaControllerManagerFactory.providesMediaControllerManager(audioDynamicProviderModule));
      AudioTextToSpeechFrame_Injected_MembersInjector.injectMediaModelTransform(instance, mediaModelTransformProvider.get());
      return instance;
    }

    private AudioFullscreenPlayerActivity.Injected injectFullscreenPlayerActivity2(
        AudioFullscreenPlayerActivity.Injected instance) {
      // The fullscreen player, the persisted audio frame, AudioFrame and AudioService all read the
      // same cached browser helper.
      AudioFullscreenPlayerActivity_Injected_MembersInjector.injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
      return instance;
    }

    private NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected injectPersistedAudioFrame2(
        NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected instance) {
      NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector.injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
      return instance;
    }
  }
}
