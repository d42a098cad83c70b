/*
 * Builds one complete player and returns it as a JWPlayer, all inside the static create method.
 * The work runs top to bottom. Cast support is probed first. Then each event category gets two
 * registries, a parser and an EventHandler, and these are bundled into an EventHub setup: the
 * first registry set feeds internal parts, and PlayerImpl receives the second set one registry at
 * a time. Session, settings, plugins, cast, ad plugins, UI models and picture-in-picture are wired
 * around one shared player Handler, PlayerSession and WebView. Finally a default fullscreen
 * handler is made if none exists, and every collected initialization listener is told the player
 * is ready.
 */
package com.jwplayer.setup;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.media.MediaRouter;

import com.android.volley.RequestQueue;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.cast.CastApiSession;
import com.jwplayer.cast.CastAvailability;
import com.jwplayer.cast.CastController;
import com.jwplayer.cast.CastHolder;
import com.jwplayer.cast.CastJsonConverter;
import com.jwplayer.cast.CastManager;
import com.jwplayer.controller.ApiContext;
import com.jwplayer.controller.ConfigApi;
import com.jwplayer.controller.PlaybackApi;
import com.jwplayer.controller.PlaybackCoordinatorImpl;
import com.jwplayer.controller.PlayerServices;
import com.jwplayer.controller.SessionApi;
import com.jwplayer.controller.SettingsApi;
import com.jwplayer.controller.SetupHandler;
import com.jwplayer.controller.plugins.PluginController;
import com.jwplayer.controller.plugins.PluginControllerImpl;
import com.jwplayer.controller.plugins.PluginUrlProvider;
import com.jwplayer.core.CoreInitializer;
import com.jwplayer.core.MediaControllerSettings;
import com.jwplayer.core.PlayerImpl;
import com.jwplayer.core.data.json.AdsRequestSerializer;
import com.jwplayer.core.data.json.AdsSerializer;
import com.jwplayer.core.data.json.DaiSerializer;
import com.jwplayer.core.data.json.PlayerConfigJsonHelper;
import com.jwplayer.core.data.json.PlayerConfigJsonHelperProvider;
import com.jwplayer.core.data.json.PlaylistItemJsonHelper;
import com.jwplayer.core.data.json.PlaylistItemJsonHelperProvider;
import com.jwplayer.core.data.json.SessionJsonHelper;
import com.jwplayer.core.data.json.SetupSerializer;
import com.jwplayer.ima.AdsContainerListener;
import com.jwplayer.ima.ImaPlugin;
import com.jwplayer.ima.ImaPluginHandler;
import com.jwplayer.ima.dai.DaiHelper;
import com.jwplayer.ima.dai.DaiPlugin;
import com.jwplayer.ima.settings.SdkSettingsProvider;
import com.jwplayer.ima.settings.UiSettingsProvider;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.playlist.PlaylistObserver;
import com.jwplayer.playlist.PlaylistObserverConfig;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.fullscreen.FullscreenDialog;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.offline.OfflineDelegate;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.AccessibilityHelper;
import com.jwplayer.ui.ControlsBinder;
import com.jwplayer.ui.UiModelProvider;
import com.jwplayer.ui.state.PlayerStateTracker;
import com.jwplayer.ui.thumbnails.ThumbnailCache;
import com.jwplayer.ui.thumbnails.loading.ThumbnailLoader;
import com.jwplayer.ui.thumbnails.loading.ThumbnailParser;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.PluginEventBridge;
import com.longtailvideo.jwplayer.VersionInfo;
import com.longtailvideo.jwplayer.common.AndroidMainThreadExecutor;
import com.longtailvideo.jwplayer.common.DeviceInfo;
import com.longtailvideo.jwplayer.common.DeviceInfoProvider;
import com.longtailvideo.jwplayer.common.MainThreadExecutor;
import com.longtailvideo.jwplayer.common.PlaylistEventListener;
import com.longtailvideo.jwplayer.common.SessionLifecycleHelper;
import com.longtailvideo.jwplayer.config.ConfigConverter;
import com.longtailvideo.jwplayer.core.PlayerApiStatus;
import com.longtailvideo.jwplayer.core.PlayerSession;
import com.longtailvideo.jwplayer.core.PlayerSettings;
import com.longtailvideo.jwplayer.core.PlayerSetup;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.core.PlayerStateJsonHelper;
import com.longtailvideo.jwplayer.core.PlayerStateReader;
import com.longtailvideo.jwplayer.core.PlaylistData;
import com.longtailvideo.jwplayer.core.PlaylistLoader;
import com.longtailvideo.jwplayer.core.SummaryHelper;
import com.longtailvideo.jwplayer.core.VideoPlayer;
import com.longtailvideo.jwplayer.core.ViewabilityState;
import com.longtailvideo.jwplayer.core.events.handlers.EventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.MetadataEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.QualityEventHandler;
import com.longtailvideo.jwplayer.core.events.handlers.RelatedEventHandler;
import com.longtailvideo.jwplayer.core.events.processing.AdvertisingEventParser;
import com.longtailvideo.jwplayer.core.events.processing.AudioEventParser;
import com.longtailvideo.jwplayer.core.events.processing.BufferEventParser;
import com.longtailvideo.jwplayer.core.events.processing.CaptionsEventParser;
import com.longtailvideo.jwplayer.core.events.processing.CastEventParser;
import com.longtailvideo.jwplayer.core.events.processing.ControlsEventParser;
import com.longtailvideo.jwplayer.core.events.processing.EventHub;
import com.longtailvideo.jwplayer.core.events.processing.GeneralEventParser;
import com.longtailvideo.jwplayer.core.events.processing.MetadataEventParser;
import com.longtailvideo.jwplayer.core.events.processing.PipEventParser;
import com.longtailvideo.jwplayer.core.events.processing.PlaybackEventHelper;
import com.longtailvideo.jwplayer.core.events.processing.PlaybackEventParser;
import com.longtailvideo.jwplayer.core.events.processing.PlaylistEventParser;
import com.longtailvideo.jwplayer.core.events.processing.QualityEventParser;
import com.longtailvideo.jwplayer.core.events.processing.RelatedEventParser;
import com.longtailvideo.jwplayer.core.events.processing.ResizeEventParser;
import com.longtailvideo.jwplayer.core.events.processing.SeekEventParser;
import com.longtailvideo.jwplayer.core.events.processing.ViewabilityEventParser;
import com.longtailvideo.jwplayer.core.events.processing.VolumeEventParser;
import com.longtailvideo.jwplayer.core.events.registries.AdvertisingEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.AudioEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.BufferEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.CaptionsEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.CastEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.ControlsEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.GeneralEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.MetadataEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.OutsideCallbackDispatcher;
import com.longtailvideo.jwplayer.core.events.registries.PipEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.PlaybackEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.PlaylistEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.QualityEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.RelatedEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.ResizeEventRegistry;
import com.longtailvideo.jwplayer.bridge.events.SeekEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.ViewabilityEventRegistry;
import com.longtailvideo.jwplayer.core.events.registries.VolumeEventRegistry;
import com.longtailvideo.jwplayer.core.events.types.AdvertisingEventType;
import com.longtailvideo.jwplayer.core.events.types.AudioEventType;
import com.longtailvideo.jwplayer.core.events.types.BufferEventType;
import com.longtailvideo.jwplayer.core.events.types.CaptionsEventType;
import com.longtailvideo.jwplayer.core.events.types.CastEventType;
import com.longtailvideo.jwplayer.core.events.types.ControlsEventType;
import com.longtailvideo.jwplayer.core.events.types.GeneralEventType;
import com.longtailvideo.jwplayer.core.events.types.PipEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.RelatedEventType;
import com.longtailvideo.jwplayer.core.events.types.ResizeEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.core.events.types.ViewabilityEventType;
import com.longtailvideo.jwplayer.core.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.core.plugins.GeneralEventHolder;
import com.longtailvideo.jwplayer.core.plugins.Plugin;
import com.longtailvideo.jwplayer.core.plugins.PluginCoordinator;
import com.longtailvideo.jwplayer.core.session.ReceiverHolder;
import com.longtailvideo.jwplayer.core.session.SessionHolder;
import com.longtailvideo.jwplayer.core.session.SessionStateHelper;
import com.longtailvideo.jwplayer.core.session.WebViewHolder;
import com.longtailvideo.jwplayer.data.metadata.MetadataConnector;
import com.longtailvideo.jwplayer.metadata.MetadataMessageNotifier;
import com.longtailvideo.jwplayer.data.metadata.MetadataPluginBridge;
import com.longtailvideo.jwplayer.device.DeviceCapabilities;
import com.longtailvideo.jwplayer.fullscreen.ActivityBridgeProvider;
import com.longtailvideo.jwplayer.fullscreen.ActivityFullscreenHandlerProvider;
import com.longtailvideo.jwplayer.fullscreen.ActivityObserverProvider;
import com.longtailvideo.jwplayer.fullscreen.FullscreenController;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandlerFactory;
import com.longtailvideo.jwplayer.mediasession.MediaSessionCallback;
import com.longtailvideo.jwplayer.mediasession.MediaSessionController;
import com.longtailvideo.jwplayer.mediasession.PlayerSessionHelper;
import com.longtailvideo.jwplayer.pip.PipController;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.longtailvideo.jwplayer.player.PlayerCore;
import com.longtailvideo.jwplayer.player.ViewabilityMonitor;
import com.longtailvideo.jwplayer.player.controller.PlayerController;
import com.longtailvideo.jwplayer.player.video.PlaceholderVideoView;
import com.longtailvideo.jwplayer.utils.DependencyChecker;
import com.longtailvideo.jwplayer.utils.DeviceUtils;
import com.longtailvideo.jwplayer.utils.NetworkUtils;
import com.longtailvideo.jwplayer.utils.OptionalDependency;
import com.longtailvideo.jwplayer.utils.PlayerUtils;
import com.longtailvideo.jwplayer.utils.RequestClient;
import com.longtailvideo.jwplayer.utils.UiEventHandler;
import com.longtailvideo.jwplayer.utils.audio.AudioFocusManagerFactoryImpl;
import com.longtailvideo.jwplayer.utils.plugins.PluginConnectionHelper;
import com.longtailvideo.jwplayer.vast.plugin.VastAdFactory;
import com.longtailvideo.jwplayer.vast.plugin.VastLifecycleHandler;
import com.longtailvideo.jwplayer.vast.plugin.VastLoader;
import com.longtailvideo.jwplayer.vast.plugin.VastParser;
import com.longtailvideo.jwplayer.vast.plugin.VastPlugin;
import com.longtailvideo.jwplayer.vast.plugin.VastScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so each create call builds its own object graph. The exceptions are process-wide
 * singletons reached from here, such as the shared CastContext, the MediaRouter instance, the
 * ImaSdkFactory instance and the mutable available flags on OptionalDependency.
 */
