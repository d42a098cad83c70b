package com.wellarex.nypost.di.components;

import android.app.Activity;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.app.AudioService;
import com.sylavel.newskit.audio.app.widget.AudioControlView;
import com.sylavel.newskit.audio.di.AudioDynamicProviderDefaultsModule;
import com.sylavel.newskit.audio.di.AudioDynamicProviderModule;
import com.sylavel.newskit.audio.di.AudioDynamicProvider_MembersInjector;
import com.sylavel.newskit.audio.frame.AudioFrame;
import com.sylavel.newskit.audio.frame.AudioTextToSpeechFrame;
import com.sylavel.newskit.audio.frame.SleepTimerFrame;
import com.sylavel.newskit.audio.frame.SleepTimerFrame_SleepTimerInjected_MembersInjector;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.jwplayer.JwplayerConfig;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderDefaultsModule;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderModule;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderDefaultsModule;
import com.sylavel.newskit.pdf.di.PdfDynamicProviderModule;
import com.sylavel.newskit.video.VideoConfig;
import com.sylavel.newskit.video.di.VideoDynamicProviderDefaultsModule;
import com.sylavel.newskit.video.di.VideoDynamicProviderModule;
import com.sylavel.newskit.video.di.VideoSubcomponent;
import com.wellarex.nypost.di.component.FlavorSpecificSubcomponent;
import com.wellarex.nypost.di.nkPdf.NypPdfSubcomponent;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame_PodcastViewHolder_MembersInjector;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.jwplayer.NYPJwplayerSubcomponent;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerNYPComponent {
  /**
   * Holds the audio subcomponent. Bindings it cannot resolve itself are reached through
   * componentImpl, the one root component shared by every builder here.
   */
  private static final class NYPAudioSubcomponentImpl extends NYPAudioSubcomponent {
    private Provider mediaBrowserHelperProvider;

    private Provider audioIntentHelperProvider;

    private Provider dynamicProviderProvider;

    private Provider defaultMediaModelTransformProvider;

    private Provider defaultMediaSessionManagerProvider;

    private Provider defaultMediaSessionConnectorProvider;

    private Provider analyticsListenerProvider;

    private Provider defaultPlayerManagerProvider;

    private Provider defaultMediaNotificationProvider;

    private Provider defaultMediaBrowserHelperProvider;

    private Provider audioIntentHelperProvider2;

    private Provider defaultMediaControllerManagerProvider;

    private Provider audioHelperProvider;

    private Provider audioServiceProvider;

    private Provider audioFrameProvider;

    private Provider audioTextToSpeechFrameProvider;

    private Provider audioFullscreenPlayerProvider;

    private final AudioConfig audioConfig;

    private final NYPComponentImpl componentImpl;

    private final AudioDynamicProviderModule audioDynamicProviderModule;

    private NYPAudioSubcomponentImpl(NYPComponentImpl componentImpl,
        AudioDynamicProviderModule audioDynamicProviderModuleParam,
        AudioDynamicProviderDefaultsModule audioDynamicProviderDefaultsModuleParam,
        AudioConfig audioConfigParam) {
      this.componentImpl = componentImpl;
      this.audioConfig = audioConfigParam;
      this.audioDynamicProviderModule = audioDynamicProviderModuleParam;
      // Runs last, so all three fields are already set before any provider is created.
      initProviders(audioDynamicProviderModuleParam, audioDynamicProviderDefaultsModuleParam, audioConfigParam);
    }

    @Override
    protected NYPAudioDynamicProvider dynamicProvider() {
      // Each call makes and fills a new NYPAudioDynamicProvider. Callers that need the same
      // instance must keep the one they get.
      return injectDefaultProviders(NYPAudioDynamicProvider_Factory.newInstance(NYPComponentImpl.getViewModelEntriesProvider(componentImpl)));
    }

    @Override
    public void inject(AudioService.Injected view) {
      injectAudioService(view);
    }

    @Override
    public void inject(AudioFrame.Injected view) {
      injectAudioFrame(view);
    }

    @Override
    public void inject(AudioControlView.Injected view) {
      injectAudioControlView(view);
    }

    @Override
    public void inject(SleepTimerFrame.SleepTimerInjected view) {
      injectSleepTimerMembers(view);
    }

    @Override
    public void inject(AudioTextToSpeechFrame.Injected view) {
      injectTextToSpeechFrame(view);
    }

    @Override
    public void injectFullscreenPlayerActivity(AudioFullscreenPlayerActivity.Injected view) {
      injectFullscreenPlayerActivity2(view);
    }

    @Override
    public void injectPodcastViewHolder(NYPPodcastFrame.PodcastViewHolder holder) {
      injectPodcastViewHolderMembers(holder);
    }

    @Override
    public void injectPersistedAudioFrame(
        NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected injected) {
      injectPersistedAudioFrame2(injected);
    }

    /**
     * Passes the Provider objects rather than their values, so the dynamic provider decides when,
     * and whether, each default gets built. The intent-helper default comes from
     * audioIntentHelperProvider2, not from audioIntentHelperProvider, which the sleep timer uses.
     */
    private NYPAudioDynamicProvider injectDefaultProviders(NYPAudioDynamicProvider instance) {
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaModelTransformProvider(instance, defaultMediaModelTransformProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerProvider(instance, defaultMediaSessionManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionConnectorHelperProvider(instance, defaultMediaSessionConnectorProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAnalyticsListenerProvider(instance, analyticsListenerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(instance, defaultPlayerManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(instance, defaultMediaNotificationProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(instance, defaultMediaBrowserHelperProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(instance, audioIntentHelperProvider2);
      AudioDynamicProvider_MembersInjector.injectSetDefaultMediaControllerManager(instance, defaultMediaControllerManagerProvider);
      AudioDynamicProvider_MembersInjector.injectSetDefaultAudioHelperProvider(instance, audioHelperProvider);
      return instance;
    }

    private SleepTimerFrame.SleepTimerInjected injectSleepTimerMembers(
        SleepTimerFrame.SleepTimerInjected instance) {
      // The helper is fetched once, when the view is injected. The view keeps that instance even
      // if the provider would hand out a different one later.
      SleepTimerFrame_SleepTimerInjected_MembersInjector.injectIntentHelper(instance, (AudioIntentHelper) audioIntentHelperProvider.get());
      return instance;
    }

    private NYPPodcastFrame.PodcastViewHolder injectPodcastViewHolderMembers(
        NYPPodcastFrame.PodcastViewHolder instance) {
      // As with the sleep timer, the media browser helper is fetched once, at injection time.
      NYPPodcastFrame_PodcastViewHolder_MembersInjector.injectMediaBrowserHelper(instance, (MediaBrowserHelper) mediaBrowserHelperProvider.get());
      return instance;
    }
  }

  private static final class FlavorSpecificSubcomponentBuilder implements FlavorSpecificSubcomponent.Builder {
    private final NYPComponentImpl componentImpl;

    private FlavorSpecificSubcomponentBuilder(NYPComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public FlavorSpecificSubcomponent build() {
      // Every build gets a new ViewModelProviderModule, so flavor subcomponents never share module
      // state with each other.
      return new FlavorSpecificSubcomponentImpl(componentImpl, new com.wellarex.nypost.di.module.ViewModelProviderModule());
    }
  }

  private static final class NYPTheaterSubcomponentBuilder extends NYPTheaterSubcomponent.Builder {
    private final NYPComponentImpl componentImpl;

    private Activity activity;

    private NYPTheaterSubcomponentBuilder(NYPComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public NYPTheaterSubcomponentBuilder activity(Activity activity) {
      this.activity = Preconditions.b(activity);
      return this;
    }

    @Override
    protected NYPTheaterSubcomponentBuilder setNewsKitTheaterDynamicProviderModule(
        NewsKitTheaterDynamicProviderModule theaterDynamicProviderModule) {
      // The argument is checked but not stored. The subcomponent built by _build never receives
      // this module.
      Preconditions.b(theaterDynamicProviderModule);
      return this;
    }

    @Override
    protected NYPTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule theaterDynamicProviderModule) {
      // Same as above: only checked, never kept.
      Preconditions.b(theaterDynamicProviderModule);
      return this;
    }

    @Override
    public NYPTheaterSubcomponent _build() {
      // The activity is the only required input. If it was never set, Dagger throws
      // IllegalStateException naming Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new NYPTheaterSubcomponentImpl(componentImpl, activity);
    }
  }

  private static final class NYPScreenSubcomponentBuilder extends NYPScreenSubcomponent.Builder {
    private final NYPComponentImpl componentImpl;

    private final NYPTheaterSubcomponentImpl theaterSubcomponentImpl;

    private NYPScreenSubcomponentBuilder(NYPComponentImpl componentImpl,
        NYPTheaterSubcomponentImpl theaterSubcomponentImplParam) {
      this.componentImpl = componentImpl;
      this.theaterSubcomponentImpl = theaterSubcomponentImplParam;
    }

    @Override
    protected NYPScreenSubcomponentBuilder setNewsKitScreenDynamicProviderModule(
        NewsKitScreenDynamicProviderModule screenDynamicProviderModule) {
      // Checked but not stored. Screen subcomponents are built only from componentImpl and
      // theaterSubcomponentImpl.
      Preconditions.b(screenDynamicProviderModule);
      return this;
    }

    @Override
    protected NYPScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
        ScreenKitScreenDynamicProviderModule screenDynamicProviderModule) {
      Preconditions.b(screenDynamicProviderModule);
      return this;
    }

    @Override
    public NYPScreenSubcomponent _build() {
      // Nothing is required here. Every screen subcomponent is tied to the theater instance that
      // created this builder.
      return new NYPScreenSubcomponentImpl(componentImpl, theaterSubcomponentImpl);
    }
  }

  private static final class VideoSubcomponentBuilder extends VideoSubcomponent.DefaultBuilder {
    private final NYPComponentImpl componentImpl;

    private VideoDynamicProviderModule videoDynamicProviderModule;

    private VideoConfig videoConfig;

    private VideoSubcomponentBuilder(NYPComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    protected VideoSubcomponentBuilder setVideoDynamicProviderModule(
        VideoDynamicProviderModule videoDynamicProviderModule) {
      this.videoDynamicProviderModule = Preconditions.b(videoDynamicProviderModule);
      return this;
    }

    @Override
    public VideoSubcomponentBuilder videoConfig(VideoConfig videoConfig) {
      this.videoConfig = Preconditions.b(videoConfig);
      return this;
    }

    @Override
    public VideoSubcomponent _build() {
      // A module left unset falls back to a new default. An explicitly supplied module is kept as
      // given.
      if (videoDynamicProviderModule == null) {
        this.videoDynamicProviderModule = new VideoDynamicProviderModule();
      }
      // A video config is required. Building without one throws IllegalStateException naming
      // VideoConfig.
      Preconditions.checkBuilderRequirement(videoConfig, VideoConfig.class);
      // A new defaults module is made on every build, so defaults are never shared between video
      // subcomponents.
      return new VideoSubcomponentImpl(componentImpl, videoDynamicProviderModule, new VideoDynamicProviderDefaultsModule(), videoConfig);
    }
  }

  private static final class NypPdfSubcomponentBuilder extends NypPdfSubcomponent.Builder {
    private final NYPComponentImpl componentImpl;

    private PdfDynamicProviderModule pdfDynamicProviderModule;

    private NypPdfSubcomponentBuilder(NYPComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    protected NypPdfSubcomponentBuilder setPdfDynamicProviderModule(
        PdfDynamicProviderModule pdfDynamicProviderModule) {
      this.pdfDynamicProviderModule = Preconditions.b(pdfDynamicProviderModule);
      return this;
    }

    @Override
    public NypPdfSubcomponent _build() {
      // The PDF subcomponent has no required input. An unset module falls back to a new default.
      if (pdfDynamicProviderModule == null) {
        this.pdfDynamicProviderModule = new PdfDynamicProviderModule();
      }
      return new NypPdfSubcomponentImpl(componentImpl, pdfDynamicProviderModule, new PdfDynamicProviderDefaultsModule());
    }
  }

  private static final class NYPJwplayerSubcomponentBuilder extends NYPJwplayerSubcomponent.Builder {
    private final NYPComponentImpl componentImpl;

    private JwplayerDynamicProviderModule jwplayerDynamicProviderModule;

    private JwplayerConfig jwplayerConfig;

    private NYPJwplayerSubcomponentBuilder(NYPComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    protected NYPJwplayerSubcomponentBuilder setJwplayerDynamicProviderModule(
        JwplayerDynamicProviderModule jwplayerDynamicProviderModule) {
      this.jwplayerDynamicProviderModule = Preconditions.b(jwplayerDynamicProviderModule);
      return this;
    }

    @Override
    public NYPJwplayerSubcomponentBuilder jwplayerConfig(JwplayerConfig jwplayerConfig) {
      this.jwplayerConfig = Preconditions.b(jwplayerConfig);
      return this;
    }

    @Override
    public NYPJwplayerSubcomponent _build() {
      // Same fallback as the video builder: a new module only if none was supplied.
      if (jwplayerDynamicProviderModule == null) {
        this.jwplayerDynamicProviderModule = new JwplayerDynamicProviderModule();
      }
      // A Jwplayer config is required. Without one, Dagger throws IllegalStateException naming
      // JwplayerConfig.
      Preconditions.checkBuilderRequirement(jwplayerConfig, JwplayerConfig.class);
      // The defaults module and NYPJwplayerProviderModule are both made new on every build.
      return new NYPJwplayerSubcomponentImpl(componentImpl, jwplayerDynamicProviderModule, new JwplayerDynamicProviderDefaultsModule(), new NYPJwplayerProviderModule(), jwplayerConfig);
    }
  }

  private static final class NYPAudioSubcomponentBuilder extends NYPAudioSubcomponent.Builder {
    private final NYPComponentImpl componentImpl;

    private AudioDynamicProviderModule audioDynamicProviderModule;

    private AudioConfig audioConfig;

    private NYPAudioSubcomponentBuilder(NYPComponentImpl componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    protected NYPAudioSubcomponentBuilder setAudioDynamicProviderModule(
        AudioDynamicProviderModule audioDynamicProviderModule) {
      this.audioDynamicProviderModule = Preconditions.b(audioDynamicProviderModule);
      return this;
    }

    @Override
    public NYPAudioSubcomponentBuilder audioConfig(AudioConfig audioConfig) {
      this.audioConfig = Preconditions.b(audioConfig);
      return this;
    }

    @Override
    public NYPAudioSubcomponent _build() {
      // The config is checked before the module default is filled in. A missing config therefore
      // fails the build even when a module was supplied.
      Preconditions.checkBuilderRequirement(audioConfig, AudioConfig.class);
      if (audioDynamicProviderModule == null) {
        this.audioDynamicProviderModule = new AudioDynamicProviderModule();
      }
      // A new AudioDynamicProviderDefaultsModule is made on every build. Calling _build twice
      // yields two independent audio subcomponents with separate providers.
      return new NYPAudioSubcomponentImpl(componentImpl, audioDynamicProviderModule, new AudioDynamicProviderDefaultsModule(), audioConfig);
    }
  }
}
