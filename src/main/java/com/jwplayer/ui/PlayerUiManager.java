/*
 * Builds the view model of every player UI group and keeps them in uiComponents, keyed by group.
 * Each component is wired to the event handler groups in initConfig, to shared stores and to one
 * ViewStateFlags object. Some receive listener objects that reach other components through
 * uiComponents at call time rather than holding them. Creation runs on the main thread, directly
 * or through mainHandler, so the map may still be empty just after construction on another thread.
 * applyConfig later pushes a PlayerConfig to the components, and onVisibilityRefresh makes layers
 * visible based on the current UiState.
 */
package com.jwplayer.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.ui.state.UiGroupFilter;
import com.jwplayer.ui.status.CastingState;
import com.jwplayer.ui.viewmodels.AdsControlView;
import com.jwplayer.ui.viewmodels.AudioTracksSubmenuView;
import com.jwplayer.ui.viewmodels.CaptionsSubmenuView;
import com.jwplayer.ui.viewmodels.CastingMenuView;
import com.jwplayer.ui.viewmodels.CenterControlsView;
import com.jwplayer.ui.viewmodels.ChaptersView;
import com.jwplayer.ui.viewmodels.ControlBarView;
import com.jwplayer.ui.viewmodels.ErrorView;
import com.jwplayer.ui.viewmodels.LogoView;
import com.jwplayer.ui.viewmodels.NextUpView;
import com.jwplayer.ui.viewmodels.OverlayView;
import com.jwplayer.ui.viewmodels.PlaybackSubmenuView;
import com.jwplayer.ui.viewmodels.PlaylistView;
import com.jwplayer.ui.viewmodels.QualitySubmenuView;
import com.jwplayer.ui.viewmodels.SettingsMenuView;
import com.jwplayer.ui.viewmodels.SideSeekView;
import com.jwplayer.ui.viewmodels.UiComponent;
import com.jwplayer.ui.viewmodels.UiLayerView;
import com.longtailvideo.jwplayer.core.PlayerStateModel;
import com.longtailvideo.jwplayer.core.events.handlers.EventHandlerHub;
import com.longtailvideo.jwplayer.player.PlayerContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PlayerUiManager {
  /**
   * Filled only by createComponents, one component per group; a second put for the same group
   * would replace the first. The listener objects built there read it lazily, so they see
   * components registered after they were created.
   */
  public HashMap<UiGroup, UiComponent> uiComponents;

  private final com.longtailvideo.jwplayer.internal.model.PlayerModel playerModel;
  private final com.longtailvideo.jwplayer.core.AdsStore adsStore;
  private final com.jwplayer.stores.UiResources resources;
  private final com.longtailvideo.jwplayer.playlist.PlaylistModel playlistModel;
  private final com.jwplayer.stores.CaptionsStore captionsStore;
  private final com.jwplayer.stores.AudioTrackStore audioTrackStore;

  private com.jwplayer.ui.status.UiStateStore uiStateStore;
  private com.jwplayer.ui.state.prefs.UiPreferences uiPreferences;
  private EventHandlerHub.Handlers initConfig;
  private EventHandlerHub.Handlers playerApi;
  private PlayerStateModel playerState;
  private List<JWPlayer.PlayerInitializationListener> initListeners;
  private com.jwplayer.media.MediaModel mediaModel;
  private final com.jwplayer.stores.QualityStore qualityStore;
  private PlayerContext playerContext;
  public final com.longtailvideo.jwplayer.core.dispatch.PlayerEventSource playerEvents;
  private com.longtailvideo.jwplayer.core.events.listeners.ControlsEvents controlsEvents;
  private MediaRouter mediaRouter;
  private SessionManager sessionManager;
  private com.jwplayer.stores.CastStore castStore;
  private com.jwplayer.stores.CastSettings castSettings;
  /**
   * Used to run component creation, config application and listener-driven visibility changes on
   * the main thread.
   */
  Handler mainHandler;
  /**
   * One shared instance is handed to most components, sometimes for two parameters; applyConfig
   * clears two of its flags and onVisibilityRefresh calls onPlaying on it.
   */
  private ViewStateFlags viewState;

  public PlayerUiManager(com.longtailvideo.jwplayer.internal.model.PlayerModel playerModel,
                         com.jwplayer.ui.status.UiStateStore uiStateStore,
                         EventHandlerHub.Handlers initConfig,
                         EventHandlerHub.Handlers playerApi,
                         PlayerStateModel playerState,
                         com.jwplayer.stores.UiResources resources,
                         Handler mainHandler,
                         ViewStateFlags viewState,
                         ArrayList<JWPlayer.PlayerInitializationListener> initListeners,
                         com.jwplayer.media.MediaModel mediaModel,
                         MediaRouter mediaRouter,
                         SessionManager sessionManager,
                         com.longtailvideo.jwplayer.core.events.listeners.ControlsEvents controlsEvents,
                         com.jwplayer.ui.state.prefs.UiPreferences uiPreferences,
                         PlayerContext playerContext,
                         com.jwplayer.stores.QualityStore qualityStore,
                         com.jwplayer.stores.AudioTrackStore audioTrackStore,
                         com.longtailvideo.jwplayer.core.dispatch.PlayerEventSource playerEvents,
                         com.jwplayer.stores.CaptionsStore captionsStore,
                         com.longtailvideo.jwplayer.playlist.PlaylistModel playlistModel,
                         com.jwplayer.stores.CastStore castStore,
                         com.jwplayer.stores.CastSettings castSettings,
                         com.longtailvideo.jwplayer.core.AdsStore adsStore) {
    this.playerModel = playerModel;
    this.uiStateStore = uiStateStore;
    this.initConfig = initConfig;
    this.playerApi = playerApi;
    this.playerState = playerState;
    this.resources = resources;

    this.uiComponents = new HashMap<>();

    this.playerContext = playerContext;
    this.mainHandler = mainHandler;
    this.viewState = viewState;
    this.initListeners = initListeners;
    this.sessionManager = sessionManager;
    this.controlsEvents = controlsEvents;
    this.uiPreferences = uiPreferences;
    this.qualityStore = qualityStore;
    this.audioTrackStore = audioTrackStore;
    this.playerEvents = playerEvents;
    this.captionsStore = captionsStore;
    this.playlistModel = playlistModel;
    this.mediaModel = mediaModel;
    this.mediaRouter = mediaRouter;
    this.castStore = castStore;
    this.castSettings = castSettings;
    this.adsStore = adsStore;

    // Looper.myLooper() is null on a thread with no looper, which compares unequal and so also
    // takes the posting branch.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      createComponents();
    } else {
      // Until this posted task runs, uiComponents is empty, so an applyConfig or
      // onVisibilityRefresh run on the main thread before it finds nothing to act on.
      mainHandler.post(this::createComponents);
    }
  }

  /**
   * Components are built in dependency order, because each is passed by reference into a later
   * constructor. The bridge container comes before center controls and the control bar. Center
   * controls and the four submenus come before the settings menu, and the settings menu comes
   * before the control bar. Control bar, center controls and next up all come before the playlist
   * and casting menu.
   */
  private void createComponents() {
    com.jwplayer.ui.state.UiConfig uiConfigStore = new com.jwplayer.ui.state.UiConfig();

    // Controls container
    com.jwplayer.ui.viewmodels.PlayerControlsContainerView bridgeContainer =
        new com.jwplayer.ui.viewmodels.PlayerControlsContainerView(
        initConfig.setupEvents,
        playerEvents,
        initConfig.playlistItemEvents,
        initConfig.adEvents,
        initConfig.playerStateEvents);
    // The same container object is also handed to the center controls and control bar constructors
    // below.
    uiComponents.put(UiGroup.PLAYER_CONTROLS_CONTAINER, bridgeContainer);

    // Next up
    NextUpView nextUpView = new NextUpView(initConfig.setupEvents,
        initConfig.playlistItemEvents,
        initConfig.playbackEvents,
        initConfig.playlistEvents,
        initConfig.adEvents,
        playerState,
        playerContext,
        playlistModel,
        resources,
        initConfig.playerStateEvents
    );
    uiComponents.put(UiGroup.NEXT_UP, nextUpView);

    // Side seek
    SideSeekView sideSeekView = new SideSeekView(resources, viewState, initConfig.setupEvents);
    uiComponents.put(UiGroup.SIDE_SEEK, sideSeekView);

    // Logo
    LogoView logoView = new LogoView(uiStateStore, viewState, viewState, initConfig.setupEvents, initConfig.adEvents);
    uiComponents.put(UiGroup.LOGO_VIEW, logoView);

    // Error
    ErrorView errorView = new ErrorView(
        initConfig.errorEvents,
        initConfig.setupEvents,
        initConfig.playerStateEvents,
        initConfig.playlistItemEvents);

    uiComponents.put(UiGroup.ERROR, errorView);

    // Overlay
    OverlayView overlayView = new OverlayView(
        playerState,
        initConfig.playerStateEvents,
        initConfig.playlistItemEvents,
        initConfig.errorEvents,
        initConfig.setupEvents,
        initConfig.adEvents,
        initConfig.metaEvents,
        initConfig.displayClickEvents);

    uiComponents.put(UiGroup.OVERLAY, overlayView);

    // Made before the casting menu exists. Every method looks CASTING_MENU up in uiComponents when
    // called, so calls made before the put further down get the fallback values instead.
    CastingListener castingListener = new CastingListener() {
      @Override
      public void showCastingMenu() {
        UiComponent castingMenu = uiComponents.get(UiGroup.CASTING_MENU);
        // The lookup happens on the calling thread, but the visibility change is posted to the
        // main thread; the null check runs inside the posted task on the captured value.
        mainHandler.post(() -> {
          if (castingMenu != null) {
            castingMenu.setUiLayerVisibility(true);
          }
        });
      }

      @Override
      public LiveData<Boolean> isCastIconVisible() {
        // The cast holds because only a CastingMenuView is ever put under CASTING_MENU in this
        // class.
        CastingMenuView castingMenuView = (CastingMenuView) uiComponents.get(UiGroup.CASTING_MENU);
        if (castingMenuView != null) {
          return castingMenuView.isCastIconVisible();
        }
        // The fallback is a fresh LiveData holding false that nothing else references, so an
        // observer of it never sees a later change.
        return new MutableLiveData<>(false);
      }

      @Override
      public LiveData<CastingState> getCastingState() {
        CastingMenuView castingMenuView = (CastingMenuView) uiComponents.get(UiGroup.CASTING_MENU);
        if (castingMenuView != null) {
          return castingMenuView.getCastingState();
        }
        return new MutableLiveData<>(CastingState.DISCONNECTED);
      }

      @Override
      public LiveData<String> getCastingDeviceName() {
        CastingMenuView castingMenuView = (CastingMenuView) uiComponents.get(UiGroup.CASTING_MENU);
        if (castingMenuView != null) {
          return castingMenuView.getCurrentlyCastingDeviceName();
        }
        return new MutableLiveData<>("");
      }

      @Override
      public void disconnectCasting() {
        CastingMenuView castingMenuView = (CastingMenuView) uiComponents.get(UiGroup.CASTING_MENU);
        if (castingMenuView != null) {
          castingMenuView.disconnect();
        }
      }
    };

    // Center controls
    CenterControlsView centerControlsView = new CenterControlsView(uiStateStore,
        playerState,
        resources,
        playerContext,
        initConfig.errorEvents,
        initConfig.setupEvents,
        initConfig.playerStateEvents,
        initConfig.playlistItemEvents,
        initConfig.playbackEvents,
        initConfig.adEvents,
        initConfig.metaEvents,
        initConfig.displayClickEvents,
        viewState, viewState,
        bridgeContainer,
        playerState.stateObservers,
        castingListener
    );
    uiComponents.put(UiGroup.CENTER_CONTROLS, centerControlsView);


    List<ControlsLayer> dismissOnClickLayers = new ArrayList<>();
    dismissOnClickLayers.add(nextUpView);

    CaptionsSubmenuView captionsSubmenuView = new CaptionsSubmenuView(initConfig.captionsEvents,
        initConfig.playlistItemEvents,
        initConfig.setupEvents,
        viewState,
        captionsStore
    );
    uiComponents.put(UiGroup.SETTINGS_CAPTIONS_SUBMENU, captionsSubmenuView);

    QualitySubmenuView qualitySubmenuView = new QualitySubmenuView(playerModel,
        initConfig.qualityEvents,
        initConfig.playlistItemEvents,
        initConfig.setupEvents,
        viewState,
        qualityStore
    );
    uiComponents.put(UiGroup.SETTINGS_QUALITY_SUBMENU, qualitySubmenuView);

    AudioTracksSubmenuView audioTracksSubmenuView = new AudioTracksSubmenuView(initConfig.audioTrackEvents,
        initConfig.playlistItemEvents,
        initConfig.setupEvents,
        viewState,
        audioTrackStore
    );
    uiComponents.put(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU, audioTracksSubmenuView);

    PlaybackSubmenuView playbackSubmenuView = new PlaybackSubmenuView(playerState,
        resources,
        initConfig.playerStateEvents,
        initConfig.playlistItemEvents,
        initConfig.playbackEvents,
        initConfig.setupEvents,
        viewState
    );
    uiComponents.put(UiGroup.SETTINGS_PLAYBACK_SUBMENU, playbackSubmenuView);

    // Holds only the center controls; passed to the settings menu as its dismiss-on-click list.
    List<ControlsLayer> settingsMenuDismissOnClick = new ArrayList<>();
    settingsMenuDismissOnClick.add(centerControlsView);

    // Settings menu
    SettingsMenuView settingsMenuView = new SettingsMenuView(initConfig.setupEvents,
        initConfig.playlistItemEvents,
        initConfig.metaEvents,
        qualitySubmenuView,
        captionsSubmenuView,
        audioTracksSubmenuView,
        playbackSubmenuView,
        mainHandler,
        resources,
        playerState.stateObservers,
        settingsMenuDismissOnClick,
        viewState
    );
    // Registered after its four submenus, which it also receives directly as constructor
    // arguments.
    uiComponents.put(UiGroup.SETTINGS_MENU, settingsMenuView);

    // Handed to the control bar. Its setters post to the main thread, while isSettingsMenuVisible
    // reads the current value synchronously on the calling thread.
    SettingsMenuListener settingsMenuListener = new SettingsMenuListener() {
      @Override
      public void setSettingsMenuVisible(boolean visible) {
        UiComponent settingsMenu = uiComponents.get(UiGroup.SETTINGS_MENU);
        // settingsMenu is captured before posting, so the task acts on the component present at
        // call time even if the map changes before it runs.
        mainHandler.post(() -> {
          if (settingsMenu != null) {
            settingsMenu.setUiLayerVisibility(visible);
          }
        });
      }

      @Override
      public void showCaptionsSubmenu() {
        UiComponent settingsMenu = uiComponents.get(UiGroup.SETTINGS_MENU);
        mainHandler.post(() -> {
          if (settingsMenu != null) {
            // Showing the menu and selecting the submenu happen in one posted task, so the menu is
            // made visible before the submenu is chosen.
            settingsMenu.setUiLayerVisibility(true);
            ((SettingsMenuView) settingsMenu).setSelectedSubmenu(UiGroup.SETTINGS_CAPTIONS_SUBMENU);
          }
        });
      }

      @Override
      public void showPlaybackSubmenu() {
        UiComponent settingsMenu = uiComponents.get(UiGroup.SETTINGS_MENU);
        mainHandler.post(() -> {
          if (settingsMenu != null) {
            settingsMenu.setUiLayerVisibility(true);
            ((SettingsMenuView) settingsMenu).setSelectedSubmenu(UiGroup.SETTINGS_PLAYBACK_SUBMENU);
          }
        });
      }

      @Override
      public boolean isSettingsMenuVisible() {
        UiComponent settingsMenu = uiComponents.get(UiGroup.SETTINGS_MENU);
        if (settingsMenu == null) {
          return false;
        }

        Boolean result = settingsMenu.isUiLayerVisible().getValue();
        // getValue is null while the LiveData has never been set; that case counts as hidden.
        return result != null ? result : false;
      }
    };

    // Runs on the calling thread, not posted. It inverts the current visibility and reports the
    // change: if it was true, the playlist is hidden, reportClose("interaction") is sent and false
    // is returned. A missing playlist component or a null value returns false with no change,
    // which callers cannot tell apart from a hide.
    PlaylistToggle playlistToggle = () -> {
      PlaylistView playlistView = (PlaylistView) uiComponents.get(UiGroup.PLAYLIST);
      if (playlistView != null) {
        Boolean prevVisibility = playlistView.isUiLayerVisible().getValue();
        if (prevVisibility != null) {
          boolean isVisible = !prevVisibility.booleanValue();
          playlistView.setUiLayerVisibility(isVisible);
          if (isVisible) {
            playlistView.reportOpen("interaction", "interaction");
          } else {
            playlistView.reportClose("interaction");
          }
          return isVisible;
        }
      }
      return false;
    };

    // Created here but registered only after chaptersListener is built; the listener looks
    // CHAPTERS up on every call, so this order does not matter once both lines have run.
    ChaptersView chaptersView = new ChaptersView(initConfig.setupEvents, initConfig.metaEvents, uiPreferences, mediaModel, resources);

    ChaptersListener chaptersListener = new ChaptersListener() {
      @Override
      public LiveData<String> getChapterTitle() {
        // The stored component is cast to ChaptersViewModel, so each listener method relies on the
        // CHAPTERS entry implementing that type.
        ChaptersViewModel chaptersViewModel = (ChaptersViewModel) (uiComponents.containsKey(UiGroup.CHAPTERS) ? uiComponents.get(UiGroup.CHAPTERS) : null);
        if (chaptersViewModel != null) {
          return chaptersViewModel.getCurrentChapterTitle();
        }
        return new MutableLiveData<>("");
      }

      @Override
      public LiveData<Boolean> isChapterTitleVisible() {
        ChaptersViewModel chaptersViewModel = (ChaptersViewModel) (uiComponents.containsKey(UiGroup.CHAPTERS) ? uiComponents.get(UiGroup.CHAPTERS) : null);
        if (chaptersViewModel != null) {
          return chaptersViewModel.isChapterTitleVisible();
        }
        return new MutableLiveData<>(false);
      }

      @Override
      public void showChapterMenu() {
        ChaptersViewModel chaptersViewModel = (ChaptersViewModel) (uiComponents.containsKey(UiGroup.CHAPTERS) ? uiComponents.get(UiGroup.CHAPTERS) : null);
        if (chaptersViewModel != null) {
          chaptersViewModel.showChapterMenu();
        }
      }

      @Override
      public LiveData<List<VttCue>> getChapterList() {
        ChaptersViewModel chaptersViewModel = (ChaptersViewModel) (uiComponents.containsKey(UiGroup.CHAPTERS) ? uiComponents.get(UiGroup.CHAPTERS) : null);
        if (chaptersViewModel != null) {
          return chaptersViewModel.getChapterList();
        }
        // The fallback has no value set, so getValue on it returns null rather than an empty list.
        return new MutableLiveData<>();
      }
    };

    uiComponents.put(UiGroup.CHAPTERS, chaptersView);

    // Controlbar
    ControlBarView controlbarView = new ControlBarView(
        mainHandler,
        uiStateStore,
        playerState,
        resources,
        playerContext,
        playlistModel,
        initConfig.errorEvents,
        initConfig.playerStateEvents,
        initConfig.playlistItemEvents,
        initConfig.fullscreenEvents,
        initConfig.metaEvents,
        initConfig.playbackEvents,
        initConfig.captionsEvents,
        initConfig.timeEvents,
        initConfig.setupEvents,
        playerEvents,
        initConfig.adEvents,
        playlistToggle,
        settingsMenuListener,
        settingsMenuView,
        viewState,
        viewState, mediaModel,
        bridgeContainer, controlsEvents, chaptersListener, captionsStore, uiConfigStore
    );
    // The control bar is added to the shared initialization listener list passed into the
    // constructor, the only component added there.
    initListeners.add(controlbarView);
    uiComponents.put(UiGroup.CONTROLBAR, controlbarView);

    // Control bar, center controls and next up, in that order, are given to the playlist view as
    // its player layers.
    List<ControlsLayer> playerLayers = new ArrayList<>();
    playerLayers.add(controlbarView);
    playerLayers.add(centerControlsView);
    playerLayers.add(nextUpView);

    // Playlist
    PlaylistView playlistView = new PlaylistView(playerModel,
        initConfig.setupEvents,
        initConfig.playlistItemEvents,
        initConfig.playlistEvents,
        initConfig.playerStateEvents,
        initConfig.metaEvents,
        playerState,
        playerContext,
        playerState.stateObservers,
        playerLayers,
        playlistModel,
        resources
    );
    uiComponents.put(UiGroup.PLAYLIST, playlistView);

    // Control bar and center controls are given to the casting menu as its dismiss-on-click list.
    List<ControlsLayer> castingDismissOnClick = new ArrayList<>();
    castingDismissOnClick.add(controlbarView);
    castingDismissOnClick.add(centerControlsView);

    CastingMenuView castingMenuView = new CastingMenuView(initConfig.setupEvents,
        resources,
        playerState.stateObservers,
        castingDismissOnClick,
        viewState,
        mediaRouter,
        sessionManager,
        initConfig.playerStateEvents,
        adsStore);
    // From here on, the casting listener methods reach this menu instead of returning fallbacks.
    uiComponents.put(UiGroup.CASTING_MENU, castingMenuView);

    // Each run of createComponents builds its own TimeProvider for this component.
    AdsControlView adsControlView = new AdsControlView(playerModel,
        initConfig.setupEvents,
        initConfig.adEvents,
        initConfig.metaEvents,
        initConfig.setupEvents,
        castStore,
        castSettings,
        playerState,
        viewState,
        new com.longtailvideo.jwplayer.internal.TimeProvider());
    // ADS_CONTROL is the last group registered, so uiComponents is complete once this put returns.
    uiComponents.put(UiGroup.ADS_CONTROL, adsControlView);
  }

  /**
   * Visits groups in enum declaration order and skips those in UiGroupFilter.excludedGroups and
   * those with no registered component. It calls applyConfig on the rest, on the current thread.
   */
  private void applyConfigToComponents(PlayerConfig config) {
    for (UiGroup group : UiGroup.values()) {
      if (!UiGroupFilter.excludedGroups.contains(group)) {
        UiComponent comp = uiComponents.get(group);
        if (comp != null) {
          comp.applyConfig(config);
        }
      }
    }
  }

  /**
   * Passed to the control bar.
   *
   * @return the new playlist visibility, or false if it could not be toggled
   */
  public interface PlaylistToggle {
    boolean togglePlaylistVisibility();
  }

  /**
   * Passed to the control bar.
   */
  public interface ChaptersListener {
    LiveData<String> getChapterTitle();

    LiveData<Boolean> isChapterTitleVisible();

    void showChapterMenu();

    LiveData<List<VttCue>> getChapterList();
  }

  /**
   * Implemented in createComponents and handed to the control bar; the show methods open the
   * settings menu on a chosen submenu.
   */
  public interface SettingsMenuListener {
    void setSettingsMenuVisible(boolean visible);

    void showCaptionsSubmenu();

    void showPlaybackSubmenu();

    boolean isSettingsMenuVisible();
  }

  /**
   * Implemented in createComponents and handed to the center controls; each query returns a
   * fallback LiveData while no casting menu is registered.
   */
  public interface CastingListener {
    void showCastingMenu();

    LiveData<Boolean> isCastIconVisible();

    LiveData<CastingState> getCastingState();

    LiveData<String> getCastingDeviceName();

    void disconnectCasting();
  }

  /**
   * Does nothing while uiStateStore.suppressed is set. Otherwise it makes each UiLayerView
   * component visible, but leaves the control bar untouched unless the state is PLAYING, PAUSED or
   * LOADING. For example, in PAUSED all layers including the control bar are shown, while a null
   * state, before any value is set, skips the control bar. It runs on the calling thread.
   */
  public final void onVisibilityRefresh() {
    if (uiStateStore.suppressed) return;

    // This local shadows the playerState field, so the state used here comes only from
    // uiStateStore.
    UiState playerState = uiStateStore.uiState.getValue();
    //noinspection ConstantConditions
    boolean showControls = playerState == UiState.PLAYING ||
            playerState == UiState.PAUSED ||
            playerState == UiState.LOADING;

    // Make layers visible, except the control bar when the player is not playing, paused or loading
    for (UiGroup uiGroup : uiComponents.keySet()) {
      UiComponent component = uiComponents.get(uiGroup);
      // A component that is not a UiLayerView is left alone by the else-if branch below.
      if (component instanceof ControlBarView && !showControls) {
        continue;
      } else if (component instanceof UiLayerView) {
        ((UiLayerView) component).setUiLayerVisibility(true);
      }
    }

    // onPlaying is called only for PLAYING, after the layers have been shown.
    if (playerState == UiState.PLAYING) {
      viewState.onPlaying();
    }
  }

  /**
   * The two hide flags are cleared at once on the calling thread, even when the config itself is
   * applied later through the main handler.
   */
  public final void applyConfig(PlayerConfig config) {
    viewState.hidePending = false;
    viewState.hideSuspended = false;

    if (Looper.myLooper() == Looper.getMainLooper()) {
      applyConfigToComponents(config);
    } else {
      mainHandler.post(() -> applyConfigToComponents(config));
    }
  }
}