public final class PlayerFactory {

  /**
   * Returns the PlayerImpl built near the end. The context must supply an application context, a
   * main Looper and system services. lifecycleOwner provides the Lifecycle that every
   * lifecycle-aware part follows. playerInitializationListener may be null, because the final
   * notification loop skips null entries.
   */
  public static JWPlayer create(
      Context context,
      LifecycleOwner lifecycleOwner,
      JWPlayerView playerView,
      ViewGroup container,
      WebView webView,
      PlayerConfig config,
      JWPlayer.PlayerInitializationListener playerInitializationListener,
      OfflineDelegate offlineDelegate) {
    new DeviceUtils();
    // The enum constant keeps a mutable available flag, and DependencyChecker is consulted only
    // while that flag is false. A positive result therefore stays cached for later calls, while a
    // negative one is checked again every time.
    OptionalDependency chromecast = OptionalDependency.CHROMECAST;
    if (!chromecast.available) {
      chromecast.available = DependencyChecker.isAvailable(chromecast.identifier);
    }
    boolean castEnv;
    // Cast support needs both the Cast library and a true answer from CastAvailability for this
    // context. When the library is missing, CastAvailability is never called and castEnv is simply
    // false.
    if (chromecast.available) {
      new CastAvailability();
      castEnv = CastAvailability.isAvailable(context);
    } else {
      castEnv = false;
    }
    // Casting is skipped on devices whose model name starts with "AFT"
    String model = Build.MODEL;
    boolean isAftDevice = model.startsWith("AFT");
    // Nothing in this method assigns sessionManager. It only serves as the fallback value for
    // castSessionManager when castContext is null.
    SessionManager sessionManager = null;
    MediaRouter mediaRouter;
    CastContext castContext;
    // The shared CastContext and the MediaRouter are fetched with the application context only
    // when casting is possible. Otherwise both stay null, and those nulls are what CastHolder,
    // CastController and UiModelProvider receive downstream.
    if (!isAftDevice && castEnv) {
      castContext = CastContext.getSharedInstance(context.getApplicationContext());
      mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
    } else {
      castContext = null;
      mediaRouter = null;
    }

    // Each category gets a two-slot array. Slot 0 ends up in the first EventHub.Registries set and
    // slot 1 in the second, so the two slots are always separate registry objects.
    PlaylistEventRegistry[] playlistRegistries = new PlaylistEventRegistry[2];
    AdvertisingEventRegistry[] adDispatchers = new AdvertisingEventRegistry[2];

    // The no-argument Handler constructor binds to the calling thread's Looper and throws if that
    // thread has none. This handler is shared by every registry and event handler below and by
    // many later components.
    Handler playerHandler = new Handler();

    // A raw list that collects objects to notify once the player exists. It is also passed into
    // EventHub, both PluginsFactory calls and UiModelProvider. The final loop casts every entry to
    // PlayerInitializationListener, so anything added must implement that interface or the loop
    // throws ClassCastException.
    ArrayList listenerFactories = new ArrayList<>();

    // Wraps playerHandler. The same dispatcher goes to PlayerController, CastController, both
    // plugin factory calls and UiModelProvider.
    OutsideCallbackDispatcher outsideCallbackDispatcher = new OutsideCallbackDispatcher(playerHandler);
    Looper mainLooper = context.getMainLooper();
    // This second Handler is tied explicitly to the context's main Looper and backs the executor
    // used by PlaylistEventListener. Its work therefore lands on the main thread no matter which
    // Looper playerHandler uses.
    Handler mainHandler = new Handler(mainLooper);
    AndroidMainThreadExecutor androidMainThreadExecutor = new AndroidMainThreadExecutor(mainHandler);
    MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(androidMainThreadExecutor);
    PlaylistEventListener playlistEventListener = new PlaylistEventListener(mainThreadExecutor);

    // This single PlayerSession, built from the application context and the WebView, is the shared
    // state. The controller, helpers, holders, state reader, cast session, config converter and
    // the API objects below all wrap this same instance.
    Context appContext = context.getApplicationContext();
    PlayerSession androidPlayerSession = new PlayerSession(appContext, webView);
    PlayerController playerController = new PlayerController(androidPlayerSession, outsideCallbackDispatcher);
    PlayerSessionHelper playerSessionHelper = new PlayerSessionHelper(androidPlayerSession);
    SessionHolder sessionHolder = new SessionHolder(androidPlayerSession);
    ReceiverHolder receiverHolder = new ReceiverHolder(androidPlayerSession);

    // This is the pattern for every category that follows. The registries take only playerHandler.
    // The EventHandler receives a fresh Handler for the calling thread, the shared playerHandler,
    // the WebView, a name string, the event-type enum class, the parser and both registries.
    adDispatchers[0] = new AdvertisingEventRegistry(playerHandler);
    adDispatchers[1] = new AdvertisingEventRegistry(playerHandler);

    AdvertisingEventParser adDispatcher = new AdvertisingEventParser();
    EventHandler adEventHandler = new EventHandler<>(
        new Handler(), playerHandler, webView, "AdvertisingEventHandler", AdvertisingEventType.class,
        adDispatcher,
        adDispatchers);

    playlistRegistries[0] = new PlaylistEventRegistry(playerHandler);
    playlistRegistries[1] = new PlaylistEventRegistry(playerHandler);

    // Playlist events are parsed with the playlist-item JSON helper. The provider is asked again
    // for the related parser, the cast controller and the playlist loader further down.
    PlaylistItemJsonHelper playlistItemHelper = PlaylistItemJsonHelperProvider.providePlaylistItemJsonHelperInstance();
    PlaylistEventParser playlistEventDispatcher = new PlaylistEventParser(playlistItemHelper);
    EventHandler playlistEventHandler =
        new EventHandler<>(
            new Handler(), playerHandler, webView, "PlaylistEventHandler",
            PlaylistEventType.class,
            playlistEventDispatcher,
            playlistRegistries);

    // Unlike most categories, playback registries also take the slot 0 playlist and advertising
    // registries, and both playback slots receive that same pair. Metadata and seek registries
    // below follow the same rule.
    PlaybackEventRegistry[] playbackRegistries = new PlaybackEventRegistry[2];
    playbackRegistries[0] = new PlaybackEventRegistry(playerHandler, playlistRegistries[0], adDispatchers[0]);
    playbackRegistries[1] = new PlaybackEventRegistry(playerHandler, playlistRegistries[0], adDispatchers[0]);

    PlaybackEventHelper playbackEventsDispatcher = new PlaybackEventHelper();
    PlaybackEventParser eventListener = new PlaybackEventParser();
    // Playback uses the dedicated PlaybackEventHandler type, which also takes PlaybackEventHelper
    // besides the parser and registries.
    PlaybackEventHandler playbackEventHandler =
        new PlaybackEventHandler(
            new Handler(), playerHandler, webView, "PlaybackEventHandler", eventListener, playbackRegistries,
            playbackEventsDispatcher);

    // Audio, buffer, captions and controls below use the plain generic EventHandler with
    // registries that need only playerHandler.
    AudioEventRegistry[] audioDispatchers = new AudioEventRegistry[2];
    audioDispatchers[0] = new AudioEventRegistry(playerHandler);
    audioDispatchers[1] = new AudioEventRegistry(playerHandler);

    AudioEventParser audioEventDispatcher = new AudioEventParser();
    EventHandler audioEventHandler = new EventHandler<>(
        new Handler(), playerHandler, webView, "AudioEventHandler", AudioEventType.class,
        audioEventDispatcher,
        audioDispatchers);

    BufferEventRegistry[] bufferDispatchers = new BufferEventRegistry[2];
    bufferDispatchers[0] = new BufferEventRegistry(playerHandler);
    bufferDispatchers[1] = new BufferEventRegistry(playerHandler);

    BufferEventParser bufferEventsDispatcher = new BufferEventParser();
    EventHandler bufferEventHandler =
        new EventHandler<>(
            new Handler(), playerHandler, webView, "BufferEventHandler", BufferEventType.class,
            bufferEventsDispatcher,
            bufferDispatchers);

    CaptionsEventRegistry[] captionDispatchers = new CaptionsEventRegistry[2];
    captionDispatchers[0] = new CaptionsEventRegistry(playerHandler);
    captionDispatchers[1] = new CaptionsEventRegistry(playerHandler);

    CaptionsEventParser captionEventsDispatcher = new CaptionsEventParser();
    EventHandler captionEventHandler =
        new EventHandler<>(
            new Handler(), playerHandler, webView, "CaptionsEventHandler", CaptionsEventType.class,
            captionEventsDispatcher,
            captionDispatchers);

    ControlsEventRegistry[] controlsDispatchers = new ControlsEventRegistry[2];
    controlsDispatchers[0] = new ControlsEventRegistry(playerHandler);
    controlsDispatchers[1] = new ControlsEventRegistry(playerHandler);

    ControlsEventParser controlsEventDispatcher = new ControlsEventParser();
    EventHandler controlsEventHandler =
        new EventHandler<>(
            new Handler(), playerHandler, webView, "ControlsEventHandler", ControlsEventType.class,
            controlsEventDispatcher,
            controlsDispatchers);

    // As with playback, both metadata slots are linked to the slot 0 playlist and advertising
    // registries, and MetadataEventHandler takes the parser without a separate helper.
    MetadataEventRegistry[] metadataRegistries = new MetadataEventRegistry[2];
    metadataRegistries[0] = new MetadataEventRegistry(playerHandler, playlistRegistries[0], adDispatchers[0]);
    metadataRegistries[1] = new MetadataEventRegistry(playerHandler, playlistRegistries[0], adDispatchers[0]);

    MetadataEventParser eventListener2 = new MetadataEventParser();
    MetadataEventHandler metadataHandler =
        new MetadataEventHandler(new Handler(), playerHandler, webView, "MetadataEventHandler",
            eventListener2, metadataRegistries);

    // Quality events use the specialised QualityEventHandler. Unlike the generic handlers it
    // receives no event-type class argument.
    QualityEventRegistry[] qualityDispatchers = new QualityEventRegistry[2];
    qualityDispatchers[0] = new QualityEventRegistry(playerHandler);
    qualityDispatchers[1] = new QualityEventRegistry(playerHandler);

    QualityEventParser qualityEventDispatcher = new QualityEventParser();
    QualityEventHandler qualityEventHandler =
        new QualityEventHandler(
            new Handler(), playerHandler, webView, "QualityEventHandler", qualityEventDispatcher,
            qualityDispatchers);

    RelatedEventRegistry[] relatedDispatchers = new RelatedEventRegistry[2];
    relatedDispatchers[0] = new RelatedEventRegistry(playerHandler);
    relatedDispatchers[1] = new RelatedEventRegistry(playerHandler);

    PlaylistItemJsonHelper relatedItemHelper = PlaylistItemJsonHelperProvider.providePlaylistItemJsonHelperInstance();
    RelatedEventParser relatedEventDispatcher = new RelatedEventParser(relatedItemHelper);
    // RelatedEventHandler takes one extra trailing string argument after the registries; otherwise
    // it follows the generic pattern.
    RelatedEventHandler relatedEventHandler =
        new RelatedEventHandler<>(
            new Handler(), playerHandler, webView, "RelatedEventHandler",
            RelatedEventType.class, relatedEventDispatcher, relatedDispatchers,
            "related");

    PipEventRegistry[] pipDispatchers = new PipEventRegistry[2];
    pipDispatchers[0] = new PipEventRegistry(playerHandler);
    pipDispatchers[1] = new PipEventRegistry(playerHandler);

    PipEventParser pipEventDispatcher = new PipEventParser();
    EventHandler pipEventHandler = new EventHandler<>(
        new Handler(), playerHandler, webView, "PipEventHandler", PipEventType.class,
        pipEventDispatcher,
        pipDispatchers);

    // Seek registries, like playback and metadata, both point at the slot 0 playlist and
    // advertising registries.
    SeekEventRegistry[] seekDispatchers = new SeekEventRegistry[2];
    seekDispatchers[0] = new SeekEventRegistry(playerHandler, playlistRegistries[0], adDispatchers[0]);
    seekDispatchers[1] = new SeekEventRegistry(playerHandler, playlistRegistries[0], adDispatchers[0]);

    SeekEventParser seekController = new SeekEventParser();
    EventHandler seekEventHandler = new EventHandler<>(
        new Handler(), playerHandler, webView, "SeekEventHandler", SeekEventType.class,
        seekController,
        seekDispatchers);

    ViewabilityEventRegistry[] viewabilityEventDispatchers = new ViewabilityEventRegistry[2];
    viewabilityEventDispatchers[0] = new ViewabilityEventRegistry(playerHandler);
    viewabilityEventDispatchers[1] = new ViewabilityEventRegistry(playerHandler);

    ViewabilityEventParser viewabilityEventDispatcher = new ViewabilityEventParser();
    EventHandler viewabilityEventHandler =
        new EventHandler<>(
            new Handler(), playerHandler, webView, "ViewabilityEventHandler", ViewabilityEventType.class,
            viewabilityEventDispatcher,
            viewabilityEventDispatchers);

    VolumeEventRegistry[] volumeDispatchers = new VolumeEventRegistry[2];
    volumeDispatchers[0] = new VolumeEventRegistry(playerHandler);
    volumeDispatchers[1] = new VolumeEventRegistry(playerHandler);

    VolumeEventParser volumeEventDispatcher = new VolumeEventParser();
    EventHandler volumeEventHandler =
        new EventHandler<>(
            new Handler(), playerHandler, webView, "VolumeEventHandler", VolumeEventType.class,
            volumeEventDispatcher,
            volumeDispatchers);

    GeneralEventRegistry[] generalDispatchers = new GeneralEventRegistry[2];
    generalDispatchers[0] = new GeneralEventRegistry(playerHandler);
    generalDispatchers[1] = new GeneralEventRegistry(playerHandler);

    GeneralEventParser generalEventDispatcher = new GeneralEventParser();
    EventHandler generalEventHandler =
        new EventHandler<>(
            new Handler(), playerHandler, webView, "GeneralEventHandler", GeneralEventType.class,
            generalEventDispatcher,
            generalDispatchers);

    ResizeEventRegistry[] resizeDispatchers = new ResizeEventRegistry[2];
    resizeDispatchers[0] = new ResizeEventRegistry(playerHandler);
    resizeDispatchers[1] = new ResizeEventRegistry(playerHandler);

    ResizeEventParser resizeEventDispatcher = new ResizeEventParser();
    EventHandler resizeEventHandler =
        new EventHandler<>(
            new Handler(), playerHandler, webView, "ResizeEventHandler", ResizeEventType.class,
            resizeEventDispatcher,
            resizeDispatchers);

    // Cast registries and their handler are built whatever the cast probe returned, so the
    // registry sets always contain a cast entry.
    CastEventRegistry[] castDispatchers = new CastEventRegistry[2];
    castDispatchers[0] = new CastEventRegistry(playerHandler);
    castDispatchers[1] = new CastEventRegistry(playerHandler);

    CastEventParser castEventDispatcher = new CastEventParser();
    EventHandler castEventHandler =
            new EventHandler<>(
                    new Handler(), playerHandler, webView, "CastEventHandler", CastEventType.class,
                    castEventDispatcher,
                    castDispatchers);

    // Bundles all seventeen category handlers plus listenerFactories. The arguments are positional
    // and must follow the EventHub.Handlers constructor order exactly.
    EventHub.Handlers eventHandlers = new EventHub.Handlers(
        adEventHandler,
        playlistEventHandler,
        playbackEventHandler,
        audioEventHandler,
        bufferEventHandler,
        captionEventHandler,
        controlsEventHandler,
        metadataHandler,
        qualityEventHandler,
        relatedEventHandler,
        pipEventHandler,
        seekEventHandler,
        viewabilityEventHandler,
        volumeEventHandler,
        generalEventHandler,
        resizeEventHandler,
        castEventHandler,
        listenerFactories
    );

    // Slot 0 of every category, passed first to EventHub.Setup. The code reads these back through
    // eventSet.primary for PlayerSettings, VideoPlayer, both plugin factory calls, the cast
    // controller and most other internal parts.
    EventHub.Registries dispatchers1 = new EventHub.Registries(
        adDispatchers[0],
        playlistRegistries[0],
        playbackRegistries[0],
        audioDispatchers[0],
        bufferDispatchers[0],
        captionDispatchers[0],
        controlsDispatchers[0],
        metadataRegistries[0],
        qualityDispatchers[0],
        relatedDispatchers[0],
        pipDispatchers[0],
        seekDispatchers[0],
        viewabilityEventDispatchers[0],
        volumeDispatchers[0],
        generalDispatchers[0],
        resizeDispatchers[0],
        castDispatchers[0]
    );

    // Slot 1 of every category, passed second to EventHub.Setup. Most of these go to PlayerImpl
    // one by one, but CastController, PipController and UiModelProvider also read from this
    // secondary set.
    EventHub.Registries dispatchers2 = new EventHub.Registries(
            adDispatchers[1],
            playlistRegistries[1],
            playbackRegistries[1],
            audioDispatchers[1],
            bufferDispatchers[1],
            captionDispatchers[1],
            controlsDispatchers[1],
            metadataRegistries[1],
            qualityDispatchers[1],
            relatedDispatchers[1],
            pipDispatchers[1],
            seekDispatchers[1],
            viewabilityEventDispatchers[1],
            volumeDispatchers[1],
            generalDispatchers[1],
            resizeDispatchers[1],
            castDispatchers[1]
    );

    // After this point most wiring reaches registries through eventSet.primary, eventSet.secondary
    // and eventSet.handlers rather than through the local arrays.
    EventHub.Setup eventSet = new EventHub.Setup(
        eventHandlers,
        dispatchers1,
        dispatchers2
    );

    // The notifier is the first object added to listenerFactories, so it is notified first when
    // initialization completes. The connector is shared by both plugin factory calls and
    // PlayerImpl.
    MetadataConnector metadataConnector = new MetadataConnector();
    MetadataMessageNotifier metadataNotifier = new MetadataMessageNotifier();
    listenerFactories.add(metadataNotifier);

    ExoPlayerSettingImpl exoPlayerSetting = new ExoPlayerSettingImpl();
    MediaControllerSettings mediaControllerSettings = new MediaControllerSettings();

    // The controls container comes from the player view and is later handed to both VideoPlayer
    // and ControlsBinder.
    ControlsContainerView controlsView = playerView.getControlsContainer();

    new PluginsFactory();

    new ComponentsFactory();

    // One dispatcher wraps the owner's Lifecycle and is shared by the cast holder, the plugins,
    // VAST, VideoPlayer, PlayerCore, IMA, DAI, viewability, accessibility, picture-in-picture and
    // PlayerImpl.
    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
    LifecycleEventDispatcher androidLifecycleEventDispatcher = new LifecycleEventDispatcher(lifecycle);

    // The same observer is registered for both create and destroy, then passed to
    // MediaSessionController and PlaylistObserver. The VAST path gets a separate observer later
    // that is not registered here.
    PlayerLifecycleObserver androidLifecycleEventListener = new PlayerLifecycleObserver();
    androidLifecycleEventDispatcher.addObserver(LifecycleEvent.ON_CREATE, androidLifecycleEventListener);
    androidLifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, androidLifecycleEventListener);

