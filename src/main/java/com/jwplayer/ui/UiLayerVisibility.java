package com.jwplayer.ui;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.state.UiGroupFilter;

public final class UiLayerVisibility {

  /**
   * Shows or hides the view of a group of controls, depending on whether the group is in the
   * visible set of the controls state.
   *
   * @param controlsState Current state of the controls
   * @param group         Group to update
   */
  public static void updateGroupVisibility(ControlsState controlsState,
                                           UiGroup group) {
    if (UiGroupFilter.excludedGroups.contains(group)) {
      // Excluded groups are not handled here
      return;
    }
    boolean isVisible = controlsState.visibleGroups.contains(group);

    UiGroupView groupView = controlsState.viewsByGroup.get(group);

    // show() runs only when a hidden group becomes visible, so a visible group is not shown twice.
    // hide() runs every time the group is not visible, even if it is already hidden.
    if (isVisible && !groupView.isShown()) {
      groupView.show(controlsState);
    } else if (!isVisible) {
      groupView.hide();
    }
  }
}
