/*
 * Gathers what the group visibility code needs: a map from each UI group to the view that renders
 * it, the component map, the settings store and the lifecycle owner. The view map is built once in
 * the constructor from the container's getters. visibleGroups starts null and must be assigned
 * before UiLayerVisibility.updateGroupVisibility reads it to decide which group views to show or
 * hide.
 */
package com.jwplayer.ui;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.state.UiSettingsStore;
import com.jwplayer.ui.viewmodels.UiComponent;
import com.jwplayer.ui.views.ControlsContainerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the views, the components and the visible set of the UI groups.
 */
public final class ControlsState {
  /**
   * A store for UI settings state
   */
  public final UiSettingsStore stateStore;
  /**
   * The view of each group
   */
  final Map<UiGroup, UiGroupView> viewsByGroup;
  /**
   * Holds the very map passed to the constructor, so later puts into that map are seen through
   * this field.
   */
  public final Map<UiGroup, UiComponent> controllersByGroup;
  /**
   * Lifecycle owner of the controls
   */
  public final LifecycleOwner lifecycleOwner;
  /**
   * Not set by the constructor, so it is null until a caller assigns it; updateGroupVisibility
   * calls contains on it and would throw a NullPointerException before then.
   */
  public Set<UiGroup> visibleGroups;
  public ControlsState(ControlsContainerView controlsView,
                       Map<UiGroup, UiComponent> controlsComponentMap,
                       UiSettingsStore playerStateStore,
                       LifecycleOwner lifecycleOwner) {
    this.viewsByGroup = createViewMap(controlsView);
    this.controllersByGroup = controlsComponentMap;
    this.stateStore = playerStateStore;
    this.lifecycleOwner = lifecycleOwner;
  }

  /**
   * Walks every UiGroup constant and asks the container for the matching view. A constant with no
   * case here gets no entry, so viewsByGroup.get returns null for it.
   */
  private static Map<UiGroup, UiGroupView> createViewMap(ControlsContainerView containerView) {
    Map<UiGroup, UiGroupView> map = new HashMap<>();
    for (UiGroup group : UiGroup.values()) {
      switch (group) {
        case OVERLAY: {
          map.put(group, containerView.getOverlayView());
          break;
        }
        case CONTROLBAR: {
          map.put(group, containerView.getControlbarView());
          break;
        }
        case CENTER_CONTROLS: {
          map.put(group, containerView.getCenterControlsView());
          break;
        }
        case NEXT_UP: {
          map.put(group, containerView.getNextUpView());
          break;
        }
        case SIDE_SEEK: {
          map.put(group, containerView.getSideSeekView());
          break;
        }
        case ERROR: {
          map.put(group, containerView.getErrorView());
          break;
        }
        case LOGO_VIEW: {
          map.put(group, containerView.getLogoView());
          break;
        }
        case PLAYLIST: {
          map.put(group, containerView.getPlaylistView());
          break;
        }
        case SETTINGS_MENU: {
          map.put(group, containerView.getMenuView());
          break;
        }
        case SETTINGS_QUALITY_SUBMENU: {
          // The four settings submenu groups map to child views taken from the menu view, not from
          // the container directly.
          map.put(group, containerView.getMenuView().getQualitySubmenuView());
          break;
        }
        case SETTINGS_CAPTIONS_SUBMENU: {
          map.put(group, containerView.getMenuView().getCaptionsSubmenuView());
          break;
        }
        case SETTINGS_PLAYBACK_SUBMENU: {
          map.put(group, containerView.getMenuView().getPlaybackRatesSubmenuView());
          break;
        }
        case SETTINGS_AUDIOTRACKS_SUBMENU: {
          map.put(group, containerView.getMenuView().getAudiotracksSubmenuView());
          break;
        }
        case PLAYER_CONTROLS_CONTAINER: {
          // The container itself serves as the view of this group.
          map.put(group, containerView);
          break;
        }
        case CASTING_MENU: {
          map.put(group, containerView.getCastingMenuView());
          break;
        }
        case CHAPTERS: {
          map.put(group, containerView.getChaptersView());
          break;
        }
        case ADS_CONTROL: {
          map.put(group, containerView.getVastView());
          break;
        }
      }
    }
    return map;
  }
}