    // The media session follows the primary playback and playlist registries plus the shared
    // playback handler. Its callback wraps a PlayerSessionHelper bound to the shared session.
    MediaSessionController mediaSessionController =
        new MediaSessionController(
            context,
            eventSet.primary.playback,
            eventSet.primary.playlist,
            eventSet.handlers.playbackHandler,
            new MediaSessionCallback(playerSessionHelper),
            androidLifecycleEventListener);

    // One status object is shared by CastController and UiModelProvider.
    PlayerApiStatus playerApiStatus = new PlayerApiStatus();

    // If create is called from any thread other than the main one, it throws IllegalStateException
    // here, before any listener is registered. The Handlers created above already exist at that
    // point and are bound to the calling thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Method must be called from the main thread!");
    } else {
      // PlaylistEventListener observes PLAYLIST_ITEM and SETUP_ERROR on the primary registries.
      // Its itemProvider is later handed to PlayerCore.
      eventSet.primary.playlist.addListener(PlaylistEventType.PLAYLIST_ITEM, playlistEventListener);
      eventSet.primary.general.addListener(
          GeneralEventType.SETUP_ERROR, playlistEventListener);
    }

    EventHub.Registries primaryRegistries = eventSet.primary;
    // PlayerSettings combines thirteen primary registries with the caller's config. The metadata,
    // related, pip and viewability registries are not passed to it.
    PlayerSettings playerSettings =
        new PlayerSettings(
            primaryRegistries.playback,
            primaryRegistries.advertising,
            primaryRegistries.audio,
            primaryRegistries.buffer,
            primaryRegistries.captions,
            primaryRegistries.playlist,
            primaryRegistries.quality,
            primaryRegistries.seek,
            primaryRegistries.volume,
            primaryRegistries.controls,
            primaryRegistries.resize,
            primaryRegistries.general,
            primaryRegistries.cast,
            config);

    // The controller's fullscreenHandler field is read at the end of create, and a default handler
    // is built only if it is still null then.
    FullscreenController fullscreenController =
        new FullscreenController(playerHandler);

    DeviceCapabilities deviceCapabilities = new DeviceCapabilities(context);

    AudioFocusManagerFactoryImpl audioFocusManagerFactory = new AudioFocusManagerFactoryImpl(context);

    // Player state is read from the shared session through PlayerStateReader. The JSON helper
    // wrapping that state goes to both plugin factory calls and VideoPlayer.
    PlayerState androidPlayerState = new PlayerState(androidPlayerSession, new PlayerStateReader(androidPlayerSession));

    SessionJsonHelper json = new SessionJsonHelper();
    // The session state helper, with its JSON helper, is shared by CastController and both plugin
    // factory calls.
    SessionStateHelper sessionStateHelper =
        new SessionStateHelper(androidPlayerSession, json);
    WebViewHolder webViewHolder =
        new WebViewHolder(androidPlayerSession);
    new PlayerSessionHelper(androidPlayerSession);

    PlayerStateJsonHelper jsonHelper = new PlayerStateJsonHelper(androidPlayerState);

    // No reference to this helper is kept here. It receives the context and the primary playback
    // and advertising registries.
    new SummaryHelper(
        context,
        eventSet.primary.playback,
        eventSet.primary.advertising);

    // The same converter is later given to both the IMA and the DAI plugin.
    ConfigConverter configConverter =
        new ConfigConverter(androidPlayerSession);

    SessionLifecycleHelper sessionLifecycleHelper = new SessionLifecycleHelper(androidPlayerSession);

    // The model prefix and the Chromecast probe are evaluated again here. These results decide
    // whether a CastManager exists, and isAftModel is also passed to both plugin factory calls.
    new DeviceUtils();
    boolean isAftModel = model.startsWith("AFT");
    if (!chromecast.available) {
      chromecast.available = DependencyChecker.isAvailable(chromecast.identifier);
    }
    boolean castAvailable;
    if (chromecast.available) {
      new CastAvailability();
      castAvailable = CastAvailability.isAvailable(context);
    } else {
      castAvailable = false;
    }
    CastManager castManager;
    if (!isAftModel && castAvailable) {
      // A CastApiSession wrapping the shared session is used by both the holder and the
      // controller, together with the castContext and mediaRouter obtained at the top.
      CastApiSession castApiSession = new CastApiSession(androidPlayerSession);

      CastHolder castHolder = new CastHolder(
              castContext,
              mediaRouter,
              castApiSession,
              playerHandler,
              androidLifecycleEventDispatcher,
              eventSet.primary.general,
              webViewHolder,
              webView);

      // The cast controller reads seek events from both registry sets and playback and advertising
      // from the primary set. It converts session state to JSON through its own SessionJsonHelper
      // instance.
      CastController castController = new CastController(
              castContext,
              castApiSession,
              playerHandler,
              PlaylistItemJsonHelperProvider.providePlaylistItemJsonHelperInstance(),
              new CastJsonConverter(new SessionJsonHelper()),
              eventSet.primary.seek,
              eventSet.secondary.seek,
              eventSet.primary.advertising,
              outsideCallbackDispatcher,
              eventSet.primary.playback,
              sessionStateHelper,
              webView,
              playerApiStatus);
      // Once added to the list, the cast controller is notified on initialization after the
      // metadata notifier. It therefore has to be a PlayerInitializationListener as well.
      listenerFactories.add(castController);
      castManager = new CastManager(castController, castHolder);
    } else {
      // With no cast support, PlaybackCoordinatorImpl and VideoPlayer receive a null CastManager.
      castManager = null;
    }

    PlayerConfigJsonHelper playerConfigJsonHelper =
            PlayerConfigJsonHelperProvider.providePlayerConfigJsonHelperInstance();

    // Produces the display controller, state controller and event bridge. VideoPlayer uses all
    // three, and SetupHandler uses the display and state controllers.
    ComponentsFactory.Components components =
            ComponentsFactory.create(
                    webView,
                    context,
                    playerHandler,
                    eventSet,
                    playlistEventListener,
                    eventSet.handlers.playbackHandler,
                    androidPlayerSession);

    // Wraps the primary general registry. The holder is shared by both plugin factory calls and
    // ImaPlugin.
    GeneralEventHolder generalEventHolder = new GeneralEventHolder(eventSet.primary.general);
    // The returned plugin list feeds PluginControllerImpl just below. createCoordinator then
    // receives the same arguments except the WebView.
    List<Plugin> plugins = PluginsFactory.createPlugins(
            androidLifecycleEventDispatcher,
            webView,
            playerHandler,
            context,
            playerView,
            exoPlayerSetting,
            eventSet,
            playerSettings,
            metadataNotifier,
            playlistEventListener,
            metadataConnector,
            isAftModel,
            listenerFactories,
            jsonHelper,
            generalEventHolder,
            outsideCallbackDispatcher,
            sessionStateHelper,
            offlineDelegate);

    // This observer is separate from androidLifecycleEventListener and is handed only to
    // VastLifecycleHandler.
    PlayerLifecycleObserver vastLifecycleObserver =
            new PlayerLifecycleObserver();

    PluginControllerImpl receiverPluginHolder =
            new PluginControllerImpl(
                    plugins,
                    playerHandler,
                    webView);

    PluginCoordinator pluginCoordinator = PluginsFactory.createCoordinator(
            androidLifecycleEventDispatcher,
            playerHandler,
            context,
            playerView,
            exoPlayerSetting,
            eventSet,
            playerSettings,
            metadataNotifier,
            playlistEventListener,
            metadataConnector,
            isAftModel,
            listenerFactories,
            jsonHelper,
            generalEventHolder,
            outsideCallbackDispatcher,
            sessionStateHelper,
            offlineDelegate);

    // A fixed prefix joined with VersionInfo.build. The result is passed only to VastPlugin.
    String sdkVersion = "4.15.1+" + VersionInfo.build;

    Context vastAppContext = context.getApplicationContext();
    VastLifecycleHandler vastLifecycleHandler =
            new VastLifecycleHandler(context, vastLifecycleObserver, androidLifecycleEventDispatcher);
    VastParser vastParser = new VastParser();
    VastLoader vastLoader = new VastLoader();
    NetworkUtils networkUtils = new NetworkUtils();
    VastAdFactory vastAdFactory = new VastAdFactory();
    VastScheduler vastScheduler = new VastScheduler();
    // No reference to the VAST plugin is kept. It receives fresh parser, loader, network, ad
    // factory and scheduler objects plus the primary advertising, volume, resize and general
    // registries.
    new VastPlugin(
            playerView,
            sdkVersion,
            vastAppContext,
            eventSet.primary.advertising,
            eventSet.primary.volume,
            eventSet.primary.resize,
            eventSet.primary.general,
            vastLifecycleHandler,
            androidLifecycleEventDispatcher,
            vastParser,
            vastLoader,
            networkUtils,
            vastAdFactory,
            mediaControllerSettings,
            vastScheduler);

    // Device info is shared by VideoPlayer and SetupHandler.
    DeviceInfo deviceInfo = DeviceInfoProvider.get(context);

    // Combines the session, settings, the possibly null CastManager and the media session
    // controller. The same coordinator goes to VideoPlayer, DaiPlugin, UiEventHandler and the
    // setup bridge.
    PlaybackCoordinatorImpl playbackCoordinator =
            new PlaybackCoordinatorImpl(androidPlayerSession, playerSettings, castManager, mediaSessionController);

    PlayerUtils playerUtils = new PlayerUtils();

    // VideoPlayer must be built after the plugins, the coordinators and the cast manager, because
    // its constructor takes them. It must also come before IMA, DAI, UiEventHandler and the setup
    // bridge, which take it in turn.
    VideoPlayer videoPlayer =
        new VideoPlayer(
            context,
            androidLifecycleEventDispatcher,
            playerHandler,
            webView,
            playerView,
            config,
            eventSet.handlers.playbackHandler,
            eventSet.primary.playback,
            eventSet.primary.playlist,
            eventSet.primary.seek,
            eventSet.primary.viewability,
            eventSet.primary.general,
            eventSet.primary.cast,
            eventSet.primary.resize,
            eventSet.secondary.resize,
            playerSettings,
            fullscreenController,
            mediaControllerSettings,
            deviceInfo,
            components.displayController,
            sessionLifecycleHelper,
            playlistEventListener,
            deviceCapabilities,
            audioFocusManagerFactory,
            androidPlayerSession,
            androidPlayerState,
            jsonHelper,
            components.stateController,
            playerConfigJsonHelper,
            components.eventBridge,
            controlsView,
            mediaSessionController,
            castManager,
            receiverPluginHolder,
            pluginCoordinator,
            playbackCoordinator,
            playerUtils);

    // The placeholder view is given only to PlayerCore.
    PlaceholderVideoView placeholderVideoView = new PlaceholderVideoView(
            context,
            playerView,
            playerHandler,
            playerSettings);

    // PlayerCore receives the primary advertising and controls registries, the placeholder view,
    // the item provider from playlistEventListener and the offline delegate.
    PlayerCore playerCore =
            new PlayerCore(
                    context,
                    androidLifecycleEventDispatcher,
                    playerView,
                    playerHandler,
                    playerSettings,
                    exoPlayerSetting,
                    eventSet.primary.advertising,
                    eventSet.primary.controls,
                    placeholderVideoView,
                    playlistEventListener.itemProvider,
                    offlineDelegate
            );

    // The IMA and DAI plugins are created only when the IMA library is detected. The flag is
    // cached in the same way as the Chromecast one.
    OptionalDependency ima = OptionalDependency.IMA;
    if (!ima.available) {
      ima.available = DependencyChecker.isAvailable(ima.identifier);
    }
    if (ima.available)
    {
      ImaPluginHandler imaPluginHandler =
              new ImaPluginHandler(receiverPluginHolder);

      AdsRequestSerializer adsRequestSerializer =
              new AdsRequestSerializer();

      AdsSerializer adsSerializer =
              new AdsSerializer();

      int sdkInt = Build.VERSION.SDK_INT;

      // The listener gets the ad container view together with the running SDK level from
      // Build.VERSION.SDK_INT.
      AdsContainerListener adsContainerListener =
              new AdsContainerListener(container, sdkInt);

      SdkSettingsProvider imaSdkSettings = new SdkSettingsProvider();
      UiSettingsProvider imaUISettings = new UiSettingsProvider();
      ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();
      // No reference to ImaPlugin is kept. It is the only place where PlayerCore and the IMA
      // settings providers are passed on.
      new ImaPlugin(
              context,
              androidLifecycleEventDispatcher,
              webView,
              playerHandler,
              androidPlayerSession,
              container,
              imaPluginHandler,
              adsContainerListener,
              playerCore,
              videoPlayer,
              playerSettings,
              eventSet.primary.viewability,
              eventSet.primary.advertising,
              adsRequestSerializer,
              adsSerializer,
              imaSdkSettings,
              imaUISettings,
              imaSdkFactory,
              generalEventHolder,
              configConverter);

      DaiSerializer daiSerializer = new DaiSerializer();
      DaiHelper imaHelper = new DaiHelper();
      // Besides the shared parts, DaiPlugin also receives lifecycleOwner directly and the playback
      // coordinator, so it can reach playback through both VideoPlayer and the coordinator.
      new DaiPlugin(
              container,
              webView,
              playerHandler,
              context,
              androidLifecycleEventDispatcher,
              videoPlayer,
              playbackCoordinator,
              androidPlayerSession,
              imaHelper,
              eventSet.primary.playback,
              eventSet.primary.playlist,
              eventSet.primary.seek,
              mediaControllerSettings,
              receiverPluginHolder,
              daiSerializer,
              eventSet.primary.general,
              configConverter,
              lifecycleOwner);
    }

    // No reference is kept. It links the WebView to the video player, the coordinator and the
    // primary advertising and general registries.
    new UiEventHandler(
            webView,
            videoPlayer,
            playbackCoordinator,
            eventSet.primary.advertising,
            eventSet.primary.general);

    LicenseUtil util = new LicenseUtil();

    PluginConnectionHelper pluginConnectionHelper =
        new PluginConnectionHelper();

    RequestClient client = new RequestClient();
    SetupSerializer serializer = new SetupSerializer();

    // SetupHandler combines the context, WebView, display and state controllers and device info
    // with the license utility, plugin connection helper, request client and setup serializer.
    SetupHandler setupHandler = new SetupHandler(
            context,
            webView,
            components.displayController,
            components.stateController,
            deviceInfo,
            util,
            pluginConnectionHelper,
            client,
            serializer);

    // From here on, collaborators are read back through rootBridge and bridgedPlayer fields rather
    // than the local variables built above.
    PlayerSetup.SetupBridge rootBridge = new PlayerSetup.SetupBridge(
            videoPlayer,
            setupHandler,
            receiverPluginHolder,
            playbackCoordinator);

    VideoPlayer bridgedPlayer = rootBridge.player;
    // A second audio focus factory is made for UiModelProvider alone. VideoPlayer already received
    // the first one.
    AudioFocusManagerFactoryImpl uiAudioFocusManagerFactory = new AudioFocusManagerFactoryImpl(context);
    PlayerSettings bridgedSettings = bridgedPlayer.settings;
    ApiContext apiContext = new ApiContext(androidPlayerSession);
    ConfigApi configApi = new ConfigApi(androidPlayerSession, bridgedSettings);
    PluginController pluginController = bridgedPlayer.pluginController;
    CastManager bridgedCastManager = bridgedPlayer.castManager;
    PlayerServices playerServices =
        new PlayerServices(pluginController, bridgedCastManager);
    FullscreenController bridgedFullscreenController = bridgedPlayer.fullscreenController;
    PlaylistItemJsonHelper playlistItemHelper2 = PlaylistItemJsonHelperProvider.providePlaylistItemJsonHelperInstance();
    // The playlist source is read once here, and PlaylistLoader holds the PlaylistData obtained at
    // creation time.
    PlaylistData playlistData = bridgedPlayer.playlistSource.get();
    PlaylistLoader playlistLoader = new PlaylistLoader(playerHandler, webView, playlistData, playlistItemHelper2);
    ViewabilityState viewabilityState = new ViewabilityState(androidPlayerSession);
    // The monitor watches the player view with its own ViewabilityState on the shared session, and
    // reports through the primary general and advertising registries.
    ViewabilityMonitor viewabilityMonitor = new ViewabilityMonitor(
            androidLifecycleEventDispatcher,
            playerView,
            viewabilityState,
            eventSet.primary.general,
            eventSet.primary.advertising);

    // The bridge links the primary seek, playback and playlist registries to the plugin
    // controller. It is added to the listener list after the cast controller.
    PluginEventBridge pluginEventBridge = new PluginEventBridge(
            eventSet.primary.seek,
            eventSet.primary.playback,
            eventSet.primary.playlist,
            rootBridge.pluginController);
    listenerFactories.add(pluginEventBridge);

    // The string "accessibility" is the value of Context.ACCESSIBILITY_SERVICE, so the cast to
    // AccessibilityManager matches what the system returns for it.
    AccessibilityManager accessibilityManager =
            (AccessibilityManager) context.getSystemService("accessibility");
    AccessibilityHelper accessibilityHelper = new AccessibilityHelper(
            androidLifecycleEventDispatcher,
            playerHandler,
            eventSet.primary.playback,
            eventSet.primary.playlist,
            eventSet.primary.advertising,
            eventSet.primary.cast,
            accessibilityManager);

    // The monitor's list gets the primary viewability registry first and the secondary one second.
    viewabilityMonitor.viewabilityRegistries.add(eventSet.primary.viewability);
    viewabilityMonitor.viewabilityRegistries.add(eventSet.secondary.viewability);

    // Tracks player state from the primary general, playback, playlist and advertising registries.
    // It is then handed to UiModelProvider.
    PlayerStateTracker playerStateTracker = new PlayerStateTracker(
            eventSet.primary.general,
            eventSet.primary.playback,
            eventSet.primary.playlist,
            eventSet.primary.advertising);

    PlaylistObserverConfig playlistObserverConfig = new PlaylistObserverConfig();
    // The playlist observer reuses the lifecycle observer registered for create and destroy above.
    PlaylistObserver playlistObserver = new PlaylistObserver(
            context,
            eventSet.primary.playlist,
            androidLifecycleEventListener,
            playlistObserverConfig);

    // The request queue comes from a static helper on PlayerLifecycleObserver. The thumbnail
    // loader combines it with the primary playlist, seek and general registries, a parser, a URL
    // provider and a context-backed cache.
    RequestQueue requestQueue = PlayerLifecycleObserver.createRequestQueue(context);
    ThumbnailParser thumbnailParser = new ThumbnailParser();
    PluginUrlProvider pluginUrlProvider = new PluginUrlProvider();
    ThumbnailCache thumbnailCache = new ThumbnailCache(context);
    ThumbnailLoader thumbnailLoader = new ThumbnailLoader(
            requestQueue,
            eventSet.primary.playlist,
            eventSet.primary.seek,
            eventSet.primary.general,
            thumbnailParser,
            pluginUrlProvider,
            thumbnailCache);

    SessionApi sessionApi = new SessionApi(androidPlayerSession);
    // PlaybackApi goes through the bridged playback coordinator and settings. It is given the same
    // SessionApi instance that PlayerImpl receives.
    PlaybackApi playbackApi = new PlaybackApi(
            context,
            rootBridge.playbackCoordinator,
            sessionApi,
            eventSet.primary.advertising,
            eventSet.primary.playlist,
            eventSet.primary.general,
            bridgedSettings);

    // Uses the CastContext's session manager when casting was set up. Otherwise it falls back to
    // sessionManager, which is null in this method.
    SessionManager castSessionManager = castContext != null ? castContext.getSessionManager() : sessionManager;
    // The UI model provider is the point where both registry sets, the bridged player, the cast
    // router and session manager (either may be null), the listener list and the API objects meet.
    UiModelProvider uiModelProvider = new UiModelProvider(
            uiAudioFocusManagerFactory,
            playerStateTracker,
            eventSet.primary,
            eventSet.secondary,
            bridgedPlayer,
            rootBridge.playbackCoordinator,
            playerHandler,
            accessibilityHelper,
            listenerFactories,
            playlistObserver,
            mediaRouter,
            castSessionManager,
            outsideCallbackDispatcher,
            thumbnailLoader,
            playerController,
            apiContext,
            configApi,
            sessionHolder,
            playerServices,
            mediaSessionController,
            sessionApi,
            playbackApi,
            playerApiStatus);

    // Binds the controls view to the UI models on playerHandler, scoped to the caller's
    // lifecycleOwner.
    ControlsBinder controlsBinder = new ControlsBinder(controlsView, playerHandler, uiModelProvider, lifecycleOwner);

    // Both ratios are fixed values passed to PipController as its conventional and
    // picture-in-picture ratios.
    Rational conventionalPlayerRatio = new Rational(42, 100);
    Rational pipPlayerRatio = new Rational(23, 10);

    // The controller reads playback from the secondary registries and advertising from the primary
    // ones, and uses receiverHolder for the shared session.
    PipController pipController = new PipController(
            rootBridge.playbackCoordinator,
            uiModelProvider,
            bridgedSettings,
            eventSet.handlers.playbackHandler,
            eventSet.secondary.playback,
            eventSet.primary.advertising,
            receiverHolder,
            playerView,
            conventionalPlayerRatio,
            pipPlayerRatio,
            androidLifecycleEventDispatcher);
    // The controller has to be assigned after construction because of a cycle. VideoPlayer already
    // exists, UiModelProvider takes bridgedPlayer, and PipController takes UiModelProvider, so it
    // cannot be a constructor argument of the player.
    bridgedPlayer.pipController = pipController;

    // Connects metadata to the bridged plugin controller. SettingsApi pairs the shared session
    // with the bridged settings.
    MetadataPluginBridge metadataPluginBridge = new MetadataPluginBridge(rootBridge.pluginController);
    SettingsApi settingsApi = new SettingsApi(androidPlayerSession, bridgedSettings);
    new CoreInitializer();

    SetupHandler bridgedSetupHandler = rootBridge.setupHandler;
    EventHub.Registries secondaryRegistries = eventSet.secondary;
    // PlayerImpl, the object returned, receives every secondary registry individually plus the
    // primary viewability registry. It also gets the UI, accessibility, picture-in-picture and API
    // objects built above.
    PlayerImpl player = new PlayerImpl(
            androidLifecycleEventDispatcher,
            playerHandler,
            playerView,
            webView,
            bridgedPlayer,
            bridgedSetupHandler,
            bridgedSettings,
            bridgedFullscreenController,
            pluginEventBridge,
            metadataConnector,
            playlistLoader,
            metadataNotifier,
            exoPlayerSetting,
            mediaControllerSettings,
            playlistEventListener,
            viewabilityMonitor,
            eventSet.handlers.playbackHandler,
            eventSet.primary.viewability,
            secondaryRegistries.playback,
            secondaryRegistries.advertising,
            secondaryRegistries.audio,
            secondaryRegistries.buffer,
            secondaryRegistries.captions,
            secondaryRegistries.controls,
            secondaryRegistries.metadata,
            secondaryRegistries.playlist,
            secondaryRegistries.quality,
            secondaryRegistries.related,
            secondaryRegistries.pip,
            secondaryRegistries.seek,
            secondaryRegistries.viewability,
            secondaryRegistries.volume,
            secondaryRegistries.general,
            secondaryRegistries.resize,
            secondaryRegistries.cast,
            uiModelProvider,
            accessibilityHelper,
            controlsBinder,
            pipController,
            metadataPluginBridge,
            playerController,
            sessionApi,
            playbackApi,
            apiContext,
            configApi,
            playerServices,
            playerSessionHelper,
            settingsApi,
            rootBridge.playbackCoordinator);

    // The caller's listener is added last, so it is notified after every internal listener in the
    // list.
    listenerFactories.add(playerInitializationListener);

    // On the main thread, fullscreen setup and listener notification run before create returns.
    // Otherwise the same steps are posted to playerHandler and run later.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
      FullscreenHandler fullscreenHandler = bridgedFullscreenController.fullscreenHandler;
      // A handler that is already present only gets the player view's current layout params.
      if (fullscreenHandler != null) {
        fullscreenHandler.updateLayoutParams(layoutParams);
      }
      if (bridgedFullscreenController.fullscreenHandler == null) {
        // A default fullscreen handler can only be built for an Activity context. It uses a
        // FullscreenDialog themed with the platform's black, no-title fullscreen style and the
        // player view's own context.
        if (context instanceof Activity) {
          Activity activity = (Activity) context;

          ActivityFullscreenHandlerProvider activityFullscreenHandlerProvider =
              new ActivityFullscreenHandlerProvider();
          ActivityObserverProvider activityObserverProvider =
              new ActivityObserverProvider();
          ActivityBridgeProvider activityBridgeProvider =
              new ActivityBridgeProvider();
          DialogFullscreenHandlerProvider dialogFullscreenHandlerProvider =
              new DialogFullscreenHandlerProvider();

          FullscreenHandlerFactory fullscreenHandlerFactory =
              new FullscreenHandlerFactory(
                  activityFullscreenHandlerProvider,
                  activityObserverProvider,
                  activityBridgeProvider,
                  dialogFullscreenHandlerProvider
              );

          Context themeWrapper = playerView.getContext();
          FullscreenDialog fullscreenDialog = new FullscreenDialog(activity, themeWrapper,
              android.R.style.Theme_Black_NoTitleBar_Fullscreen);
          // Create a default handler
          bridgedFullscreenController.fullscreenHandler =
              fullscreenHandlerFactory.create(
                  activity,
                  playerHandler,
                  lifecycleOwner.getLifecycle(),
                  playerView,
                  fullscreenDialog);

          // The new handler takes the controller's current useFullscreenLayoutFlags, so it starts
          // with the same setting the controller holds.
          bridgedFullscreenController.fullscreenHandler.setUseFullscreenLayoutFlags(
              bridgedFullscreenController.useFullscreenLayoutFlags);
        } else {
          // With a non-Activity context the handler stays null and fullscreen is unavailable. The
          // warning is logged under the JWPlayer tag.
          Log.w("JWPlayer", "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
        }
      }

      // Listeners are notified in insertion order and null entries are skipped. A typical order is
      // the metadata notifier, the cast controller (if cast exists), the plugin event bridge and
      // the caller's listener, plus anything other components added to the shared list.
      for (JWPlayer.PlayerInitializationListener listener :
          (ArrayList<JWPlayer.PlayerInitializationListener>) listenerFactories) {
        if (listener != null)
        {
          listener.onPlayerInitialized(player);
        }
      }
    } else {
      // The posted version repeats the fullscreen and notification steps on playerHandler's
      // Looper. Because it runs later, the caller already holds the returned player when its
      // listener fires.
      playerHandler.post(
          () -> {
            ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
            FullscreenHandler fullscreenHandler = bridgedFullscreenController.fullscreenHandler;
            if (fullscreenHandler != null) {
              fullscreenHandler.updateLayoutParams(layoutParams);
            }
            if (bridgedFullscreenController.fullscreenHandler == null) {
              if (context instanceof Activity) {
                Activity activity = (Activity) context;

                ActivityFullscreenHandlerProvider activityFullscreenHandlerProvider =
                    new ActivityFullscreenHandlerProvider();
                ActivityObserverProvider activityObserverProvider =
                    new ActivityObserverProvider();
                ActivityBridgeProvider activityBridgeProvider =
                    new ActivityBridgeProvider();
                DialogFullscreenHandlerProvider dialogFullscreenHandlerProvider =
                    new DialogFullscreenHandlerProvider();

                FullscreenHandlerFactory fullscreenHandlerFactory =
                    new FullscreenHandlerFactory(activityFullscreenHandlerProvider,
                        activityObserverProvider,
                        activityBridgeProvider,
                        dialogFullscreenHandlerProvider
                    );

                FullscreenDialog fullscreenDialog = new FullscreenDialog(activity,
                    playerView.getContext(),
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen
                );
                // Create a default handler
                bridgedFullscreenController.fullscreenHandler =
                    fullscreenHandlerFactory.create(
                        activity,
                        playerHandler,
                        lifecycleOwner.getLifecycle(),
                        playerView,
                        fullscreenDialog);

                bridgedFullscreenController.fullscreenHandler.setUseFullscreenLayoutFlags(
                    bridgedFullscreenController.useFullscreenLayoutFlags);
              } else {
                Log.w("JWPlayer", "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
              }
            }

            for (JWPlayer.PlayerInitializationListener listener :
                (ArrayList<JWPlayer.PlayerInitializationListener>) listenerFactories) {
              if (listener != null) {
                listener.onPlayerInitialized(player);
              }
            }
          });
    }
    // The same PlayerImpl instance passed to onPlayerInitialized is returned to the caller.
    return player;
  }
}
